/*
 * Checks the phone and password and logs in with HttpUtils.userLogin. On a 200 reply it fills
 * UserInfo, sets the login type and state, and saves the phone and password in local storage. It
 * then waits for IM login before opening MainActivity. The phone field starts with the phone saved
 * by the last successful login. Register is opened for a result so that a finished
 * register-and-login there closes this page as well.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.PagePhoneLoginBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.ToastUtil;

/**
 * Phone + password login; "注册账号" opens PageRegisterActivity, whose "登录" comes back here
 * (RESULT_TO_LOGIN) and whose successful register + login (CODE_LOGIN_SUCCESS) ends this page too.
 */
public class PagePhoneLoginActivity extends BaseActivity<PagePhoneLoginBinding> implements View.OnClickListener {
    /**
     * Lets onActivityResult tell the register page's reply apart from any other result.
     */
    static final int REQUEST_REGISTER = 1020;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // All three buttons share onClick, which picks the action by view id.
        binding.imgbtnBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        // Empty when nothing has been stored yet, since getLocalStorage returns "" for a missing
        // key.
        binding.pageLoginEdphone.setText(AppUtils.getLocalStorage(Consant.LOCAL_USER_PHONE_KEY));
    }

    @Override
    protected PagePhoneLoginBinding getViewBinding() {
        return PagePhoneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgbtn_back:
                finish();
                break;
            case R.id.btn_login:
                delayViewClick(binding.btnLogin, 3000);
                doLogin();
                break;
            case R.id.btn_register:
                startActivityForResult(new Intent(mActivity, PageRegisterActivity.class), REQUEST_REGISTER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_TO_LOGIN: the user chose to log in here; CODE_LOGIN_SUCCESS: registered and logged in already
        if (requestCode == REQUEST_REGISTER && resultCode == Consant.CODE_LOGIN_SUCCESS) {
            finish();
        }
    }

    void doLogin() {
        String phone = binding.pageLoginEdphone.getText().toString();
        // Only the length is checked: exactly 11 characters, so a 10-digit entry is rejected and
        // no digit check is made.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        String pswd = binding.pageLoginEdpswd.getText().toString();
        // Same 4-character minimum as the password change page.
        if (TextUtils.isEmpty(pswd) || pswd.length() < 4) {
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        HttpUtils.ins().userLogin(phone, pswd, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_userLogin loginresult = GsonUtil.toObject(data, ResponseResult_userLogin.class);
                if (loginresult != null && loginresult.code == 200) {
                    UserInfo.ins().parseUserBean(loginresult.nleeUser);
                    // Only this page sets loginType; the one-key login path leaves it as it was.
                    UserInfo.ins().loginType = Consant.LOGIN_TYPE_PHONE;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    LogUtil.i(TAG, "userLogin info =" + UserInfo.ins().toString());
                    // Saved only after a 200 reply, so a failed attempt keeps the previously
                    // stored phone and password.
                    AppUtils.setLocalStorage(Consant.LOCAL_USER_PHONE_KEY, phone);
                    AppUtils.setLocalStorage(Consant.LOCAL_USER_PSWD_KEY, pswd);
                    IMUtils.doImLogin(mActivity, new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer data) {
                            // The page finishes before MainActivity starts, and the Integer from
                            // IM login is not checked.
                            finish();
                            startActivity(new Intent(mActivity, MainActivity.class));
                        }
                    });
                } else {
                    ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                    // Falls back to "请重试" when the body does not parse or has no resMsg.
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                // True, so replies arrive on the UI thread where toasts and navigation can run
                // directly.
                return true;
            }
        });
    }
}
