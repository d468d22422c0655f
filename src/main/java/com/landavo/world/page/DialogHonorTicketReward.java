/*
 * Shows one honor-ranking ticket reward and claims it through HttpUtils.claimrankawardnew4 with
 * the entry id. The entry must be given through setData before show(), because refreshUI only runs
 * in onCreate. Tapping tvConfirm or ll sends the claim. The reply then closes the dialog with a
 * toast for success or for the server's message. Rank and amount appear as bare values.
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
import com.landavo.world.databinding.DialogHonerRewardTicketBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

public class DialogHonorTicketReward extends BaseDialog<DialogHonerRewardTicketBinding>
{

    /**
     * Entry to display and claim. When it is null, a tap closes the dialog without a request.
     */
    ShowrankawardnewBean.DailyActivityClaimInfoListBean mData;

    public void setData(ShowrankawardnewBean.DailyActivityClaimInfoListBean data) {
        mData = data;
    }

    public DialogHonorTicketReward(Context context) {
        super(context);
    }

    public DialogHonorTicketReward(Context context, int theme) {
        super(context, theme);
    }

    public DialogHonorTicketReward(Context context, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        super(context, isCancelable, listener);
    }

    @Override
    protected DialogHonerRewardTicketBinding getViewBinding() {
        return DialogHonerRewardTicketBinding.inflate(getLayoutInflater());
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
            // Concatenating with "" makes setText receive text. If the level is an int, passing it
            // bare would be looked up as a resource id. Level 5 shows as just 5.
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
        // Sends only the entry id. What is displayed does not affect the request.
        HttpUtils.ins().claimrankawardnew4(mData.getId(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult result =  GsonUtil.toObject(data, ResponseResult.class);
                // A reply that does not parse ends here with no toast and the dialog still open,
                // so another tap retries.
                if(result==null) return;
                // Code 200 is success. Otherwise resMsg is shown, or a retry prompt if resMsg is
                // empty, and the dialog closes afterwards in both branches.
                if(result.code==200) {
                    ToastUtil.s("领取成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg)?"请重试":result.resMsg);
                }
                dismiss();
            }

            @Override
            public void onFail(int code, String error) {
                // Request failure closes the dialog and shows the error text from HttpUtils.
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
