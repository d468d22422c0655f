// Stand-in for the rewarded-video ad SDK and its ad network (outside services that cannot be had here):
// shows a plain "ad" dialog that can't be cancelled; its 关闭 counts as having watched the whole video, which the network
// reports to the app's server (a server-side reward callback carrying the reward user id) before the
// app is told.
package com.landavo.stub.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class AdStandIn {
    /** The reward callback address the app's server registered with the ad network. */
    static final String REWARD_CALLBACK = "http://api.example:7003/advertisementfast/rewardcallback";

    public interface Listener {
        void onAdShow();

        void onAdWatchedAndClosed();
    }

    public static void showRewardVideo(Activity activity, String adUpId, String userId, final Listener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("广告 " + adUpId)
                .setPositiveButton("关闭", null)
                .setCancelable(false)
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
                new Thread(() -> {
                    rewardCallback(adUpId, userId);
                    new Handler(Looper.getMainLooper()).post(listener::onAdWatchedAndClosed);
                }).start();
            }
        });
        dialog.show();
    }

    /** The network tells the app's server that userId watched ad adUpId to the end. */
    static void rewardCallback(String adUpId, String userId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(REWARD_CALLBACK + "?trans_id=" + URLEncoder.encode(adUpId, "UTF-8")
                    + "&user_id=" + URLEncoder.encode(userId, "UTF-8")).openConnection();
            c.getResponseCode();
            c.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
