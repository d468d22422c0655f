/*
 * Shows one daily-ranking gold reward and claims it on tap. The caller hands the entry over
 * through setData before show(), because refreshUI reads it once in onCreate. Tapping tvConfirm or
 * ll runs drawaward, which posts the entry id inside a nested JSON body. When the server answers,
 * it shows a toast and closes the dialog.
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
import com.landavo.world.databinding.DialogRankRewardGoldBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogDayRankGoldReward extends BaseDialog<DialogRankRewardGoldBinding>
{
    /**
     * Entry that is shown and claimed. When null, nothing is displayed and a tap only closes the
     * dialog.
     */
    ShowrankawardnewBean.DailyActivityClaimInfoListBean mData;

    /**
     * Call this before show(). refreshUI runs only in onCreate, so a later call changes what gets
     * claimed but not what is displayed.
     */
    public void setData(ShowrankawardnewBean.DailyActivityClaimInfoListBean data) {
        mData = data;
    }

    public DialogDayRankGoldReward(Context context) {
        super(context);
    }

    public DialogDayRankGoldReward(Context context, int theme) {
        super(context, theme);
    }

    public DialogDayRankGoldReward(Context context, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        super(context, isCancelable, listener);
    }

    @Override
    protected DialogRankRewardGoldBinding getViewBinding() {
        return DialogRankRewardGoldBinding.inflate(getLayoutInflater());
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
            // The rank is wrapped as 第N名, so awardLevel 3 gives 第3名. The bonus passes through
            // AppUtils.transNumK and gets a 金币 suffix.
            binding.tvRank.setText("第" + mData.getAwardLevel() + "名");
            binding.tvNum.setText(AppUtils.transNumK(mData.getBonusNum()) + "金币");
        }
    }

    private void drawaward() {
        if(mData==null)
        {
            dismiss();
            return;
        }
        // Builds {"body":{"dailyActivityClaimInfo":{"id":<id>}}} and sends it as a string. If a
        // put throws, the exception is only printed and the request still goes out with whatever
        // was built so far.
        JSONObject data = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject dailyActivityClaimInfo = new JSONObject();
            dailyActivityClaimInfo.put("id", mData.getId());
            body.put("dailyActivityClaimInfo", dailyActivityClaimInfo);
            data.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().claimrankawardnew3(data.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult result =  GsonUtil.toObject(data, ResponseResult.class);
                // A reply that does not parse returns without a toast and leaves the dialog open,
                // so the user can tap again.
                if(result==null) return;
                // Code 200 means the claim succeeded. Any other code shows resMsg, or a retry
                // prompt when resMsg is empty, and the dialog closes in both cases.
                if(result.code==200) {
                    ToastUtil.s("领取成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg)?"请重试":result.resMsg);
                }
                dismiss();
            }

            @Override
            public void onFail(int code, String error) {
                // A request failure closes the dialog and shows the error text passed in by
                // HttpUtils.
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
