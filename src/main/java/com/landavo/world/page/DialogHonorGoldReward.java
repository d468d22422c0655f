/*
 * Shows one honor-ranking gold reward and claims it through HttpUtils.claimrankawardnew5 with the
 * entry id. setData must come before show(), because refreshUI runs once in onCreate. Tapping
 * tvConfirm or ll sends the claim, and the server reply closes the dialog with a toast. Rank and
 * amount appear as bare values, and the id is passed directly rather than wrapped in a JSON body.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ShowrankawardnewBean;
import com.landavo.world.databinding.DialogHonerRewardGoldBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

public class DialogHonorGoldReward extends BaseDialog<DialogHonerRewardGoldBinding>
{

    /**
     * Entry to display and claim. When it is null, taps dismiss the dialog without any request.
     */
    ShowrankawardnewBean.DailyActivityClaimInfoListBean mData;

    public void setData(ShowrankawardnewBean.DailyActivityClaimInfoListBean data) {
        mData = data;
    }

    public DialogHonorGoldReward(Context context) {
        super(context);
    }

    public DialogHonorGoldReward(Context context, int theme) {
        super(context, theme);
    }

    public DialogHonorGoldReward(Context context, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        super(context, isCancelable, listener);
    }

    @Override
    protected DialogHonerRewardGoldBinding getViewBinding() {
        return DialogHonerRewardGoldBinding.inflate(getLayoutInflater());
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
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawaward();
            }
        });
    }

    void refreshUI()
    {
        if(mData!=null) {
            // Concatenating with "" hands setText a string. If getAwardLevel returns an int,
            // passing it bare would be read as a resource id. Level 3 shows as just 3, with no
            // rank prefix.
            binding.tvRank.setText(""+mData.getAwardLevel());
            binding.tvNum.setText(""+AppUtils.transNumK(mData.getBonusNum()));
        }
    }

    void drawaward()
    {
        if(mData==null)
        {
            dismiss();
            return;
        }
        // Only the entry id is sent. The displayed level and amount are not part of the request.
        HttpUtils.ins().claimrankawardnew5(mData.getId(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult result =  GsonUtil.toObject(data, ResponseResult.class);
                // A reply that does not parse gives no toast and leaves the dialog open.
                if(result==null) return;
                // Code 200 shows the success toast. Anything else shows resMsg, or a retry prompt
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
                // On failure the dialog closes first, then the error text from HttpUtils is shown.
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
