/*
 * Inflates the reward toast layout, shows the amount with a "+" in front ("5" becomes "+5") and
 * shows it as a short custom-view toast centred with no offset.
 */
package com.landavo.world.custom;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.landavo.world.databinding.ToastRewardBinding;

/**
 * Centred toast showing a reward amount as "+amount".
 */
public class RewardToast {
    public static void showToast(Activity activity, String num) {
        ToastRewardBinding binding = ToastRewardBinding.inflate(activity.getLayoutInflater());
        binding.tvnum.setText("+" + num);
        // The toast is built on the application context, while the layout is inflated with the
        // activity's inflater.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
