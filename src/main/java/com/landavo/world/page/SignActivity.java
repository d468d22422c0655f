/*
 * Shows a seven-day sign-in strip, a sign or lottery action button and a paged, searchable list of
 * award winners. onCreate wires the listeners and builds the seven day cells. It then asks
 * signinshowinfo for the sign status, which stores mSignData and redraws the strip and button
 * through refreshUI, and asks showawardnamelist for the first page of winners. mSignData decides
 * both how cells are drawn and what a button tap does. beginIndex, mSearchType and mSearchContent
 * shape every list request, and mList backs the adapter. Signing and closing the lottery dialog
 * both re-fetch state and post an "action_sign_change" EventBus event.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RequestParams_signlist;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_sign;
import com.landavo.world.data.ResponseResult_signintro;
import com.landavo.world.data.ResponseResult_signlist;
import com.landavo.world.databinding.ActivitySignBinding;
import com.landavo.world.databinding.ActivitySignDitemBinding;
import com.landavo.world.databinding.ActivitySignItemBinding;
import com.landavo.world.databinding.DialogSignIntroBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every access to the inherited binding field in this class casts it to ActivitySignBinding.
 */
public class SignActivity extends BaseActivity<ActivitySignBinding> {
    @Override
    protected ActivitySignBinding getViewBinding() {
        // The root binding is inflated from the activity's own inflater, with no parent view.
        return ActivitySignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // Listeners and the adapter must exist before any fetch, because the fetch callbacks call
        // notifyDataSetChanged and finishRefresh on them.
        init();
        // The day cells must be built before signinshowinfo answers, because refreshUI reads each
        // cell's binding from its view tag.
        initSignLayou();
        // mSignData is still null at this point, so this call draws nothing and the strip keeps
        // the gray defaults set by initSignLayou.
        refreshUI();
        signinshowinfo();
        showawardnamelist(false);
    }

    /**
     * Cached rule text, where an empty value means it has not been loaded yet, so a tap on tvRule
     * fetches it first.
     */
    String mIntro = "";
    /**
     * A page number, not an item offset: each load-more adds one and every refresh or new search
     * resets it to 0, with 20 rows per page.
     */
    int beginIndex = 0;
    int mSearchType = 0;//0 不搜索, 1 按输入内容搜索
    /**
     * Only sent when mSearchType is 1; it is kept empty whenever mSearchType is 0.
     */
    String mSearchContent = "";
    /**
     * The adapter reads this list live through getListData, so rows change by mutating it and then
     * calling notifyDataSetChanged.
     */
    List<ResponseResult_signlist.WheelAwardInfoListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    /**
     * Stays null until the first status response with code 200, and is only replaced by later
     * code-200 responses, so a failed fetch keeps the previous data.
     */
    ResponseResult_sign mSignData ;

