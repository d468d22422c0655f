/*
 * Shows a no-ad notice that closes itself after a ten-second countdown, or earlier through its
 * cancel button. showNoAdTips builds and shows it only for a live activity. The timer starts in
 * onCreate, updates the remaining seconds each tick, and is cancelled when the dialog's window
 * detaches so ticks stop touching a dismissed dialog.
 */
package com.landavo.world.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.landavo.world.R;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.databinding.DialogNoadBinding;
import com.landavo.world.utils.LogUtil;

public class DialogNoAd extends BaseDialog<DialogNoadBinding> {

    Context mContext;
    CountDownTimer countDownTimer;

    public static void showNoAdTips(Activity activity) {
        // A dialog window needs a running activity, so a null or finishing activity gets no
        // dialog.
        if (activity != null && !activity.isFinishing()) {
            DialogNoAd dia = new DialogNoAd(activity, R.style.mydialog);
            dia.setOwnerActivity(activity);
            dia.show();
        }
    }

    public DialogNoAd(Context context) {
        super(context);
        mContext = context;
    }

    public DialogNoAd(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public DialogNoAd(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        mCanceListener = cancelListener;
    }

    @Override
    protected DialogNoadBinding getViewBinding() {
        return DialogNoadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts down 10,000 ms, ticking every 1,000 ms.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label shows whole seconds left, e.g. 8,200 ms remaining becomes
                // 8.2 and displays 9.
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000.0));
                binding.tvTime.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "");

            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "onFinish >>");
                // The last tick usually arrives before zero, so the label is set to "0" explicitly
                // before closing.
                binding.tvTime.setText("0");
                dismiss();
            }
        };
        countDownTimer.start();
        binding.btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown once the window is gone, so onFinish can't fire dismiss on a
        // detached dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
