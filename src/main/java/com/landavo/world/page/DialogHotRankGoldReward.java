/*
 * Shows one hot-ranking gold reward from a ResponseResult_hotrank_reward entry and claims it
 * through HttpUtils.drawaward. The entry comes in through setData before show(), and refreshUI
 * reads its rank and bonusNum fields once in onCreate. Tapping tvConfirm or llAll sends the claim
 * with the entry id, and the server reply closes the dialog with a toast. imgX closes the dialog
 * without claiming.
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
import com.landavo.world.databinding.DialogHotrankGoldRewardBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

public class DialogHotRankGoldReward extends BaseDialog<DialogHotrankGoldRewardBinding>
{
    /**
     * Entry shown and claimed. When null, the claim taps only dismiss the dialog.
     */
    ResponseResult_hotrank_reward.PanicRankingDrawInfoListBean mData;

    public void setData(ResponseResult_hotrank_reward.PanicRankingDrawInfoListBean data) {
        mData = data;
    }

    public DialogHotRankGoldReward(Context context) {
        super(context);
    }

    public DialogHotRankGoldReward(Context context, int theme) {
        super(context, theme);
    }

    public DialogHotRankGoldReward(Context context, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        super(context, isCancelable, listener);
    }

    @Override
    protected DialogHotrankGoldRewardBinding getViewBinding() {
        return DialogHotrankGoldRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshUI();

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawaward();
            }
        });
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawaward();
            }
        });
        // imgX is the only control that closes this dialog without sending a claim, so the reward
        // is left unclaimed.
        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    void refreshUI()
    {
        if(mData!=null) {
            // The rank is wrapped as 第N名, so rank 1 gives 第1名. The amount passes through
            // AppUtils.transNumK and gets a 金币 suffix.
            binding.tvRank.setText("第" + mData.rank + "名");
            binding.tvNum.setText(AppUtils.transNumK(mData.bonusNum) + "金币");
        }
    }

    void drawaward()
    {
        if(mData==null)
        {
            dismiss();
            return;
        }
        // Sends just the entry id to the claim request. The text on screen plays no part in it.
        HttpUtils.ins().drawaward(mData.id, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult result =  GsonUtil.toObject(data, ResponseResult.class);
                // A reply that does not parse returns with no toast and keeps the dialog open for
                // another try.
                if(result==null) return;
                // Code 200 shows the success toast. Any other code shows resMsg, or a retry prompt
                // when resMsg is empty, and the dialog closes either way.
                if(result.code==200) {
                    ToastUtil.s("领取成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg)?"请重试":result.resMsg);
                }
                dismiss();
            }

            @Override
            public void onFail(int code, String error) {
                // On failure the dialog closes before the error text from HttpUtils is shown.
                dismiss();
                ToastUtil.s(error);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    protected boolean isPhysicalBack() {
        return false;
    }
}
