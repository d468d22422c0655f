/*
 * Shows the account-security screen: a titled top bar and the masked phone number from the
 * UserInfo singleton. One entry opens PageModifyPswdActivity through an activity-result launcher,
 * and another opens PageLoginOffActivity. The logout button clears the user through logOut,
 * finishes every activity tracked by ActivityManager, then calls OneKeyLoginUtil's login check.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.landavo.world.base.ActivityManager;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivitySafeBinding;
import com.landavo.world.utils.HideDataUtil;
import com.landavo.world.utils.OneKeyLoginUtil;

public class PageSafeActivity extends BaseActivity<ActivitySafeBinding>{
    ActivityResultLauncher launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }
    @Override
    protected ActivitySafeBinding getViewBinding() {
        return ActivitySafeBinding.inflate(getLayoutInflater());
    }

    void init(){
        // registerForActivityResult must run before the activity reaches STARTED, which is why
        // init registers it from onCreate.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }

                });

        binding.pageTopview.pageTitle.setText("账号安全");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llBindphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.llChangpswd.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PageModifyPswdActivity.class);
            launcher.launch(intent);
        });

        binding.llLogout.setOnClickListener(v ->{
            Intent intent = new Intent(mActivity, PageLoginOffActivity.class);
            startActivity(intent);
        });

        // Order matters: the user state is cleared and all tracked activities are closed before
        // the login check decides which screen comes next.
        binding.btnLogout.setOnClickListener(v -> {
            UserInfo.ins().logOut();
            ActivityManager.ins().finishAll();
            OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
        });

    }

    void refreshUI() {
        // Runs only from onCreate, so the number shown is not updated when the user returns from
        // another screen.
        binding.tvPhone.setText(HideDataUtil.hidePhoneNo(UserInfo.ins().phone));
    }

}
