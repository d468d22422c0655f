/*
 * Shows a promotional image dialog for one page activity entry, which setData must supply before
 * the dialog is first shown, since onCreate reads it. A 30-second CountDownTimer started in
 * onCreate dismisses the dialog when it runs out. Tapping the background or the close icon cancels
 * the timer and dismisses. Tapping the image cancels it, calls doJump to open the screen for
 * mPageData.page, then dismisses. onDetachedFromWindow also cancels the timer, so a dismissal by
 * any other path leaves no timer running.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.landavo.world.MainActivity;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult_activity;
import com.landavo.world.databinding.DialogAcitivityCommonBinding;
import com.landavo.world.page.kingrank.KingRankActivity;
import com.landavo.world.page.kingrank.WinnerRoomActivity;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class DialogActivityCommon extends BaseDialog<DialogAcitivityCommonBinding> {
    /**
     * Entry shown by the dialog; while it is null, no image is loaded and doJump does nothing.
     */
    ResponseResult_activity.PageActivityListBean mPageData = null;

    public DialogActivityCommon(Context context) {
        super(context);
    }

    public DialogActivityCommon(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogActivityCommon(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setData(ResponseResult_activity.PageActivityListBean mPageData) {
        this.mPageData = mPageData;
    }

    CountDownTimer countDownTimer;

    @Override
    protected DialogAcitivityCommonBinding getViewBinding() {
        return DialogAcitivityCommonBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPageData != null) {
            GlideUtil.GlideUrlOriginalImg(mPageData.img, binding.img);
        }

        // Runs for 30000 ms with a tick every 1000 ms; ticks only log, and onFinish closes the
        // dialog.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "onFinish >>");
                dismiss();
            }
        };
        countDownTimer.start();
        binding.rlDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled before dismissing so onFinish does not run later for a dialog that is
                // already closed.
                countDownTimer.cancel();
                dismiss();
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                dismiss();
            }
        });

        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                // doJump runs first, then the dialog closes whether or not a screen was opened.
                doJump();
                dismiss();
            }
        });
    }

    public void doJump() {
        if (mPageData == null) return;
        // Opens the target screen chosen by the activity's page type
        switch (mPageData.page) {
            // Only pages 1 and 3 skip MainActivity.checkIsTouristShowLogin; every other listed
            // case stops without navigating when that check returns true.
            case 1:
                Intent intent = new Intent(getOwnerActivity(), KingRankActivity.class);
                getOwnerActivity().startActivity(intent);
                break;
            case 2:
                if (MainActivity.checkIsTouristShowLogin(getOwnerActivity())) return;
                Intent intent2 = new Intent(getOwnerActivity(), InviteActivity.class);
                intent2.putExtra("from", 99);
                getOwnerActivity().startActivity(intent2);
                break;
            case 3:
                // Page 3 opens nothing itself; it posts an EventUtil with action_invite_sq on the
                // default EventBus for a subscriber to handle.
                EventBus.getDefault().post(new EventUtil("action_invite_sq"));
                break;
            case 4:
                if (MainActivity.checkIsTouristShowLogin(getOwnerActivity())) return;
                Intent intent4 = new Intent(getOwnerActivity(), WalletActivity.class);
                getOwnerActivity().startActivity(intent4);
                break;
            case 5:
                if (MainActivity.checkIsTouristShowLogin(getOwnerActivity())) return;
                Intent intent5 = new Intent(getOwnerActivity(), SignActivity.class);
                getOwnerActivity().startActivity(intent5);
                break;
            case 6:
                if (MainActivity.checkIsTouristShowLogin(getOwnerActivity())) return;
                Intent intent6 = new Intent(getOwnerActivity(), ActivityHotRank.class);
                getOwnerActivity().startActivity(intent6);
                break;
            case 7:
                if (MainActivity.checkIsTouristShowLogin(getOwnerActivity())) return;
                Intent intent7 = new Intent(getOwnerActivity(), WinnerRoomActivity.class);
                getOwnerActivity().startActivity(intent7);
                break;
            case 8:
                if (MainActivity.checkIsTouristShowLogin(getOwnerActivity())) return;
                Intent intent8 = new Intent(getOwnerActivity(), RewardHallActivity.class);
                getOwnerActivity().startActivity(intent8);
                break;
            // Unknown page values do nothing, and the caller still dismisses the dialog.
            default:
                break;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach before onCreate created the timer; the cancel covers the
        // back button and any other dismissal that skips the click handlers.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