    void init() {
        ((ActivitySignBinding) binding).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ActivitySignBinding) binding).tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached text, signindescribe fetches it and opens the dialog itself when
                // the response succeeds.
                if (TextUtils.isEmpty(mIntro)) {
                    signindescribe();
                } else {
                    showRuleIntro();
                }
            }
        });
        ((ActivitySignBinding) binding).imgGetreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the status arrives are ignored, and statuses other than 2 and 4 do
                // nothing.
                if (mSignData != null) {
                    //2 可签到, 4 去抽奖
                    if (mSignData.buttonStatus == 2) {
                        // Signs the day the server reported as current, using the sign id from the
                        // same response.
                        doSign(mSignData.sId, mSignData.day);
                    } else if (mSignData.buttonStatus == 4) {
                        showDialogWebview();
                    }
                }
            }
        });

        ((ActivitySignBinding) binding).edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and send keyboard actions trigger a search, so either kind of
                // IME key works.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND) {//点击搜索
                    String edtInput = ((ActivitySignBinding) binding).edtInput.getText().toString();
                    // Submitting an empty box clears the filter and reloads the unfiltered first
                    // page.
                    if (!TextUtils.isEmpty(edtInput)) {
                        mSearchType = 1;
                        mSearchContent = edtInput;
                    } else {
                        mSearchType = 0;
                        mSearchContent = "";
                    }
                    showawardnamelist(false);
                    // Returning true consumes the action, so the keyboard does not run its default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        ((ActivitySignBinding) binding).edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.i(TAG, "onTextChanged >>" + s);
                // Only clearing the field fetches here, giving an immediate unfiltered reload;
                // typing text does not search until the IME action fires.
                if (TextUtils.isEmpty(s)) {
                    mSearchType = 0;
                    mSearchContent = "";
                    showawardnamelist(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        RefreshInitUtils.initFresh(((ActivitySignBinding) binding).rechargeDetailsSmart, ((ActivitySignBinding) binding).header, ((ActivitySignBinding) binding).footer);
        // Each row binds one WheelAwardInfoListBean from mList into an ActivitySignItemBinding.
        mAdapter = new RecycleOneItemAdapter<>(this, new RecycleOneItemAdapter.OnelInteface<ResponseResult_signlist.WheelAwardInfoListBean, ActivitySignItemBinding>() {

            @Override
            public List<ResponseResult_signlist.WheelAwardInfoListBean> getListData() {
                return mList;
            }

            @Override
            public ActivitySignItemBinding getViewBinding(ViewGroup parent) {
                return ActivitySignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ResponseResult_signlist.WheelAwardInfoListBean itemData = getListData().get(position);
                ActivitySignItemBinding mBinding = (ActivitySignItemBinding) holder.mBinding;
                GlideUtil.GlideCircularImg(itemData.headImage, mBinding.ivHead);
                mBinding.tvId.setText("ID:" + itemData.invitationCode);
                mBinding.tvTime.setText(AppUtils.parseStrDateMDHM(itemData.createTime));
                // Award counts are shown through AppUtils.transNumK, the same formatter used for
                // selfBonus.
                mBinding.tvNum.setText(AppUtils.transNumK(itemData.awardNum));
                mBinding.tvName.setText(itemData.userName);
                // Tapping the avatar opens PersonHomeActivity and passes the row's onlyId under
                // the key "userId".
                mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", itemData.onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                    }
                });
            }
        });
        ((ActivitySignBinding) binding).rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the status and the first page; both callbacks stop
                // the refresh indicator.
                signinshowinfo();
                showawardnamelist(false);
            }
        });
        ((ActivitySignBinding) binding).rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only asks for the next page; the status is not re-fetched.
                showawardnamelist(true);
            }
        });
        ((ActivitySignBinding) binding).homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ((ActivitySignBinding) binding).homeRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Builds the seven day cells on first call and reuses existing children on later calls. Each
     * child stores its ActivitySignDitemBinding as the view tag, so existing children must carry
     * that tag.
     */
    void initSignLayou() {
        for (int i = 0; i < 7; i++) {
            ActivitySignDitemBinding dItemBinding = null;
            View itemView = ((ActivitySignBinding) binding).llSign.getChildAt(i);
            if (itemView == null) {
                dItemBinding = ActivitySignDitemBinding.inflate(LayoutInflater.from(((ActivitySignBinding) binding).llSign.getContext()), ((ActivitySignBinding) binding).llSign, false);
                itemView = dItemBinding.getRoot();
                itemView.setTag(dItemBinding);
                ((ActivitySignBinding) binding).llSign.addView(itemView);
            } else {
                // On reuse the binding comes back from the tag instead of being inflated again, so
                // no duplicate cells are added.
                dItemBinding = (ActivitySignDitemBinding) itemView.getTag();
            }
            //刷新item
            dItemBinding.imgState.setImageResource(R.mipmap.icon_sign_zthuise);
            dItemBinding.imgYuan.setBackgroundResource(R.drawable.gray4_radius_bg);
            // Labels are 1-based: the cell at i = 0 reads "1天" and the cell at i = 6 reads "7天".
            dItemBinding.tvState.setText((i + 1) + "天");
            dItemBinding.tvState.setTextColor(getColor(R.color.common_gray_858585));
            // The first cell hides its left connector and the last cell hides its right one, so
            // the chain has no dangling ends.
            dItemBinding.lineLeft.setVisibility((i == 0) ? View.INVISIBLE : View.VISIBLE);
            dItemBinding.lineRight.setVisibility((i == 6) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    //signType: 0 已签到, 1 可签到, 2 未签到
    void refreshSignItem(int signType, ActivitySignDitemBinding item1, int day, ActivitySignDitemBinding item2, int signType2) {
        // signType2 is the state of the following day. The right connector is black only when that
        // day is signed too, so a run of signed days draws one continuous black line. A signType
        // outside 0 to 2 leaves the cell unchanged.
        if (signType == 0) {//已签到
            item1.imgState.setImageResource(R.mipmap.icon_sign_zhuangtai1);
            item1.imgYuan.setBackgroundResource(R.drawable.black4_sign_radius_bg);
            item1.lineLeft.setBackgroundColor(getColor(R.color.common_black));
            if (signType2 == 0) {
                item1.lineRight.setBackgroundColor(getColor(R.color.common_black));
            } else {
                item1.lineRight.setBackgroundColor(getColor(R.color.gray_E4E4E4));
            }
            item1.tvState.setText("已签");
            item1.tvState.setTextColor(getColor(R.color.common_gray_858585));
        } else if (signType == 1) {//可签到
            item1.imgState.setImageResource(R.mipmap.icon_sign_zhuangtai2);
            item1.imgYuan.setBackgroundResource(R.drawable.green5_radius_bg);
            item1.lineLeft.setBackgroundColor(getColor(R.color.gray_E4E4E4));
            item1.lineRight.setBackgroundColor(getColor(R.color.gray_E4E4E4));
            item1.tvState.setText("可签");
            item1.tvState.setTextColor(getColor(R.color.common_green));
        } else if (signType == 2) {//未签到
            item1.imgState.setImageResource(R.mipmap.icon_sign_zthuise);
            item1.imgYuan.setBackgroundResource(R.drawable.gray4_radius_bg);
            item1.lineLeft.setBackgroundColor(getColor(R.color.gray_E4E4E4));
            item1.lineRight.setBackgroundColor(getColor(R.color.gray_E4E4E4));
            // An unsigned day keeps its "N天" label, with N being the 1-based day passed in.
            item1.tvState.setText(day + "天");
            item1.tvState.setTextColor(getColor(R.color.common_gray_858585));
        }
    }

    //当前签到天数,当前的item索引值
    int getSignItemType(int signDay, int index) {
        // index is a 1-based day position compared with the signed-day count. For example, with
        // signDay 3, days 1 and 2 return 0 and days 4 to 7 return 2. Day 3 returns 1 for statuses
        // 0, 1, 2 and 4, and 0 for statuses 3 and 5. A null mSignData or any other status gives 2.
        if (index < signDay) {//已签到
            return 0;
        } else if (index > signDay) {//未签到
            return 2;
        } else {
            if (mSignData != null) {
                int buttonStatus = mSignData.buttonStatus;
                if (buttonStatus == 0 || buttonStatus == 1 || buttonStatus == 2) {//可签到
                    return 1;
                } else if (buttonStatus == 3) {//已签到
                    return 0;
                } else if (buttonStatus == 4) {//可签到
                    return 1;
                } else if (buttonStatus == 5) {//已签到
                    return 0;
                }
            }
            return 2;
        }
    }

    void refreshUI() {
        // Does nothing until a status has been stored, so the early call from onCreate is
        // harmless.
        if (mSignData != null) {
            ((ActivitySignBinding) binding).tvSignnum1.setText(AppUtils.transNumK(mSignData.selfBonus));
            ((ActivitySignBinding) binding).tvSignnum2.setText(mSignData.selfTimes + "");
            // For i = 6, getChildAt(7) is out of range and returns null, so item2 stays null for
            // the last cell.
            for (int i = 0; i < 7; i++) {
                View itemView1 = ((ActivitySignBinding) binding).llSign.getChildAt(i);
                View itemView2 = ((ActivitySignBinding) binding).llSign.getChildAt(i + 1);
                ActivitySignDitemBinding item1 = (ActivitySignDitemBinding) itemView1.getTag();
                ActivitySignDitemBinding item2 = null;
                if (itemView2 != null) {
                    item2 = (ActivitySignDitemBinding) itemView2.getTag();
                }
                if (itemView1 != null) {
                    // Passes i + 1 and i + 2 as 1-based day numbers. For the last cell the second
                    // call asks about day 8, which is always beyond the day count, so its right
                    // connector is gray, although that connector is hidden anyway.
                    int signType = getSignItemType(mSignData.day, i + 1);
                    int signType2 = getSignItemType(mSignData.day, i + 2);
                    refreshSignItem(signType, item1, (i + 1), item2, signType2);
                }
            }
            // Chooses the button's color and text from the status. A status outside 0 to 5 leaves
            // the button as it was last drawn. For status 1 the text shows progress over
            // condition, for example "去完成（2/5)".
            int buttonStatus = mSignData.buttonStatus;
            if (buttonStatus == 0) {
                ((ActivitySignBinding) binding).imgGetreward.setBackgroundResource(R.drawable.gray22_sign_radius_bg);
                ((ActivitySignBinding) binding).imgGetreward.setText("去完成");
                ((ActivitySignBinding) binding).imgGetreward.setTextColor(getColor(R.color.common_gray_858585));
            } else if (buttonStatus == 1) {
                ((ActivitySignBinding) binding).imgGetreward.setBackgroundResource(R.drawable.gray22_sign_radius_bg);
                ((ActivitySignBinding) binding).imgGetreward.setText("去完成（" + mSignData.progress + "/" + mSignData.condition + ")");
                ((ActivitySignBinding) binding).imgGetreward.setTextColor(getColor(R.color.common_gray_858585));
            } else if (buttonStatus == 2) {
                ((ActivitySignBinding) binding).imgGetreward.setBackgroundResource(R.drawable.green22_radius_bg);
                ((ActivitySignBinding) binding).imgGetreward.setText("立即签到");
                ((ActivitySignBinding) binding).imgGetreward.setTextColor(getColor(R.color.white));
            } else if (buttonStatus == 3) {
                ((ActivitySignBinding) binding).imgGetreward.setBackgroundResource(R.drawable.gray22_sign_radius_bg);
                ((ActivitySignBinding) binding).imgGetreward.setText("已签到");
                ((ActivitySignBinding) binding).imgGetreward.setTextColor(getColor(R.color.common_gray_858585));
            } else if (buttonStatus == 4) {
                ((ActivitySignBinding) binding).imgGetreward.setBackgroundResource(R.drawable.green22_radius_bg);
                ((ActivitySignBinding) binding).imgGetreward.setText("去抽奖");
                ((ActivitySignBinding) binding).imgGetreward.setTextColor(getColor(R.color.white));
            } else if (buttonStatus == 5) {
                ((ActivitySignBinding) binding).imgGetreward.setBackgroundResource(R.drawable.gray22_sign_radius_bg);
                ((ActivitySignBinding) binding).imgGetreward.setText("已抽奖");
                ((ActivitySignBinding) binding).imgGetreward.setTextColor(getColor(R.color.common_gray_858585));
            }
        }
    }

    /**
     * Reads mSignData.sId, so it may only run after a status has been stored. Both callers, the
     * button tap and a successful seventh-day sign, reach it only after that.
     */
    void showDialogWebview() {
        DialogWebview dialog = new DialogWebview(mActivity, R.style.mydialog);
        dialog.setOwnerActivity(mActivity);
        // When the dialog reports back, the change is broadcast and both the status and the first
        // list page are reloaded, because the lottery may change the button state and add a winner
        // row.
        dialog.setBackDataListener(new BackDataListener<Integer>() {
            @Override
            public void back(Integer data) {
                EventBus.getDefault().post(new EventUtil("action_sign_change"));
                signinshowinfo();
                showawardnamelist(false);
            }
        });
        dialog.setSignId(mSignData.sId);
        dialog.show();
    }

    void showRuleIntro() {
        // Guards against opening an empty dialog when the fetch returned no text.
        if (TextUtils.isEmpty(mIntro))
            return;
        DialogSignIntroBinding dialogSignIntroBinding = DialogSignIntroBinding.inflate(getLayoutInflater());
        Dialog dialog = DialogUtils.showCenterDialog(mActivity, dialogSignIntroBinding.getRoot());
        // Views are looked up by id inside the inflated root. The confirm text and the X image
        // both only dismiss the dialog.
        TextView textView = dialogSignIntroBinding.getRoot().findViewById(R.id.tv_confirm);
        TextView textContent = dialogSignIntroBinding.getRoot().findViewById(R.id.tv_content);
        ImageView imgX = dialogSignIntroBinding.getRoot().findViewById(R.id.img_x);
        textContent.setText(mIntro);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    void signindescribe() {
        // On code 200 the text is cached and the dialog is shown. If signInDescrible is null,
        // mIntro stays empty and showRuleIntro returns without a dialog. Failures are silent.
        HttpUtils.ins().signindescribe(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                // Every listener in this class returns true here, and its callbacks update views
                // directly.
                return true;
            }

            @Override
            public void onSucess(String json) {
                ResponseResult_signintro result = GsonUtil.toObject(json, ResponseResult_signintro.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    if (result.signInDescrible != null) {
                        mIntro = result.signInDescrible.describle;
                    }
                    showRuleIntro();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    void doSign(int sId, int day) {
        // A code-200 result shows a toast, and signing day 7 also opens the lottery dialog. Any
        // parsed result, whatever its code, then re-fetches the status and posts
        // "action_sign_change".
        HttpUtils.ins().signinclockin(sId, day, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {
                ResponseResult Result = GsonUtil.toObject(json, ResponseResult.class);
                // An unparseable body returns early, so neither the status refresh nor the event
                // happens.
                if (Result == null)
                    return;
                if (Result.code == 200) {
                    ToastUtil.s("签到成功");
                    if (day == 7) {
                        showDialogWebview();
                    }
                }
                signinshowinfo();
                EventBus.getDefault().post(new EventUtil("action_sign_change"));
            }

            @Override
            public void onFail(int code, String msg) {
                // Shows the server's message when there is one, otherwise a default text. It then
                // re-fetches the status so the button reflects the server's view.
                ToastUtil.s(TextUtils.isEmpty(msg) ? "签到失败" : msg);
                signinshowinfo();
            }
        });
    }

    void signinshowinfo() {
        // Only a code-200 response replaces mSignData, but refreshUI runs on every parsed response
        // or failure, redrawing from whatever data is held.
        HttpUtils.ins().signinshowinfo(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {
                ResponseResult_sign result = GsonUtil.toObject(json, ResponseResult_sign.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    mSignData = result;
                }
                refreshUI();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishLoadMore();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                refreshUI();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishLoadMore();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishRefresh();
            }
        });
    }

    /**
     * The page number changes before the request is sent. Example: a refresh sends 0 and two
     * load-mores send 1 and 2. A failed third load-more goes to 3 and back to 2, so the next try
     * asks for 3 again.
     */
    void showawardnamelist(boolean isLoadMore) {
        if (isLoadMore) {

            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_signlist request = new RequestParams_signlist();
        request.body.searchCriteria.beginIndex = beginIndex;
        // The page size is fixed at 20 rows.
        request.body.searchCriteria.pageNum = 20;
        request.body.searchCriteria.searchType = mSearchType;
        request.body.searchCriteria.searchContent = mSearchContent;

        HttpUtils.ins().showawardnamelist(request, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {
                ResponseResult_signlist result = GsonUtil.toObject(json, ResponseResult_signlist.class);
                if (result == null)
                    return;
                // Clearing waits for a parsed response, so a failed refresh keeps the old rows on
                // screen. A first-page response with a non-200 code still empties the list,
                // because the clear happens before the code check.
                if (!isLoadMore) {
                    mList.clear();
                }
                if (result.code == 200) {
                    if (result.wheelAwardInfoList != null) {
                        mList.addAll(result.wheelAwardInfoList);
                    }
                }
                mAdapter.notifyDataSetChanged();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishRefresh();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Undoes the page increment so the failed page is requested again on the next
                // load-more.
                if (isLoadMore && beginIndex > 0) {
                    beginIndex--;
                }
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishRefresh();
                ((ActivitySignBinding) binding).rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    //判断签到结束
    boolean chechIsSignEnd(int day, int index, int buttonStatus) {
        // Returns true when the day count is past index, or equals index with status 3 or 5.
        // Otherwise it returns false. For example, day 4 at index 4 gives true with status 5 and
        // false with status 2.
        if (day > index) {//已完成签到
            return true;
        } else if (day == index) {
            if (buttonStatus == 3) {
                return true;
            } else if (buttonStatus == 5) {
                return true;
            }
        }
        return false;
    }


}
