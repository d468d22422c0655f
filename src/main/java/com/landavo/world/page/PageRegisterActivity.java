/*
 * Runs a phone sign-up screen. Four text watchers re-run refreshUI on each edit, and onClick sends
 * taps to back, return-to-login, code request, register and the two password-visibility toggles.
 * getSmsCode disables the code button and, on a 200 reply, starts a 60-second countdown that
 * relabels the button and re-enables it at the end. doRegister validates the form, posts it, and
 * on a 200 reply chains into registerSucToLogin, which logs in with the same credentials and fills
 * the UserInfo singleton. Only after the IM login callback fires does it open MainActivity.
 * onDestroy cancels and clears the timer.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.PageRegisterBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.ToastUtil;
import com.google.gson.Gson;

public class PageRegisterActivity extends BaseActivity<PageRegisterBinding> implements View.OnClickListener {
    /**
     * Created in onCreate, started by getSmsCode and cancelled then nulled in onDestroy; the null
     * checks guard against use after destroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Holds the "from" intent extra, or -1 when the extra is absent.
     */
    int mFrom=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        if(getIntent()!=null){
            mFrom = getIntent().getIntExtra("from",-1);
        }
        // Runs 60000 ms in 1000 ms ticks. Math.ceil rounds the remaining time up, so 59400 ms
        // shows "60s" and the label counts down to "1s" rather than reaching "0s" early.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000.0));
                binding.btnMsgcode.setText( (int) Math.ceil(millisUntilFinished / 1000.0)+"s");
            }

            // Restores the label and re-enables the button that getSmsCode disabled, so another
            // code can be requested.
            public void onFinish() {
                LogUtil.i(TAG, "onFinish >>");
                binding.btnMsgcode.setText( "获取验证码");
                binding.btnMsgcode.setEnabled(true);

            }
        };

        binding.imgbtnBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnMsgcode.setOnClickListener(this);
        binding.cbEye.setOnClickListener(this);
        binding.cbEye2.setOnClickListener(this);

        showProtoText();

        // The invite-code field is not watched, since neither refreshUI nor doRegister checks it.
        addTextWatch(binding.edPhone);
        addTextWatch(binding.edMsgcode);
        addTextWatch(binding.edPswd);
        addTextWatch(binding.edPswd2);

        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edPhone.setText("");
            }
        });

        // Sets the initial button style and clear-icon visibility to match the empty fields before
        // any typing.
        refreshUI();

    }

    /**
     * Only afterTextChanged does work; the other two callbacks exist because TextWatcher requires
     * them.
     */
    void addTextWatch(EditText ed) {
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshUI();
            }
        });
    }
    @Override
    protected PageRegisterBinding getViewBinding() {
        return PageRegisterBinding.inflate(getLayoutInflater());
    }

    /**
     * Only styles the button and does not block taps. The selected white style needs an
     * 11-character phone, a non-empty code and two equal, non-empty passwords. doRegister repeats
     * these checks and also needs the agreement box and at least 4 password characters. For
     * example, a 10-character phone keeps the gray style.
     */
    void refreshUI() {
        String phone = binding.edPhone.getText().toString();
        String mgsCode = binding.edMsgcode.getText().toString();
        String pswd = binding.edPswd.getText().toString();
        String pswd2 = binding.edPswd2.getText().toString();

        if (!TextUtils.isEmpty(phone)&&phone.length()==11&&!TextUtils.isEmpty(mgsCode)&& !TextUtils.isEmpty(pswd)&&!TextUtils.isEmpty(pswd2)&&TextUtils.equals(pswd,pswd2)) {
            binding.btnRegister.setSelected(true);
            binding.btnRegister.setTextColor(0xFFFFFFFF);
        } else {
            binding.btnRegister.setSelected(false);
            binding.btnRegister.setTextColor(getColor(R.color.gray_B6B6B6));
        }
        // The clear icon shows only while the phone field has text, and tapping it empties the
        // field, which triggers refreshUI again.
        if(!TextUtils.isEmpty(phone)){
            binding.imgX.setVisibility(View.VISIBLE);
        } else {
            binding.imgX.setVisibility(View.GONE);
        }

    }



    /**
     * 显示协议
     */
    void showProtoText() {
        // Span offsets are hard-coded to segment lengths: 6 gray lead-in characters at 0–6, the
        // 6-character user agreement link at 6–12, the 1-character joiner at 12–13, and the
        // privacy link at 13–19. Changing any segment's text means shifting every later offset.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("登录代表同意");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#858585")),0, 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i(TAG, "onClick: 用户协议");
                // Passes a Bundle under the key "data" that holds "title" and "url" for the web
                // page screen.
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle b = new Bundle();
                b.putString("title","用户协议");
                b.putString("url","http://www.site.example/yonghu.html");
                intent.putExtra("data",b);
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super runs first so the underline removal and the fixed color override the
                // default link styling.
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 设置无下划线
                ds.setColor(Color.parseColor("#3BC7B5")); // 设置文字颜色
            }
        };
        builder.append("《用户协议》");
        builder.setSpan(span1,6, 12,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("和");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#858585")),12, 13,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i(TAG, "onClick: 隐私政策");
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle b = new Bundle();
                b.putString("title","隐私政策");
                b.putString("url","http://www.site.example/yinsi.html");
                intent.putExtra("data", b);
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 设置无下划线
                ds.setColor(Color.parseColor("#3BC7B5")); // 设置文字颜色
            }
        };
        builder.append("《隐私政策》");
        builder.setSpan(span2,13, 19,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvProto.setText(builder);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; the transparent
        // highlight hides the tap flash.
        binding.tvProto.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProto.setHighlightColor(ContextCompat.getColor(mContext, R.color.transpant));


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgbtn_back:
                finish();
                break;
            case R.id.btn_login:
                // Returns Consant.RESULT_TO_LOGIN to the launching activity before closing.
                setResult(Consant.RESULT_TO_LOGIN);
                finish();
                break;
            case R.id.btn_msgcode:
                getSmsCode();
                break;
            case R.id.btn_register:
                delayViewClick(binding.btnRegister,3000);
                doRegister();
                break;
            case R.id.cb_eye:

                //眼睛
                if (binding.cbEye.isChecked()) {
                    //显示
                    binding.edPswd.setInputType(InputType.TYPE_CLASS_TEXT);
                    // The type change is applied through both setInputType and setRawInputType,
                    // then setSelection puts the cursor back at the end of the text.
                    binding.edPswd.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd.setSelection(binding.edPswd.getText().length());
                } else {
                    //隐藏
                    binding.edPswd.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd.setRawInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd.setSelection(binding.edPswd.getText().length());

                }

                break;

            // Same show/hide toggle as cb_eye, applied to the confirmation field.
            case R.id.cb_eye2:

                //眼睛
                if (binding.cbEye2.isChecked()) {
                    //显示

                    binding.edPswd2.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd2.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd2.setSelection(binding.edPswd2.getText().length());
                } else {
                    //隐藏

                    binding.edPswd2.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd2.setRawInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd2.setSelection(binding.edPswd2.getText().length());

                }

                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a single toast: agreement box,
     * 11-character phone, non-empty code, password of at least 4 characters, then a matching
     * confirmation. Both password failures show the same message. The invite code is sent as typed
     * and may be empty.
     */
    void doRegister(){
        if(!binding.cbProto.isChecked()){
            ToastUtil.s("请先阅读和同意用户协议和隐私政策");
            return;
        }
        String phone = binding.edPhone.getText().toString();
        if(TextUtils.isEmpty(phone)||phone.length()!=11){
            ToastUtil.s("请输入正确的手机号");
            return;
        }

        String phoneCode = binding.edMsgcode.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }

        String pswd = binding.edPswd.getText().toString();
        if(TextUtils.isEmpty(pswd)||pswd.length()<4){
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        String pswd2 = binding.edPswd2.getText().toString();
        if(!pswd.equals(pswd2)){
            ToastUtil.s("请输入符合要求的密码");
            return;
        }

        String inviteCode = binding.edInvitecode.getText().toString();
        HttpUtils.ins().registerbyphone(phone, pswd,inviteCode, phoneCode, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr =  new Gson().fromJson(data,ResponseResult.class);
                // Only code 200 counts as success. Otherwise the server's resMsg is shown, or
                // "请重试" when it is empty.
                if(rr.code==200){

                    // Registration success goes straight into a login with the same phone and
                    // password.
                    registerSucToLogin(phone,pswd);
                    ToastUtil.s("注册成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(rr.resMsg)?"请重试":rr.resMsg);

                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                ToastUtil.s("请重试");

            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }

    public void getSmsCode(){
        String phone = binding.edPhone.getText().toString();
        if(TextUtils.isEmpty(phone)||phone.length()!=11){
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        // Disabled before the request so repeat taps cannot ask for a second code. Both failure
        // paths re-enable it, while success keeps it disabled until the countdown's onFinish.
        binding.btnMsgcode.setEnabled(false);
        HttpUtils.ins().sendsms(phone, 1, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr =  new Gson().fromJson(data,ResponseResult.class);
                if(rr.code==200){
                    if (countDownTimer != null) {
                        // After onDestroy the timer is null, so a late success reply skips
                        // starting it.
                        countDownTimer.start();
                    }
                    ToastUtil.s("发送成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(rr.resMsg)?"请重试":rr.resMsg);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the binding after destroy.
        if(null!=countDownTimer) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * 注册成功之后进行登录
     */
    void registerSucToLogin(String phoneNum, String pswd){
        // On code 200, the returned user is parsed into UserInfo, the login type and state are
        // set, CODE_LOGIN_SUCCESS becomes the result, and the phone and password are saved under
        // local keys. The activity finishes and MainActivity opens only inside the IM login
        // callback, whatever Integer it delivers.
        HttpUtils.ins().userLogin(phoneNum, pswd, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_userLogin loginresult = new Gson().fromJson(data, ResponseResult_userLogin.class);
                if(loginresult.code==200) {
                    UserInfo.ins().parseUserBean(loginresult.nleeUser);
                    UserInfo.ins().loginType= Consant.LOGIN_TYPE_PHONE;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    LogUtil.i(TAG, "userLogin info ="+UserInfo.ins().toString());
                    setResult(Consant.CODE_LOGIN_SUCCESS);
                    AppUtils.setLocalStorage("user_phone_key",phoneNum);
                    AppUtils.setLocalStorage("user_pswd_key",pswd);
                    IMUtils.doImLogin(mActivity, new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer data) {
                            finish();
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // On a non-200 code, the same body is parsed again as a plain ResponseResult
                    // to read resMsg for the toast.
                    ResponseResult rr =  new Gson().fromJson(data,ResponseResult.class);
                    ToastUtil.s(TextUtils.isEmpty(rr.resMsg)?"请重试":rr.resMsg);
                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }
}
