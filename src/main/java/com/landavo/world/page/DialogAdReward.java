/*
 * Shows the reward dialog that appears after an ad and lets the user claim the coin reward or the
 * lottery-ticket reward, then posts the claim to the server. showAdReward builds the dialog,
 * stores the bean and ad id, and shows it; onCreate then reads the bean to decide which reward
 * rows appear. A tap on either reward image disables both images and calls getReward with the
 * award type. The HTTP callback toasts the outcome and dismisses the dialog. mRequesting and the
 * delayed re-enable of the images together keep a second claim from being sent while one is
 * outstanding.
 */
package com.landavo.world.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.world.R;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.AdRecieveGoldBean;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.databinding.DialogRewardBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogAdReward extends BaseDialog<DialogRewardBinding> {
    Context mContext;

    public DialogAdReward(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogAdReward(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public DialogAdReward(Context context, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.mCanceListener = cancelListener;
    }

    /**
     * Reward bean; while it is null, onCreate leaves the layout untouched and getReward returns
     * without sending anything.
     */
    AdRecieveGoldBean mData;

    public void setData(AdRecieveGoldBean data) {
        this.mData = data;
    }

    /**
     * Starts as the empty string and is sent as adUpId, so a dialog shown without setAdId still
     * sends that field.
     */
    String mAdId = "";

    public void setAdId(String adId) {
        this.mAdId = adId;
    }

    public static void showAdReward(Activity ownerActivity, String adId, AdRecieveGoldBean data) {
        // A missing or finishing activity makes this return silently, with no dialog and no reward
        // request.
        if (ownerActivity == null || ownerActivity.isFinishing()) {
            return;
        }
        DialogAdReward dialog = new DialogAdReward(ownerActivity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(ownerActivity);
        // setData and setAdId run before show, because show triggers onCreate, which reads mData
        // to configure the rows.
        dialog.setData(data);
        dialog.setAdId(adId);
        dialog.show();
    }

    @Override
    protected DialogRewardBinding getViewBinding() {
        return DialogRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isBackClose() {
        return false;
    }

    @Override
    protected boolean isPhysicalBack() {
        return false;
    }

    protected void delayViewClickDefault(View v) {
        if (v == null) return;
        v.setEnabled(false);
        v.setClickable(false);
        // Re-enabling is posted through llBg after 10000 ms, so the buttons stay dead for 10
        // seconds after a tap; getReward sends no second request while the first is pending.
        binding.llBg.postDelayed(() -> {
            v.setEnabled(true);
            v.setClickable(true);
        }, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.imgGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images are disabled whichever one is tapped, so the other reward cannot be
                // claimed while this claim is in flight; type 0 is the coin claim.
                delayViewClickDefault(binding.imgGold);
                delayViewClickDefault(binding.imgRll);
                getReward(0);
            }
        });
        binding.imgRll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayViewClickDefault(binding.imgGold);
                delayViewClickDefault(binding.imgRll);
                getReward(1);
            }
        });
        // Each reward row appears only when its amount is positive: with species 0 and
        // lotteryTicket 3, only the ticket image and row show; with both at zero, neither button
        // is visible.
        if (mData != null) {
            binding.imgGold.setVisibility(mData.getSpecies() > 0 ? View.VISIBLE : View.GONE);
            binding.llGold.setVisibility(mData.getSpecies() > 0 ? View.VISIBLE : View.GONE);
            binding.imgRll.setVisibility(mData.lotteryTicket > 0 ? View.VISIBLE : View.GONE);
            binding.llRoll.setVisibility(mData.lotteryTicket > 0 ? View.VISIBLE : View.GONE);
            binding.tvGold.setText(AppUtils.transNumK(mData.getSpecies()) + "金币");
            binding.tvRoll.setText(mData.lotteryTicket + "奖券");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Set when a request is sent and cleared in both callbacks; while it is true, further
     * getReward calls return early.
     */
    private boolean mRequesting;

    //领取奖励
    private void getReward(int awardType) {
        if (mData == null || mRequesting) return;
        mRequesting = true;
        JSONObject object = new JSONObject();
        try {
            JSONObject nleeBonus = new JSONObject();
            JSONObject nleeGameConfig = new JSONObject();
            JSONObject body = new JSONObject();
            // species is sent for both award types and lotteryTicket only for type 1; e.g. species
            // 300, lotteryTicket 2, type 1 gives nleeBonus {species:300, lotteryTicket:2} beside
            // nleeGameConfig {gameId, adUpId, awardType:1}.
            nleeBonus.put("species", mData.getSpecies());
            if (awardType == 1) {//奖券
                nleeBonus.put("lotteryTicket", mData.lotteryTicket);
            }
            body.put("nleeBonus", nleeBonus);
            nleeGameConfig.put("gameId", 9009);
            nleeGameConfig.put("adUpId", mAdId);
            nleeGameConfig.put("awardType", awardType);
            body.put("nleeGameConfig", nleeGameConfig);
            object.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().getReward(object.toString(), new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                mRequesting = false;
                ResponseResult result = GsonUtil.toObject(data, ResponseResult.class);
                // A response Gson cannot map clears the flag but returns before dismiss, so the
                // dialog stays open; the images come back after their delayed re-enable and can be
                // tapped again.
                if (result == null) return;
                // Only code 200 counts as success; any other code shows the server's resMsg, or a
                // retry prompt when resMsg is empty, and the dialog closes in both branches.
                if (result.code == 200) {
                    ToastUtil.s("领取成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request shows the listener's message and closes the dialog; no retry is
                // attempted.
                mRequesting = false;
                ToastUtil.s(msg);
                dismiss();
            }
        });
    }
}
