/*
 * Turns a TextView into a send-code button. A click disables it and requests an SMS code of the
 * given type for the stored user's phone. A reply with code 200 starts a 60 s countdown that shows
 * the remaining seconds and re-enables the button when it ends. Any other reply, or a failed
 * request, re-enables the button at once. cancel only stops the countdown and leaves the button's
 * text and enabled state as they are.
 */
package com.landavo.world.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.HttpRequestListener;

/**
 * "获取验证码" of the pages that confirm an account change with an SMS code to the user's own phone: the button
 * sends the code of its type, then counts 60 s down.
 */
public class SmsCodeSender {
    private final TextView button;
    private final int codeType;
    private final CountDownTimer countDownTimer;

    public SmsCodeSender(TextView button, int codeType) {
        this.button = button;
        this.codeType = codeType;
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounding up makes the first tick read 60s and the last second read 1s; for
                // example, 59 400 ms left gives ceil(59.4) = 60.
                button.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            public void onFinish() {
                button.setText("获取验证码");
                button.setEnabled(true);
            }
        };
        button.setOnClickListener(v -> send());
    }

    void send() {
        // The button stays disabled until a reply arrives, so taps while the request is pending
        // send nothing.
        button.setEnabled(false);
        HttpUtils.ins().sendsms(UserInfo.ins().phone, codeType, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult rr = GsonUtil.toObject(data, ResponseResult.class);
                if (rr != null && rr.code == 200) {
                    countDownTimer.start();
                    ToastUtil.s("发送成功");
                } else {
                    // The server's message is shown when it has one; otherwise, including when the
                    // reply could not be parsed into an object, a generic retry prompt is shown.
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                    button.setEnabled(true);
                }
            }

            @Override
            public void onFail(int errCode, String errdata) {
                button.setEnabled(true);
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    public void cancel() {
        countDownTimer.cancel();
    }
}
