package com.landavo.world.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.PageModifyPswdBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HideDataUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

/**
 * 修改密码: an SMS code to the account's phone, then the new password twice.
 */
public class PageModifyPswdActivity extends BaseActivity<PageModifyPswdBinding> {
    static final int CODE_TYPE_MODIFY = 2;//短信类型 修改密码 (1 注册)
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };
        binding.pageTopview.pageTitle.setText("修改密码");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        binding.tvPhone.setText(HideDataUtil.hidePhoneNo(UserInfo.ins().phone));
        binding.btnMsgcode.setOnClickListener(v -> getSmsCode());
        binding.btnModify.setOnClickListener(v -> {
            delayViewClick(binding.btnModify, 3000);
            doModify();
        });
    }

    @Override
    protected PageModifyPswdBinding getViewBinding() {
        return PageModifyPswdBinding.inflate(getLayoutInflater());
    }

    void getSmsCode() {
        binding.btnMsgcode.setEnabled(false);
        HttpUtils.ins().sendsms(UserInfo.ins().phone, CODE_TYPE_MODIFY, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                if (rr != null && rr.code == 200) {
                    countDownTimer.start();
                    ToastUtil.s("发送成功");
                } else {
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void doModify() {
        String phoneCode = binding.edMsgcode.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }
        String pswd = binding.edPswd.getText().toString();
        if (TextUtils.isEmpty(pswd) || pswd.length() < 4 || !pswd.equals(binding.edPswd2.getText().toString())) {
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        HttpUtils.ins().updatepassword(0, UserInfo.ins().phone, null, pswd, phoneCode, false, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                if (rr != null && rr.code == 200) {
                    ToastUtil.s("修改成功");
                    AppUtils.setLocalStorage(Consant.LOCAL_USER_PSWD_KEY, pswd);
                    setResult(Consant.RESULT_TO_MODIFYPSWD_SUC);
                    finish();
                } else {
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
        countDownTimer.cancel();
    }
}
