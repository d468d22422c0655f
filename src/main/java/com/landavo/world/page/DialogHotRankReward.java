/*
 * Shows one hot-rank reward entry (its rank and bonus coins) and lets the user claim it through a
 * network request keyed by the entry's id. setData must run before the dialog is created, because
 * onCreate renders mData once through refreshUI. The confirm text and the whole layout container
 * both start the same claim, and the close icon only dismisses. Any parsed reply or failure is
 * reported with a toast and closes the dialog; an unparseable reply leaves it open.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_hotrank_reward;
import com.landavo.world.databinding.DialogHotrankRewardBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

/**
 * 热门榜奖励界面
 */
public class DialogHotRankReward extends BaseDialog<DialogHotrankRewardBinding> {

    /**
     * Reward entry whose rank and bonusNum are displayed and whose id is claimed; when null,
     * nothing is rendered and a claim attempt just dismisses.
     */
    ResponseResult_hotrank_reward.PanicRankingDrawInfoListBean mData;
    public void setData(ResponseResult_hotrank_reward.PanicRankingDrawInfoListBean mData){
                this.mData=mData;
    }


    public DialogHotRankReward(Context context) {
        super(context);
    }

    public DialogHotRankReward(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogHotRankReward(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected DialogHotrankRewardBinding getViewBinding() {
        return DialogHotrankRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isPhysicalBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the only render, so a setData call after the dialog is created is never shown.
        refreshUI();

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 drawaward();
            }
        });
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawaward();
            }
        });
        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    void refreshUI(){
        if (mData!=null){
            // For example rank 3 shows as "第3名"; the coin amount is formatted by
            // AppUtils.transNumK before the coin suffix is added.
            binding.tvRank.setText("第"+mData.rank+"名");
            binding.tvNum.setText(AppUtils.transNumK(mData.bonusNum)+"金币");
        }
    }

    void drawaward(){
        if (mData==null){
            dismiss();
            return;
        }
        // Only the entry id is sent; rank and bonus are display-only.
        HttpUtils.ins().drawaward(mData.id, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult result = GsonUtil.toObject(data, ResponseResult.class);
                // If the reply can't be parsed, the method returns before any toast or dismiss, so
                // the dialog stays open for another tap.
                if (result==null){
                    return;
                }
                if (result.code==200){

                    ToastUtil.s("领取成功");
                }else {
                    // Uses the server message when present and a generic retry prompt when resMsg
                    // is empty or null.
                    ToastUtil.s( TextUtils.isEmpty(result.resMsg)?"请重试":result.resMsg);
                }
                dismiss();

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
            @Override
            public void onFail(int error, String message) {
                // On network failure the dialog closes and the failure message is toasted, so the
                // user must reopen it to retry.
                dismiss();
                ToastUtil.s(message);
            }
        });
    }
}
