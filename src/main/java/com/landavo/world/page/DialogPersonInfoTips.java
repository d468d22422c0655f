/*
 * Shows a privacy-consent notice that must be answered, with two links that open the user
 * agreement and the privacy policy in PageWebviewActivity. The text is built in a
 * SpannableStringBuilder whose span offsets are hard-coded and must match the lengths of the
 * appended strings. Refusing shows a toast, calls mDialogListener.onCncel, finishes every activity
 * tracked by ActivityManager and exits the process; agreeing dismisses and calls onSure. Both
 * back-key hooks return false.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landavo.world.R;
import com.landavo.world.base.ActivityManager;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.databinding.PersoninfoTipsDialogBinding;
import com.landavo.world.utils.ToastUtil;

public class DialogPersonInfoTips extends BaseDialog<PersoninfoTipsDialogBinding> {
/**
 * Log tag used by the two link click handlers.
 */
String TAG="PersonInfoTipsDialog";
    @Override
    protected boolean isPhysicalBack() {
        return false;
    }

    @Override
    protected boolean isBackClose() {
        return false;
    }

    public DialogPersonInfoTips(Context context) {
        super(context);
    }

    public DialogPersonInfoTips(Context context, int themeResId) {

        super(context, themeResId);
    }

    protected DialogPersonInfoTips(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected PersoninfoTipsDialogBinding getViewBinding() {
        return PersoninfoTipsDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       SpannableStringBuilder ssb=new SpannableStringBuilder();
        ssb.append("为帮助你浏览推荐、注册账号、发布内容、沟通交流，我们可能会收集你的设备MAC地址、联络方式、位置、音视频等敏感信息，你有权拒绝或撤回授权。未经你同意，我们不会从第三方获取、对外共享你的信息。你可以访问、更正、删除你的个人信息，我们也提供账号注销投诉等服务，来保障你的隐私安全。\n" +
                "详情请查看");
        // The end offset 144 is the base for all later spans: the first link starts there, so any
        // edit to this notice text means recomputing 144, 154, 155 and 165.
        ssb.setSpan(new ForegroundColorSpan(0xff000000), 0, 144, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 用户协议");

                // Both links open the same web page activity, passing a title and url inside a
                // Bundle stored under the extra key "data".
                Intent webIntent = new Intent(getContext(), PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://app.example/yonghu.html");
                webIntent.putExtra("data", bundle);
                getContext().startActivity(webIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and paints the link in common_blue.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.common_blue));

            }
        };

        ssb.append("《葱葱世界用户协议》");
        // The agreement title is 10 characters, so it spans 144 to 154.
        ssb.setSpan(clickableSpan2, 144, 154, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("及");
        // The one-character joining word occupies 154 to 155 and is colored black.
        ssb.setSpan(new ForegroundColorSpan(0xff000000), 154, 155, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 隐私政策");
                Intent webIntent = new Intent(getContext(), PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://app.example/yinsi.html");
                webIntent.putExtra("data", bundle);
                getContext().startActivity(webIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.common_blue));

            }
        };
        ssb.append("《葱葱世界隐私政策》");
        // The policy title is also 10 characters, running 155 to 165.
        ssb.setSpan(clickableSpan3, 155, 165, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("");
        ssb.setSpan(new ForegroundColorSpan(0xff000000), 165, 165, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.personinfoDiaTvcontent.setText(ssb);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would only be colored.
        binding.personinfoDiaTvcontent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a colored box from flashing over a tapped link.
        binding.personinfoDiaTvcontent.setHighlightColor(ContextCompat.getColor(mContext, R.color.transpant));

        binding.personinfoDiaRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.s("同意用户协议和隐私政策才可以使用App");
                if (mDialogListener != null) {
                    mDialogListener.onCncel();
                }
                // Finishing every tracked activity and then exiting the process means the app
                // can't continue without consent.
                ActivityManager.ins().finishAll();
                System.exit(0);
            }
        });

        binding.personinfoDiaBtnagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before onSure, so the listener runs after it is gone.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.onSure();
                }
            }
        });
    }
}
