/*
 * Requests a carrier token as soon as the page is created and posts it to oneKeyLogin. A refused
 * token, a non-200 reply or a network failure each show a toast and move on to
 * PagePhoneLoginActivity through toOtherLogin. On a 200 reply the user data goes into UserInfo and
 * the login state is set. IM login then runs, and only its callback opens MainActivity.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.stub.onekey.CarrierAuthStandIn;
import com.landavo.world.MainActivity;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.OneKeyLoginBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.ToastUtil;

/**
 * One-key (carrier) login: asks the carrier SDK for a token for this device's number and logs in
 * with it (oneKeyLogin). "其他方式登录", or a refusal from the carrier, goes on to phone + password.
 */
public class PageOneKeyLoginActivity extends BaseActivity<OneKeyLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        binding.imgbtnBack.setOnClickListener(v -> finish());
        binding.imgOther.setOnClickListener(v -> toOtherLogin());
        // The second argument is the token on success and an error message otherwise.
        CarrierAuthStandIn.getLoginToken((success, tokenOrMessage) -> {
            if (success) {
                doOneKeyLogin(tokenOrMessage);
            } else {
                ToastUtil.s(tokenOrMessage);
                // The carrier's message is shown before leaving, so the user sees why one-key
                // login was skipped.
                toOtherLogin();
            }
        });
    }

    @Override
    protected OneKeyLoginBinding getViewBinding() {
        return OneKeyLoginBinding.inflate(getLayoutInflater());
    }

    void toOtherLogin() {
        startActivity(new Intent(mActivity, PagePhoneLoginActivity.class));
        // Finishing means back from the phone login page does not return to this one.
        finish();
    }

    void doOneKeyLogin(String token) {
        // The same token is sent under both accessToken and token in a JSON body built as text.
        HttpUtils.ins().oneKeyLogin("{\"accessToken\":\"" + token + "\",\"token\":\"" + token + "\"}", new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_userLogin loginresult = GsonUtil.toObject(data, ResponseResult_userLogin.class);
                if (loginresult != null && loginresult.code == 200) {
                    UserInfo.ins().parseUserBean(loginresult.nleeUser);
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    // The Integer the IM login passes back is ignored, so MainActivity opens
                    // whatever its outcome.
                    IMUtils.doImLogin(mActivity, back -> {
                        finish();
                        startActivity(new Intent(mActivity, MainActivity.class));
                    });
                } else {
                    // Parsed again as the plain ResponseResult only to read resMsg for the toast.
                    ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                    toOtherLogin();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.s("请重试");
                toOtherLogin();
            }

            @Override
            public boolean isBackUIThread() {
                // True, so callbacks run on the UI thread and can show toasts and start activities
                // directly.
                return true;
            }
        });
    }
}
