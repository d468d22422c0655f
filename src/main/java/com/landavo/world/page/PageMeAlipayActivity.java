/*
 * On start, getMyPersonal decides which mode the page shows: an existing account puts it in the
 * read-only bound state, and otherwise it stays open for a first bind. 修改 and 解绑 switch mBindType
 * and mUnbind and change which views are visible. doBind then builds a single getBind request from
 * those flags. Every path needs an SMS code, and only a reply with code 200 closes the page.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_bindzfb;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityMeAlipayBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HideDataUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.SmsCodeSender;
import com.landavo.world.utils.ToastUtil;

/**
 * 绑定支付宝 (needed for 提现). Shows the bound account if there is one (修改 rebinds it, 解绑 rebinds
 * it to nothing); each is confirmed with an SMS code to the account's phone.
 */
public class PageMeAlipayActivity extends BaseActivity<ActivityMeAlipayBinding> {
    static final int CODE_TYPE_ZFB = 4;//短信类型 绑定支付宝 (1 注册)
    SmsCodeSender smsCodeSender;
    /**
     * This becomes 1 only when 修改 or 解绑 is tapped, and it is sent as bindType.
     */
    int mBindType = 0;//0绑定支付宝 1换绑支付宝
    /**
     * When this is true, doBind sends an empty account and name and skips their checks.
     */
    boolean mUnbind = false;//换绑为空 = 解绑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        smsCodeSender = new SmsCodeSender(binding.btnMsgcode, CODE_TYPE_ZFB);
        binding.btnBack.setOnClickListener(v -> finish());
        // The password row is hidden on every start.
        binding.llPswd.setVisibility(View.GONE);
        binding.tvPhone.setText(HideDataUtil.hidePhoneNo(UserInfo.ins().phone));
        binding.btnSure.setOnClickListener(v -> {
            delayViewClick(binding.btnSure, 3000);
            doBind();
        });
        binding.btnModify.setOnClickListener(v -> {
            // Modify clears both fields and calls showBound(false), which enables them and shows
            // the code row and 确定.
            mBindType = 1;
            binding.pageTitle.setText("修改支付宝");
            binding.edtZfb.setText("");
            binding.edtZfbName.setText("");
            showBound(false);
        });
        binding.btnUnbind.setOnClickListener(v -> {
            // Unbind does not call showBound. The fields stay disabled and still show the current
            // account, and only the code row and 确定 are opened.
            mBindType = 1;
            mUnbind = true;
            binding.pageTitle.setText("解绑支付宝");
            binding.llCode.setVisibility(View.VISIBLE);
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnModify.setVisibility(View.GONE);
            binding.btnUnbind.setVisibility(View.GONE);
        });
        // Until this reply arrives, the page stays in first-bind mode with mBindType 0.
        getMyPersonal();
    }

    @Override
    protected ActivityMeAlipayBinding getViewBinding() {
        return ActivityMeAlipayBinding.inflate(getLayoutInflater());
    }

    /**
     * bound: the account is shown read-only with 修改; otherwise the fields, code and 确定 are open.
     */
    void showBound(boolean bound) {
        binding.edtZfb.setEnabled(!bound);
        binding.edtZfbName.setEnabled(!bound);
        binding.llCode.setVisibility(bound ? View.GONE : View.VISIBLE);
        binding.btnSure.setVisibility(bound ? View.GONE : View.VISIBLE);
        binding.btnModify.setVisibility(bound ? View.VISIBLE : View.GONE);
        binding.btnUnbind.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    void getMyPersonal() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                PersonInfoBean bean = GsonUtil.toObject(body, PersonInfoBean.class);
                // The bound view is used only when the reply has code 200 and a non-empty account.
                // Otherwise the page is left as it is, and so is a failed request.
                if (bean != null && bean.getCode() == 200 && bean.getNleeUser() != null
                        && !TextUtils.isEmpty(bean.getNleeUser().getZhifubao())) {
                    binding.edtZfb.setText(bean.getNleeUser().getZhifubao());
                    binding.edtZfbName.setText(bean.getNleeUser().getZfbName());
                    showBound(true);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void doBind() {
        // The empty strings for unbinding still go out as zhifubao and zfbName, with bindType 1.
        String zfb = mUnbind ? "" : binding.edtZfb.getText().toString().trim();
        if (!mUnbind && TextUtils.isEmpty(zfb)) {
            ToastUtil.s("请输入支付宝账号");
            return;
        }
        String zfbName = mUnbind ? "" : binding.edtZfbName.getText().toString().trim();
        if (!mUnbind && TextUtils.isEmpty(zfbName)) {
            ToastUtil.s("请输入真实姓名");
            return;
        }
        // The SMS code is checked last, so the account and name errors appear first. The code is
        // not trimmed, unlike the other two fields.
        String phoneCode = binding.edtCode.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }
        RequestParams_bindzfb params = new RequestParams_bindzfb();
        params.body.nleeUser.zhifubao = zfb;
        params.body.nleeUser.zfbName = zfbName;
        params.body.nleeUser.phone = UserInfo.ins().phone;
        params.body.nleeUser.msgCode = phoneCode;
        params.body.nleeUser.bindType = mBindType;
        HttpUtils.ins().getBind(params, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                if (rr != null && rr.code == 200) {
                    // mBindType 0 gives 绑定成功. mBindType 1 with mUnbind gives 解绑成功, and mBindType 1
                    // without mUnbind gives 修改成功.
                    ToastUtil.s(mBindType == 0 ? "绑定成功" : mUnbind ? "解绑成功" : "修改成功");
                    finish();
                } else {
                    // A null parse and an empty resMsg both fall back to 请重试. The page stays open
                    // so the user can retry.
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sender is stopped when the page goes away, just as it is in the logoff page.
        smsCodeSender.cancel();
    }
}
