/*
 * Changes the password with an SMS code. SmsCodeSender drives the code button for type 2, and
 * doModify checks the code and both password fields. It then sends them with the stored phone
 * through HttpUtils.updatepassword. On a 200 reply it saves the new password locally and finishes
 * with RESULT_TO_MODIFYPSWD_SUC; otherwise it shows the server message or a retry toast.
 */
package com.landavo.world.page;

import android.os.Bundle;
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
import com.landavo.world.utils.SmsCodeSender;
import com.landavo.world.utils.ToastUtil;

/**
 * 修改密码: an SMS code to the account's phone, then the new password twice.
 */
public class PageModifyPswdActivity extends BaseActivity<PageModifyPswdBinding> {
    static final int CODE_TYPE_MODIFY = 2;//短信类型 修改密码 (1 注册)
    SmsCodeSender smsCodeSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // Created in onCreate before any click, so onDestroy can cancel it without a null check.
        smsCodeSender = new SmsCodeSender(binding.btnMsgcode, CODE_TYPE_MODIFY);
        binding.pageTopview.pageTitle.setText("修改密码");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        // Only the display is masked; the request sends the full UserInfo phone.
        binding.tvPhone.setText(HideDataUtil.hidePhoneNo(UserInfo.ins().phone));
        binding.btnModify.setOnClickListener(v -> {
            delayViewClick(binding.btnModify, 3000);
            doModify();
        });
    }

    @Override
    protected PageModifyPswdBinding getViewBinding() {
        return PageModifyPswdBinding.inflate(getLayoutInflater());
    }

    void doModify() {
        String phoneCode = binding.edMsgcode.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }
        String pswd = binding.edPswd.getText().toString();
        // The password must be at least 4 characters and equal in both fields; e.g. "abcd" and
        // "abcd" pass, while "abc" or "abcd" and "abce" fail.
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
                    // Keeps the locally stored password in step with the server, so later reads of
                    // LOCAL_USER_PSWD_KEY get the new one.
                    AppUtils.setLocalStorage(Consant.LOCAL_USER_PSWD_KEY, pswd);
                    setResult(Consant.RESULT_TO_MODIFYPSWD_SUC);
                    finish();
                } else {
                    // Falls back to "请重试" when the body does not parse or carries no resMsg.
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                ToastUtil.s("请重试");
            }

            // Returning true has the replies arrive on the UI thread, so toasts and finish run
            // directly.
            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsCodeSender.cancel();
    }
}
