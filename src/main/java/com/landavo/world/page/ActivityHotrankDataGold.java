/*
 * Shows the award record of one ranking cycle of type 0: the winners list, the pool amount and the
 * draw time, with paging by pull-to-refresh and load-more. rankawardrecord sends the chosen cycle,
 * or none before any choice, and its reply fills the rows, the list of cycles and the header
 * fields. refreshUI then draws the header from those fields. The cycle picker dialog takes the
 * cycle list from the latest reply and, on a choice, stores it and reloads from page 0, so the
 * picker has options only after the first reply. A search entry opens ActivityHotRankSearch for
 * the same list kind.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RequestParams_hot_record;
import com.landavo.world.data.ResponseResult_hotrankrecord;
import com.landavo.world.databinding.ActivityHotDataGoldBinding;
import com.landavo.world.databinding.ActivityHotDataItemBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityHotrankDataGold extends BaseActivity<ActivityHotDataGoldBinding> {
    /**
     * Cycles offered by the picker; it stays null until a successful reply and is replaced on each
     * one.
     */
    List<ResponseResult_hotrankrecord.PanicRankingInfoListBean> mTimeList;
    RecycleOneItemAdapter mAdapter;
    /**
     * Cycle number marked in the picker and shown in the title; -1 until the first reply or a
     * choice sets it.
     */
    int mSelectCycleTime = -1;
    int mBeginIndex = 0;
    List<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean> mListData = new ArrayList<>();
    /**
     * Filled from panicRankingInfo in each successful reply and read by refreshUI to build the
     * draw-time and pool texts.
     */
    String drawBonusTime;
    int mPoolNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        rankawardrecord(false);
    }

    @Override
    protected ActivityHotDataGoldBinding getViewBinding() {
        return ActivityHotDataGoldBinding.inflate(getLayoutInflater());
    }

    /**
     * The cycle chosen in the picker; while it is null, requests send no cycle and the title
     * follows the cycle in the reply.
     */
    ResponseResult_hotrankrecord.PanicRankingInfoListBean selectTime;

    void init() {
        Bundle bundle = getIntent().getExtras();
        binding.pageTopview.pageTitle.setVisibility(View.GONE);
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the search screen with type 0, the same pType this screen requests.
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ActivityHotRankSearch.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelect();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rankawardrecord(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rankawardrecord(true);
            }
        });
        mAdapter = new RecycleOneItemAdapter(mContext, new RecycleOneItemAdapter.OnelInteface<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean, ActivityHotDataItemBinding>() {
            @Override
            public List<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean> getListData() {
                return mListData;
            }

            @Override
            public ActivityHotDataItemBinding getViewBinding(ViewGroup parent) {
                return ActivityHotDataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ActivityHotDataItemBinding> holder, int p) {
                ActivityHotDataItemBinding mBinding = holder.mBinding;
                ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean itemData = getListData().get(p);
                // Rank is the row position plus one, so after one full page the first row of the
                // next page shows 21.
                mBinding.tvRank.setText((p+1)+"");
                GlideUtil.GlideCircularImg(itemData.headImg, mBinding.ivHead);
                mBinding.tvName.setText(itemData.userName);
                mBinding.tvId.setText("ID:" + itemData.invitationCode);
                mBinding.tvReward.setText(AppUtils.transNumK(itemData.bonusNum));
                mBinding.tvXl.setText(AppUtils.transNumK(itemData.xuliTimes));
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
        binding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Draws the header from selectTime, drawBonusTime and mPoolNum; each part is skipped while its
     * source is unset, except the pool, which shows 0 at first.
     */
    void refreshUI() {
        if (selectTime != null) {
            binding.tvTime.setText("第"+selectTime.cycleTimes+"轮");
        }
        // The parsed text must split at one space into a date and a time, and each half must give
        // exactly three fields; any other shape leaves tvOpen with its previous text.
        if(!TextUtils.isEmpty(drawBonusTime)){
            String dStr  = AppUtils.parseStrDateYMDHMS(drawBonusTime);
            if(!TextUtils.isEmpty(dStr)){
             //   yyyy-MM-dd HH:mm:ss
                String[] dstr = dStr.split(" ");
                if(dstr.length==2){
                    String[] dtime = dstr[0].split("-");
                    String[] dTime1 = dstr[1].split(":");
                    // Only month, day and the three time fields are shown; the year field is
                    // dropped.
                    if(dtime.length==dTime1.length&&dtime.length==3){
                        binding.tvOpen.setText("开奖时间："+dtime[1]+"月"+dtime[2]+"日 "+
                        dTime1[0]+"点"+dTime1[1]+"分"+dTime1[2]+"秒开奖");

                    }
                }

            }
        }
        binding.tvNum.setText(AppUtils.transNumK(mPoolNum));

    }

    /**
     * Builds a new bottom dialog on each tap, passing the current cycle list and the marked cycle
     * number.
     */
    void showTimeSelect() {
        DialogHotRankTime dialogByBottom = new DialogHotRankTime(mContext, R.style.BottomDialogStyle);
        dialogByBottom.setOwnerActivity(mActivity);
        dialogByBottom.setData(mTimeList);
        dialogByBottom.setSelectTime(mSelectCycleTime);
        dialogByBottom.setBackDataListener(new BackDataListener<ResponseResult_hotrankrecord.PanicRankingInfoListBean>() {
            @Override
            public void back(ResponseResult_hotrankrecord.PanicRankingInfoListBean t) {
                // A null choice changes nothing; a real one updates the title, then reloads page 0
                // for that cycle.
                if (t != null) {
                    selectTime = t;
                    mSelectCycleTime = t.cycleTimes;
                    refreshUI();
                    rankawardrecord(false);
                }
            }
        });
        dialogByBottom.show();
    }

    /**
     * Loads one page of award records for the selected cycle; isAdd true asks for the next page,
     * false restarts at page 0 and replaces the list once a reply parses.
     */
    void rankawardrecord(boolean isAdd) {
        if(isAdd){
            mBeginIndex++;
        }else{
            mBeginIndex = 0;
        }
        // Boxed so that with no chosen cycle the request carries null instead of 0.
        Integer cycleTimes =null;
        if(selectTime!=null){
            cycleTimes = selectTime.cycleTimes;
        }

        RequestParams_hot_record param = new RequestParams_hot_record();
        param.body.searchCriteria.beginIndex = mBeginIndex;
        param.body.searchCriteria.pageNum = 20;
        param.body.panicRankingInfo.cycleTimes = cycleTimes;
        param.body.panicRankingInfo.pType = 0;
        HttpUtils.ins().rankawardrecord(param, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ResponseResult_hotrankrecord hotranklist = GsonUtil.toObject(result, ResponseResult_hotrankrecord.class);
                // An unparsable reply leaves the rows and header as they were, and a load-more
                // gives its page back.
                if(hotranklist==null){
                    if(isAdd){
                        mBeginIndex--;
                    }
                    return;
                }
                // A refresh drops old rows even if the reply code is not 200, which then shows the
                // empty view.
                if(!isAdd){
                    mListData.clear();
                }
                if(hotranklist.code == 200){
                    if(hotranklist.panicRankingDrawInfoList!=null){
                        mListData.addAll(hotranklist.panicRankingDrawInfoList);
                        if(hotranklist.panicRankingDrawInfoList.size()==0&&isAdd){
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The cycle list is taken from each 200 reply, even a null one, which replaces
                    // the earlier list.
                    mTimeList = hotranklist.panicRankingInfoList;
                    // Before any choice, the cycle in the reply becomes the one marked in the
                    // picker and shown in the title.
                    if(hotranklist.panicRankingInfo!=null&&selectTime==null){
                        String date = AppUtils.parseStrDateYMD(hotranklist.panicRankingInfo.drawBonusTime);
                        mSelectCycleTime = hotranklist.panicRankingInfo.cycleTimes;
                        binding.tvTime.setText("第"+mSelectCycleTime+"轮");
                    }
                    // Pool and draw time follow every 200 reply with cycle info, including replies
                    // to later pages.
                    if (hotranklist.panicRankingInfo!=null) {
                        mPoolNum = hotranklist.panicRankingInfo.poolNum;
                        drawBonusTime = hotranklist.panicRankingInfo.drawBonusTime;
                    }

                }else if(isAdd){
                    // Unlike the search screen, this rollback runs even if a newer request has
                    // already moved the index.
                    mBeginIndex--;
                }
                binding.llNo.setVisibility(mListData.size()==0?View.VISIBLE:View.GONE);
                mAdapter.notifyDataSetChanged();
                // Redraws the header last so it shows the pool and draw time just stored.
                refreshUI();
            }

            // A failure shows no message and leaves the list unchanged. A failed load-more gives
            // its page back, so the next one asks for it again.
            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if(isAdd){
                    mBeginIndex--;
                }
            }
        });
    }
}
