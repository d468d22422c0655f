/*
 * Shows a paged list of ticket recycle records from the server, switching between two record kinds
 * by mType, which is sent as reward type 26 or 28. onCreate builds the views and then starts three
 * independent requests: the headline maximum award, the wheeldisplay data that both dialogs need,
 * and the first page of records. mList is shared with the adapter, so each page reply clears or
 * extends it and then notifies the adapter. When either dialog reports on dismiss that it needs a
 * refresh, wheeldisplay and the first page are reloaded.
 */
package com.landavo.world.page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RequestParams_rewardrecord;
import com.landavo.world.data.ResponseResult_maxreward;
import com.landavo.world.data.ResponseResult_ticketrerecord;
import com.landavo.world.data.ResponseResult_wheeldisplay;
import com.landavo.world.databinding.ActivityRecycleBinding;
import com.landavo.world.databinding.ItemRecycleBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityTicketRecycle extends BaseActivity<ActivityRecycleBinding> {

    /**
     * Rows the adapter reads through getListData; every change to it is followed by
     * notifyDataSetChanged in the same callback.
     */
    List<ResponseResult_ticketrerecord.NleeBonusLogListBean> mList = new ArrayList<>();

    //0=普通兑换 1=抽奖兑换
    int mType = 0;
    RecycleOneItemAdapter mAdapter;
    /**
     * Zero-based page index sent as beginIndex; a load-more moves it forward by one and a refresh
     * resets it to 0.
     */
    int mBeginIndex = 0;
    /**
     * Per-use ticket cap shown in the tips and passed to the lottery dialog; it stays 100 until a
     * page reply carries a non-empty maxAwardNum.
     */
    int mMaxAwardNum = 100;

    /**
     * Latest wheeldisplay reply with code 200; while it is null, neither dialog opens.
     */
    ResponseResult_wheeldisplay mData;

    @Override
    protected ActivityRecycleBinding getViewBinding() {
        return ActivityRecycleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // init must run first because it creates mAdapter, which the getData reply notifies.
        init();
        refreshUI();
        getMaxAward();
        wheeldisplay();
        getData(false);
    }

    void init() {
        binding.pageTopview.pageTitle.setText("奖券回收");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imgBaodi.setOnClickListener(v -> {
            showBaodiDialog();
        });

        binding.imgRewardrecycle.setOnClickListener(v -> {
            showChoujiangDialog();
        });

        // Switching the kind redraws the icon and reloads from page 0, so pages of the other kind
        // are not appended to the current list.
        binding.imgExchagne.setOnClickListener(v -> {
            if (mType == 0) {
                mType = 1;
            } else {
                mType = 0;
            }
            refreshUI();
            getData(false);
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // The adapter pulls rows through getListData, so it always sees mList as getData last left
        // it.
        mAdapter = new RecycleOneItemAdapter(mContext, new RecycleOneItemAdapter.OnelInteface<ResponseResult_ticketrerecord.NleeBonusLogListBean, ItemRecycleBinding>() {
            @Override
            public List<ResponseResult_ticketrerecord.NleeBonusLogListBean> getListData() {
                return mList;
            }

            @Override
            public ItemRecycleBinding getViewBinding(ViewGroup parent) {
                return ItemRecycleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemRecycleBinding mBinding = (ItemRecycleBinding) holder.mBinding;
                ResponseResult_ticketrerecord.NleeBonusLogListBean bean = getListData().get(position);

                mBinding.tvName.setText(bean.userName);
                mBinding.tvId.setText("ID:" + bean.invitationCode);

                mBinding.tvTicket.setText(AppUtils.transNumK(bean.bonusTicket));
                mBinding.tvGet.setText(AppUtils.transNumK(bean.bonusNum));

                // An empty formatted date shows "--". Otherwise every "-" becomes "/", so a
                // formatter result of "05-12 14:30" is shown as "05/12 14:30".
                String date = AppUtils.parseStrDateMDHM(bean.createTime);

                if (TextUtils.isEmpty(date)) {
                    mBinding.tvDate.setText("--");
                } else {
                    mBinding.tvDate.setText(date.replace("-", "/"));
                }
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * The icon follows mType and the tip embeds the current cap, so with the default the tip ends
     * in "100张券".
     */
    void refreshUI() {
        binding.imgExchagne.setImageResource(mType == 0 ? R.mipmap.icon_recycle_putongduihua : R.mipmap.icon_recycle_choujiangduihuan);

        binding.tvTips.setText("注：一次可输入多个数值奖券抽奖兑换，单次的上限" + mMaxAwardNum + "张券");
    }

    void getData(boolean isAdd) {
        if (isAdd) {
            mBeginIndex++;
        } else {
            mBeginIndex = 0;
        }

        // Pages are 20 rows long.
        RequestParams_rewardrecord params = new RequestParams_rewardrecord();
        params.body.searchCriteria.beginIndex = mBeginIndex;
        params.body.searchCriteria.pageNum = 20;

        //26=普通兑换 28=抽奖兑换
        params.body.searchCriteria.rewardType = (mType == 0 ? 26 : 28);

        HttpUtils.ins().selectLotteryTicketInfo(params, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                ResponseResult_ticketrerecord result = GsonUtil.toObject(response, ResponseResult_ticketrerecord.class);
                // A load-more whose reply does not parse or is not code 200 steps the index back,
                // so the next load-more asks for the same page again. For example, index 2 becomes
                // 3 and then returns to 2. The equality check skips this when another request has
                // since changed mBeginIndex, such as a refresh resetting it to 0.
                if (isAdd && (result == null || result.code != 200) && mBeginIndex == params.body.searchCriteria.beginIndex) {
                    mBeginIndex--;
                }
                // An unparsed reply leaves the list and the empty view as they were.
                if (result == null) return;

                if (result.code == 200) {
                    // A refresh replaces the rows and a load-more appends them.
                    if (!isAdd) {
                        mList.clear();
                    }
                    if (result.nleeBonusLogList != null) {
                        mList.addAll(result.nleeBonusLogList);
                    }

                    if (!TextUtils.isEmpty(result.maxAwardNum)) {
                        mMaxAwardNum = Integer.parseInt(result.maxAwardNum);
                    }

                    refreshUI();
                }

                // The empty view follows the list size after every parsed reply, including a
                // non-200 refresh, which keeps the old rows.
                binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                // A transport failure on a load-more rolls the index back under the same rule as a
                // bad reply.
                if (isAdd && mBeginIndex == params.body.searchCriteria.beginIndex) {
                    mBeginIndex--;
                }
                // Both finish calls are made because one callback serves both refresh and
                // load-more.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Opens the baodi dialog with the ticket count and lotteryDHrate from mData. On dismiss, the
     * records and mData reload only when the dialog reports getNeedRefresh.
     */
    void showBaodiDialog() {
        if (mData == null) return;

        DialogTicketLow dialog = new DialogTicketLow(mContext, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(mActivity);

        dialog.setMyTicket(mData.lotteryTicketNum);
        dialog.setGoldPerTicket(mData.lotteryDHrate);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                LogUtil.i(TAG, "onDismiss");
                if (dialog.getNeedRefresh()) {
                    wheeldisplay();
                    getData(false);
                }
            }
        });
        dialog.show();
    }

    /**
     * Same flow as showBaodiDialog, but it uses cjlotteryDHrate and also passes the cap
     * mMaxAwardNum.
     */
    void showChoujiangDialog() {
        if (mData == null) return;

        DialogTicketRecycle dialog = new DialogTicketRecycle(mContext, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(mActivity);

        dialog.setMyTicket(mData.lotteryTicketNum);
        dialog.setGoldPerTicket(mData.cjlotteryDHrate);

        dialog.setMaxUseNum(mMaxAwardNum);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog.getNeedRefresh()) {
                    wheeldisplay();
                    getData(false);
                }
            }
        });
        dialog.show();
    }

    /**
     * mData is replaced only on code 200, so a failed reply keeps the previous data. refreshUI
     * still runs for any parsed reply.
     */
    void wheeldisplay() {
        HttpUtils.ins().wheeldisplay(0, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_wheeldisplay result = GsonUtil.toObject(response, ResponseResult_wheeldisplay.class);
                if (result == null) return;

                if (result.code == 200) {
                    mData = result;
                }
                refreshUI();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Fills the headline number from maxAward. Failed or non-200 replies leave the view unchanged.
     */
    void getMaxAward() {
        HttpUtils.ins().getMaxAward(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_maxreward result = GsonUtil.toObject(response, ResponseResult_maxreward.class);
                if (result == null) return;

                if (result.code == 200) {
                    binding.tvBignum.setText(AppUtils.transNumK3(result.maxAward));
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
