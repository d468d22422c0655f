// Stand-in for the rewarded-video ad SDK (an outside ad service that cannot be had here): shows a
// plain "ad" dialog; closing it counts as having watched the whole video.
package com.landavo.stub.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AdStandIn {
    public interface Listener {
        void onAdShow();

        void onAdWatchedAndClosed();
    }

    public static void showRewardVideo(Activity activity, String adUpId, final Listener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("广告 " + adUpId)
                .setPositiveButton("关闭", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                listener.onAdShow();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdWatchedAndClosed();
            }
        });
        dialog.show();
    }
}
