/*
 * Shows a paged ranking list for one round of the hot activity, together with the round label,
 * draw time and pool amount. rankawardrecord is the single loader: it builds the request from
 * mBeginIndex and the chosen round. Its callback fills mListData, the round list, the pool and the
 * draw time, then notifies the adapter and calls refreshUI. Pull-to-refresh and picking a round in
 * DialogHotRankTime reload from page 0; load-more asks for the next page. Search opens
 * ActivityHotRankSearch, and tapping an avatar opens PersonHomeActivity.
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
import com.landavo.world.databinding.ActivityHotDataBinding;
import com.landavo.world.databinding.ActivityHotDataItemBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DensityUtil;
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

/**
 * 热点活动排行榜数据
 */
public class ActivityHotRankData extends BaseActivity<ActivityHotDataBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        // At this point no round is picked and no draw time is known, so refreshUI only writes the
        // pool value of 0 through AppUtils.transNumK; the first response fills in the rest.
        refreshUI();

        // No round is selected yet, so this first load sends a null cycleTimes.
        rankawardrecord(false);
    }


    @Override
    protected ActivityHotDataBinding getViewBinding() {
        return ActivityHotDataBinding.inflate(getLayoutInflater());
    }

    void init(){
        Bundle b = getIntent().getExtras();



        binding.pageTopview.pageTitle.setVisibility(View.GONE);



        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ActivityHotRankSearch.class);
                //搜索类型行榜数据
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        //时间
        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelect();
            }
        });



        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());


        //下拉刷新
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                rankawardrecord(false);
            }
        });

        //上拉加载
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉
                rankawardrecord(true);
            }
        });


        // The adapter reads mListData through getListData on every bind. The list is therefore
        // changed in place, followed by notifyDataSetChanged, and is never replaced.
        mAdapter = new RecycleOneItemAdapter<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean, ActivityHotDataItemBinding>(mContext, new RecycleOneItemAdapter.OnelInteface<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean, ActivityHotDataItemBinding>() {
            @Override
            public List<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean> getListData() {
                return mListData;
            }

            @Override
            public ActivityHotDataItemBinding getViewBinding(ViewGroup parent) {
                return ActivityHotDataItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ActivityHotDataItemBinding> hd, int position) {
                ActivityHotDataItemBinding mBinding = hd.mBinding;
                ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean itemData = getListData().get(position);

                // The rank is the 1-based position in the loaded list, so with 20 per page the
                // first row of the second page shows 21.
                mBinding.tvRank.setText( "" + (position + 1));
                GlideUtil.GlideCircularImg(itemData.headImg,mBinding.ivHead);
                mBinding.tvName.setText(itemData.userName);//名字
                mBinding.tvId.setText("ID:" + itemData.invitationCode);//邀请码
                mBinding.tvReward.setText(AppUtils.transNumK(itemData.bonusNum));//总金额
                //总续历次数
                AppUtils.spannableNumK(itemData.xuliTimes,mBinding.tvXl, DensityUtil.sp2px(mActivity,12));

                // onlyId is passed to the profile page as the userId extra.
                mBinding.ivHead.setOnClickListener( new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId",itemData.onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                    }
                });
            }

        });
        binding.recyclerview.setAdapter(mAdapter);

    }

    /**
     * 界面刷新
     */
    void refreshUI(){
        // selectTime is set only from the dialog; until then rankawardrecord writes the round
        // label from the response.
        if (selectTime != null){
            binding.tvTime.setText("第" + selectTime.cycleTimes +"轮");
        }

        //开奖时间
        if (!TextUtils.isEmpty(drawBonusTime)){
            String time = AppUtils.parseStrDateYMDHMS(drawBonusTime);
            if (TextUtils.isEmpty(time) == false){
                String[] times = time.split(" ");

                if (times.length == 2){
                    String[] ymd = times[0].split("-");//日期
                    String hms[] = times[1].split(":");//时间
                    if (ymd.length == hms.length && ymd.length == 3){

                        binding.tvOpen.setText("开奖时间：" + ymd[1] + "月" +  ymd[2] + "日 " +
                                hms[0] + "点" +
                                hms[1] + "分" +
                                hms[2] + "秒开奖");
                    }
                }


            }
        }



        //奖池
        binding.tvNum.setText(AppUtils.transNumK(mPoolNum));//金币
    }


    /** =========================================时间相关==================================================== */

    /**
     * 时间选择
     */
    void showTimeSelect(){
        // The dialog gets the latest round list and the current cycle so it can mark the
        // selection; mTimeList is null until a response has arrived.
        DialogHotRankTime time = new DialogHotRankTime(this, R.style.BottomDialogStyle);
        time.setOwnerActivity(this);
        time.setData(mTimeList);
        time.setSelectTime(mSelectCycleTime);
        time.setBackDataListener(new BackDataListener<ResponseResult_hotrankrecord.PanicRankingInfoListBean>() {
            @Override
            public void back(ResponseResult_hotrankrecord.PanicRankingInfoListBean obj) {
                // A null pick changes nothing. Otherwise the new round is stored, the label is
                // redrawn and the list reloads from the first page.
                if (obj != null){
                    selectTime = obj;
                    mSelectCycleTime = selectTime.cycleTimes;
                    refreshUI();
                    //刷新列表
                    rankawardrecord(false);
                }
            }
        });
        time.show();
    }
    /**
     * 热点活动排行榜数据
     * 参数说明
     * cycleTimes  排行榜所属轮数
     */
    List<ResponseResult_hotrankrecord.PanicRankingInfoListBean> mTimeList;//所有的时间列表
    ResponseResult_hotrankrecord.PanicRankingInfoListBean selectTime;//选中的时间点
    String drawBonusTime; //开奖时间
    /**
     * -1 means no cycle is known yet; it is set from the first response or from the dialog.
     */
    int mSelectCycleTime = -1;//当前选中的时间点
    /**
     * Zero-based page index. Load-more increments it before the request, and a failed, unparsable
     * or non-200 load-more undoes the increment, so the next attempt asks for the same page again.
     */
    int mBeginIndex = 0;//分页起始页
    RecycleOneItemAdapter<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean, ActivityHotDataItemBinding> mAdapter;
    //数据
    List<ResponseResult_hotrankrecord.PanicRankingDrawInfoListBean> mListData = new ArrayList<>();

    int mPoolNum = 0; //奖池
    void rankawardrecord(boolean isAdd){
        if (isAdd){
            mBeginIndex++;
        } else {
            mBeginIndex = 0;
        }
        // Null while no round has been picked in the dialog, in which case the request carries no
        // round.
        Integer cycleTimes = null;

        if (selectTime != null){
            cycleTimes = Integer.valueOf(selectTime.cycleTimes);
        }

        RequestParams_hot_record requestParams = new RequestParams_hot_record();
        requestParams.body.searchCriteria.beginIndex = mBeginIndex;
        requestParams.body.searchCriteria.pageNum = 20;
        requestParams.body.panicRankingInfo.cycleTimes = cycleTimes;
        requestParams.body.panicRankingInfo.pType = 1;
        HttpUtils.ins().rankawardrecord(requestParams,new HttpRequestListener(){
            @Override
            public void onSucess(final String json) {
                // Both spinners are stopped, whichever action started the request.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ResponseResult_hotrankrecord result = GsonUtil.toObject(json,ResponseResult_hotrankrecord.class);
                // An unparsable body rolls back the page step and leaves the list and views
                // untouched.
                if (result == null){
                    if (isAdd){
                        mBeginIndex--;
                    }
                    return;
                }
                // The list is cleared before the code is checked, so a refresh answered with a
                // non-200 code leaves an empty list and shows llNo.
                if (isAdd == false){//下拉刷新的
                    mListData.clear();
                }
                if (result.code == 200){
                    if (result.panicRankingDrawInfoList!= null) {
                        mListData.addAll(result.panicRankingDrawInfoList);
                        //没有更多数据
                        if (result.panicRankingDrawInfoList.size() == 0 && isAdd) {
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Each response with code 200 replaces the round list, even when the response
                    // carries null.
                    mTimeList = result.panicRankingInfoList;
                    if (result.panicRankingInfo != null){
                        //时间初始化

                        if (selectTime == null){
                            String times= AppUtils.parseStrDateYMD(result.panicRankingInfo.drawBonusTime);
                            mSelectCycleTime = result.panicRankingInfo.cycleTimes;
                            binding.tvTime.setText("第" + mSelectCycleTime +"轮");

                        }
                    }
                    // The pool and draw time always follow the latest successful response,
                    // including load-more pages.
                    if (result.panicRankingInfo != null){
                        //奖池
                        mPoolNum = result.panicRankingInfo.poolNum;
                        //开奖时间
                        drawBonusTime = result.panicRankingInfo.drawBonusTime;
                    }

                } else if (isAdd){
                    mBeginIndex--;
                }

                // After every parsed response, including non-200 ones, the empty view follows the
                // list size.
                binding.llNo.setVisibility(mListData.size() == 0 ? View.VISIBLE:View.GONE);
                mAdapter.notifyDataSetChanged();
                refreshUI();
            }


            @Override
            public void onFail(int code, String message) {
                // A network failure keeps the current list and only undoes a load-more's page
                // step.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (isAdd){
                    mBeginIndex--;
                }

            }

            @Override
            public boolean isBackUIThread() {
                // Returns true; both callbacks update views directly.
                return true;
            }
        });
    }




}
