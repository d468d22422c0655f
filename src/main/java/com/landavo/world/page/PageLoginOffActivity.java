/*
 * Collects an SMS code for the stored phone and sends it, together with the phone, to the logoff
 * call. Only a reply with code 200 counts as success: the local login state is cleared, every
 * activity ActivityManager holds is finished, and the login flow starts. Any other outcome leaves
 * the user on this page with a toast. The SmsCodeSender is created in onCreate and cancelled in
 * onDestroy.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.world.base.ActivityManager;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RequestParams_logoff;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityLoginOffBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HideDataUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.SmsCodeSender;
import com.landavo.world.utils.OneKeyLoginUtil;
import com.landavo.world.utils.ToastUtil;

/**
 * 注销账号: an SMS code to the account's phone confirms it; the account is cancelled, then the user is
 * logged out and sent to login.
 */
public class PageLoginOffActivity extends BaseActivity<ActivityLoginOffBinding> {
    /**
     * This is the SMS type passed to SmsCodeSender for this page. The comment gives 1 as the type
     * for registration.
     */
    static final int CODE_TYPE_LOGOFF = 3;//短信类型 注销 (1 注册)
    SmsCodeSender smsCodeSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // The sender is bound to btnMsgcode with the logoff type, so the code the button requests
        // belongs to this action.
        smsCodeSender = new SmsCodeSender(binding.btnMsgcode, CODE_TYPE_LOGOFF);
        binding.pageTopview.pageTitle.setText("注销账号");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        // Only a masked form of the stored phone is shown. The request itself sends the full
        // number from UserInfo.
        binding.tvPhone.setText(HideDataUtil.hidePhoneNo(UserInfo.ins().phone));
        binding.tvConfirm.setOnClickListener(v -> {
            delayViewClick(binding.tvConfirm, 3000);
            doLogoff();
        });
    }

    @Override
    protected ActivityLoginOffBinding getViewBinding() {
        return ActivityLoginOffBinding.inflate(getLayoutInflater());
    }

    void doLogoff() {
        String phoneCode = binding.edtCode.getText().toString();
        // Only emptiness is checked here. The server decides whether the code is correct.
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }
        RequestParams_logoff params = new RequestParams_logoff();
        params.body.nleeUser.phone = UserInfo.ins().phone;
        params.body.nleeUser.msgCode = phoneCode;
        HttpUtils.ins().logoff(params, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                if (rr != null && rr.code == 200) {
                    ToastUtil.s("注销成功");
                    // Login state is cleared before the activities are closed and before the login
                    // flow starts. That way, nothing launched afterwards sees the old session.
                    UserInfo.ins().logOut();
                    // finishAll also closes this activity, which is why no finish call follows.
                    ActivityManager.ins().finishAll();
                    OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
                } else {
                    // A null parse and an empty resMsg both fall back to 请重试.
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
        // The sender is created in onCreate and refers to this page's button, so it is stopped
        // here when the page goes away.
        smsCodeSender.cancel();
    }
}
