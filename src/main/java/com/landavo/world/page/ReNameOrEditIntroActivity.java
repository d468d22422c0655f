/*
 * One screen edits either the user's nickname or their introduction, chosen by the "pageName"
 * intent extra. init sets the title, the length limit, the counter maximum and the input height
 * for that mode, and keeps a live character count. upload checks and sends the trimmed text. When
 * the server answers with 200, it updates the cached UserInfo, posts a "refreshUI" event on
 * EventBus and closes the page.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RequestParams_d_editinfo;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityRenameBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DensityUtil;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ReNameOrEditIntroActivity extends BaseActivity<ActivityRenameBinding> {
    /**
     * The value "reName" selects nickname mode; any other value selects introduction mode. init
     * and upload call equals on it, so callers must always pass this extra.
     */
    private String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = getIntent().getStringExtra("pageName");
        fitStatusBar();
        init();
    }

    @Override
    protected ActivityRenameBinding getViewBinding() {
        return ActivityRenameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void init() {
        // Nickname mode allows 8 characters in a 120dp-high field; introduction mode allows 100
        // characters in a 300dp field. The tvTotal text must stay equal to the LengthFilter limit.
        if (pageName.equals("reName")) {
            binding.pageTopview.pageTitle.setText("编辑名字");
            binding.tvTotal.setText("8");
            // setFilters replaces any filters set in the layout, so this limit is the only one in
            // force.
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(8);
            binding.edtInput.setFilters(filters);
            ViewGroup.LayoutParams linearParams = binding.edtInput.getLayoutParams();
            linearParams.height = DensityUtil.dp2px(mContext, 120f);
            binding.edtInput.setLayoutParams(linearParams);
        } else {
            binding.pageTopview.pageTitle.setText("编辑简介");
            binding.tvTotal.setText("100");
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(100);
            binding.edtInput.setFilters(filters);
            ViewGroup.LayoutParams layoutParams = binding.edtInput.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 300f);
            binding.edtInput.setLayoutParams(layoutParams);
        }

        binding.pageTopview.btnBack.setOnClickListener(v -> {
            finish();
        });

        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The count is the raw length, spaces included, even though upload trims before
            // sending.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()))
                    binding.tvNum.setText("" + editable.length());//这里设置字数，这里也可以直接输出字符串
                else
                    binding.tvNum.setText("0");//这里设置字数，这里也可以直接输出字符串

            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            upload();
        });
    }

    private void upload() {
        RequestParams_d_editinfo params_d_editinfo = new RequestParams_d_editinfo();
        // Trimming means input made only of spaces counts as empty and is rejected with the mode's
        // prompt.
        String name = binding.edtInput.getText().toString().trim();
        if (pageName.equals("reName")) {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.s("请输入昵称");
                return;
            }
        } else {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.s("请输入简介");
                return;
            }
        }
        try {
            if (pageName.equals("reName"))
                params_d_editinfo.body.nleeUser.userName = name;
            else params_d_editinfo.body.nleeUser.introduce = name;
        } catch (Exception e) {
            // Any failure while setting the request field is rethrown as an unchecked exception,
            // not reported to the user.
            throw new RuntimeException(e);
        }
        HttpUtils.ins().getEditInfo(params_d_editinfo, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                // If the reply can't be parsed, the method returns with no toast and the page
                // stays open.
                if (responseResult == null) {
                    return;
                }
                // UserInfo is updated before the event is posted, so any subscriber that reads it
                // on "refreshUI" sees the new value.
                if (responseResult.code == 200) {
                    if (pageName.equals("reName")) {
                        UserInfo.ins().userName = name;
                    } else {
                        UserInfo.ins().introduce = name;
                    }
                    ToastUtil.s("修改成功");
                    EventUtil eventUtil = new EventUtil("refreshUI");
                    EventBus.getDefault().post(eventUtil);
                    finish();
                } else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String reason) {
                // The server's reason is ignored; the user always sees "请重试".
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
