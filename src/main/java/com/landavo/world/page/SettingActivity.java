/*
 * Settings screen whose rows open account, profile, help, blacklist and agreement pages and a
 * contact dialog, and which shows the app version and the support email. The support contacts are
 * kept in static Consant fields that other screens share. The screen requests them only when the
 * email is still empty, so once they are filled later visits send no request. refreshUI runs once
 * with whatever is cached, and again when the response arrives.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ResponseResult_kefu;
import com.landavo.world.databinding.ActivitySettingBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // A failed request leaves the email empty, so the next time this screen opens it asks
        // again.
        if(TextUtils.isEmpty(Consant.KEFU_EMAIL)) {
            getKefuInfo();
        }
    }

    void getKefuInfo(){
        HttpUtils.ins().getKefuInfo(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                ResponseResult_kefu bean = GsonUtil.toObject(result,ResponseResult_kefu.class);
                if(bean == null)return;
                // Only the first entry of data is used. A missing or empty list leaves the cached
                // contacts as they were.
                if(bean.data !=null && bean.data.size()>0){
                    Consant.KEFU_EMAIL = bean.data.get(0).mail;
                    Consant.KEFU_WX = bean.data.get(0).wx;
                    Consant.KEFU_QQ = bean.data.get(0).qq;
                    Consant.KEFU_QQ_QUN = bean.data.get(0).qq_qun;
                }
                // Runs even when no contacts came back, so the email row shows the cached value in
                // every case.
                refreshUI();
            }

            @Override
            public void onFail(int resultCode, String msg) {
            }
        });
    }

    private void refreshUI(){
        binding.tvVersion.setText(AppUtils.getVersionName(mContext));
        binding.tvEmail.setText("邮箱："+ Consant.KEFU_EMAIL);
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("设置");
        binding.pageTopview.btnBack.setOnClickListener(view1 -> finish());
        binding.llAccountSecurity.setOnClickListener(view -> startActivity(new Intent(mContext, PageSafeActivity.class)));
        binding.llEditProfile.setOnClickListener(view -> startActivity(new Intent(mContext, MeInfoActivity.class)));
        binding.llAppHelper.setOnClickListener(view -> startActivity(new Intent(mContext, HelperActivity.class)));
        binding.llContactUs.setOnClickListener(view -> showService());
        binding.llBlacklist.setOnClickListener(view -> startActivity(new Intent(mContext, PageBlackNameActivity.class)));
        // The web page reads its title and url from a Bundle stored under the "data" extra.
        binding.llUserAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PageWebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("url", "http://agreements.example/yonghu.html");
            intent.putExtra("data", bundle);
            startActivity(intent);
        });
        binding.llPrivacyAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PageWebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("url", "http://agreements.example/yinsi.html");
            intent.putExtra("data", bundle);
            startActivity(intent);
        });
    }

    private void showService() {
        DialogConnectUs.showSrevice(mActivity);
    }
}
