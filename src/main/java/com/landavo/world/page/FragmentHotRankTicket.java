/*
 * Shows a paged ranking list of users, with a prize pool, a countdown to the ranking's end time, a
 * draw time, and the current user's own rank and reward. showrankinglist posts a JSON request
 * carrying a page index. Its success callback replaces or extends mListData, finds the user's rank
 * by scanning the loaded rows, then notifies the adapter and calls refreshUI, which reads mData
 * and restarts the countdown. The countdown runs on a Handler created in onViewCreated, and its
 * single runnable is cancelled before each reschedule and in onDestroyView. Pull-to-refresh resets
 * the page index to zero, while load-more advances it and steps it back when the request fails,
 * cannot be parsed or returns a non-200 code.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.ResponseResult_hotrank;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityHotRankItemBinding;
import com.landavo.world.databinding.ActivityHotRankTicketBinding;
import com.landavo.world.databinding.DialogSignIntroBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.DensityUtil;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 排行界面
 */
public class FragmentHotRankTicket extends BaseFragment<ActivityHotRankTicketBinding> {

    /**
     * The intro button and showRuleIntro both do nothing while this text is empty.
     */
    String mIntro = "";

    RecycleOneItemAdapter mAdapter;
    /**
     * Last response whose code was 200; while it is null, refreshUI returns without touching the
     * header views.
     */
    ResponseResult_hotrank mData;
    /**
     * Counter sent as beginIndex: set to 0 on refresh, incremented once per load-more, and
     * decremented again when that load-more does not succeed.
     */
    int mBeginIndex = 0;
    /**
     * The adapter reads this same list through getListData, so it must be changed before
     * notifyDataSetChanged is called.
     */
    List<ResponseResult_hotrank.PanicRankingInfoListBean> mListData = new ArrayList<>();

    Handler handler;

    /**
     * Milliseconds left until the ranking's end time; each tick lowers it by 1000, and it is
     * clamped at 0.
     */
    long tickTime = 0;
    /**
     * -1 means the user was not found among the rows loaded so far, and the header then shows
     * "--"; otherwise it holds the 1-based position.
     */
    int mMyRank = -1;
    int mMyReward = -1;

    @Override
    protected ActivityHotRankTicketBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityHotRankTicketBinding.inflate(inflater,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before refreshUI and the first request because startTimeDelay posts its ticks to
        // this handler.
        handler = new Handler();
        init();
        refreshUI();
        showrankinglist(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the first page each time the fragment becomes visible again.
        if(!hidden)
            showrankinglist(false);
    }

    void init() {
        binding.imgTopbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1 to the listener; what that value triggers is decided by whoever
                // registered it.
                if (mBackDataListener != null)
                    mBackDataListener.back(1);
            }
        });

        binding.ivMyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", UserInfo.ins().onlyId);
                IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
            }
        });

        binding.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pool = 0;
                String drawTime = "";
                // Before any data arrives, the record screen is opened with pool 0 and an empty
                // draw time.
                if (mData != null && mData.panicRankingInfo != null) {
                    pool = mData.panicRankingInfo.poolNum;
                    drawTime = mData.panicRankingInfo.drawBonusTime;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pool", pool);
                bundle.putString("drawBonusTime", drawTime);
                IntentUtil.overlay(getActivity(), ActivityHotRankData.class, bundle);
            }
        });

        binding.llIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mIntro)) {
                    showRuleIntro();
                }
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showrankinglist(false);
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showrankinglist(true);
            }
        });

        // Rows are bound straight from mListData, so the adapter shows whatever the request
        // callbacks last put there.
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_hotrank.PanicRankingInfoListBean, ActivityHotRankItemBinding>() {
            @Override
            public List<ResponseResult_hotrank.PanicRankingInfoListBean> getListData() {
                return mListData;
            }

            @Override
            public ActivityHotRankItemBinding getViewBinding(ViewGroup parent) {
                return ActivityHotRankItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH oneVH, int position) {
                ActivityHotRankItemBinding mBinding = (ActivityHotRankItemBinding) oneVH.mBinding;
                ResponseResult_hotrank.PanicRankingInfoListBean itemData = getListData().get(position);
                // The first three rows show a crown image in place of the number text.
                mBinding.tvRank.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
                mBinding.imgRank.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
                if (position < 3) {
                    // Resource names are built from the position, so row 0 uses suffix 1, row 2
                    // uses suffix 3, and every later row uses the suffix 4 background.
                    mBinding.imgRank.setImageResource(AppUtils.getMipmapDrawableByName(getContext(), "icon_hrank_huangguan" + (position + 1)));
                    mBinding.llBg.setBackgroundResource(AppUtils.getMipmapDrawableByName(getContext(), "icon_hrank_liebiao" + (position + 1)));
                } else {
                    mBinding.llBg.setBackgroundResource(AppUtils.getMipmapDrawableByName(getContext(), "icon_hrank_liebiao" + 4));
                }

                // The shown rank is position + 1, so it relies on the server returning rows in
                // rank order across pages.
                mBinding.tvRank.setText((position + 1) + "");
                GlideUtil.GlideCircularImg(itemData.headImage, mBinding.ivHead);
                mBinding.tvName.setText(itemData.userName);
                mBinding.tvId.setText("ID:" + itemData.invitationCode);
                mBinding.tvReward.setText(AppUtils.transNumK(itemData.bonusNum));
                AppUtils.spannableNumK(itemData.xuliTimes, mBinding.tvXl, DensityUtil.sp2px(getContext(),12));

                // The listener is set again on every bind so that a recycled view opens the
                // profile of the row it currently shows.
                mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", itemData.onlyId);
                        IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
                    }
                });
            }
        });

        binding.recyclerview.setAdapter(mAdapter);
    }

    void refreshUI() {
        if (mData == null)
            return;

        if(mData.panicRankingInfo!=null) {
            binding.tvPool.setText(AppUtils.transNumK(mData.panicRankingInfo.poolNum));
            String endTime = mData.panicRankingInfo.endTime;
            if (!TextUtils.isEmpty(endTime)) {
                // Called after every successful load, so the countdown restarts from the latest
                // end time.
                startTimeDelay(endTime);
            }
            if (!TextUtils.isEmpty(mData.panicRankingInfo.drawBonusTime)) {
                // The parsed text must split on one space into a date part and a time part, each
                // with three pieces split on "-" and ":". Month and day come from the date and
                // hour, minute and second from the time; any other shape leaves tvOpen unchanged.
                String s = AppUtils.parseStrDateYMDHMS(mData.panicRankingInfo.drawBonusTime);
                if (!TextUtils.isEmpty(s)) {
                    String[] s2 = s.split(" ");
                    if (s2.length == 2) {
                        String[] s3 = s2[0].split("-");
                        String[] s4 = s2[1].split(":");
                        if (s3.length == s4.length && s3.length == 3) {
                            binding.tvOpen.setText("开奖时间：" + s3[1] + "月" + s3[2] + "日 " + s4[0] + "点" + s4[1] + "分" + s4[2] + "秒开奖");
                        }
                    }
                }
            }
        }

        if(mData.self!=null) {
            // A rank of 0 or below counts as not ranked.
            if (mMyRank > 0) {
                binding.tvMyRank.setText(mMyRank + "");
            } else {
                binding.tvMyRank.setText("--");
            }

            // ID and name come from the locally stored user, while the count and avatar come from
            // the response's self entry.
            binding.tvMyId.setText("ID:" + UserInfo.ins().invitationCode);
            binding.tvMyName.setText(UserInfo.ins().userName);
            AppUtils.spannableNumK(mData.self.xuliTimes, binding.tvMyXl, DensityUtil.sp2px(getContext(),12));

            GlideUtil.GlideCircularImg(mData.self.headImage, binding.ivMyHead);

            // A reward of 0 is still displayed, because only the -1 sentinel maps to "--".
            if (mMyReward > -1) {
                binding.tvMyReward.setText(AppUtils.transNumK(mMyReward));
            } else {
                binding.tvMyReward.setText("--");
            }
        }
    }

    void startTimeDelay(String endTime) {
        if(TextUtils.isEmpty(endTime))
            return;
        // If the time cannot be parsed or is already past, this returns without touching a
        // countdown that is already running.
        Date date = AppUtils.parseStrDate(endTime);
        if(date==null)
            return;

        Calendar calendar = Calendar.getInstance();
        // Example: an end time 90,500 ms ahead gives tickTime 90500, which is shown at once.
        // Ninety ticks later 500 remains, and the 91st tick drops it below zero, so it is clamped
        // to 0, shown, and no further tick is posted.
        tickTime = date.getTime() - calendar.getTimeInMillis();
        if(tickTime<=0)
            return;

        // Cancelling first keeps repeated refreshUI calls from stacking runnables that would each
        // subtract 1000 from the shared tickTime.
        if(runnable!=null)
            handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {

                // The remaining time is counted down by posts rather than re-read from the clock,
                // so any delay between posts is not corrected.
                tickTime -= 1000;
                if (tickTime <= 0) {
                    tickTime = 0;
                    refreshTickTime();
                    return;
                }

                refreshTickTime();
                handler.postDelayed(this, 1000);
            }
        };

        refreshTickTime();
        handler.postDelayed(runnable, 1000);
    }

    Runnable runnable;
    void refreshTickTime() {
        // The three countdown views are updated only when the formatted text has exactly three
        // colon-separated parts.
        String s = DateUtils.convertTimeToHMS(tickTime);
        if (!TextUtils.isEmpty(s)) {
            String[] s2 = s.split(":");
            if (s2.length == 3) {
                binding.tvHour.setText(s2[0]);
                binding.tvMinute.setText(s2[1]);
                binding.tvSecond.setText(s2[2]);
            }
        }
    }

    void showRuleIntro(){
        if(TextUtils.isEmpty(mIntro))
            return;
        DialogSignIntroBinding dialogSignIntroBinding = DialogSignIntroBinding.inflate(getLayoutInflater());
        // Views are looked up by id on the inflated root, and both the confirm button and the
        // close icon only dismiss the dialog.
        Dialog dialog = DialogUtils.showCenterDialog(getActivity(),dialogSignIntroBinding.getRoot());

        TextView tv_confirm = dialogSignIntroBinding.getRoot().findViewById(R.id.tv_confirm);
        TextView tv_content = dialogSignIntroBinding.getRoot().findViewById(R.id.tv_content);
        ImageView img_x = dialogSignIntroBinding.getRoot().findViewById(R.id.img_x);
        tv_content.setText(mIntro);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 展示排名信息
     */
    void showrankinglist(boolean loadMore) {
        // The index is changed before the request is sent, so the callbacks must undo it for a
        // load-more that does not succeed.
        if (loadMore)
            mBeginIndex++;
        else
            mBeginIndex = 0;
        JSONObject jo = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            {
                JSONObject searchCriteria = new JSONObject();
                searchCriteria.put("beginIndex", mBeginIndex);
                // Every page asks for 20 rows, with pType fixed at 1.
                searchCriteria.put("pageNum", 20);

                body.put("searchCriteria", searchCriteria);

                JSONObject panicRankingInfo = new JSONObject();
                panicRankingInfo.put("pType", 1);
                body.put("panicRankingInfo", panicRankingInfo);
            }
            jo.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showrankinglist(jo.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                if(!isValid())
                    return;
                // Both are finished because the same callback serves both the refresh and the
                // load-more gesture.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ResponseResult_hotrank responseRecord_data = GsonUtil.toObject(result, ResponseResult_hotrank.class);
                // An unparsable reply leaves the list as it was and undoes a load-more increment.
                if (responseRecord_data == null) {
                    if (loadMore)
                        mBeginIndex--;
                    return;
                }

                // The list is cleared before the code is checked, so a refresh answered with a
                // non-200 code shows an empty list while mData keeps the previous response.
                if (!loadMore)
                    mListData.clear();
                if (responseRecord_data.code == 200) {
                    mData = responseRecord_data;
                    if (responseRecord_data.panicRankingInfoList != null) {
                        mListData.addAll(responseRecord_data.panicRankingInfoList);
                        // An empty page on load-more tells the refresh layout that no more data
                        // remains.
                        if (responseRecord_data.panicRankingInfoList.size() == 0 && loadMore) {
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else if (loadMore) {
                    mBeginIndex--;
                }

                // The scan covers every loaded page and does not stop at a match, so if the same
                // onlyId appears twice, the later row wins. For example, a match at index 4 gives
                // rank 5.
                mMyRank = -1;
                mMyReward = -1;
                if(mListData.size()>0) {
                    for (int i = 0; i < mListData.size(); i++) {
                        ResponseResult_hotrank.PanicRankingInfoListBean itemData = mListData.get(i);
                        if (TextUtils.equals(itemData.onlyId, UserInfo.ins().onlyId)) {
                            mMyRank = i + 1;
                            mMyReward = itemData.bonusNum;
                        }
                    }
                }else {
                    mMyRank = -1;
                    mMyReward = -1;
                }

                // The empty-state view follows the list size after the merge.
                binding.llNo.setVisibility(mListData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                refreshUI();
            }

            @Override
            public void onFail(int code, String meg) {
                // The index is restored before the validity check, so it stays consistent even
                // when the view is already gone.
                if (loadMore)
                    mBeginIndex--;
                if(!isValid())
                    return;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ToastUtil.s(meg);
            }

            @Override
            public boolean isBackUIThread() {
                // Asks for callbacks on the UI thread, which both callbacks need because they
                // touch binding views.
                return true;
            }
        });
    }

    /**
     * Set from outside through setBackDataListener; while it is null, clicks on the top background
     * do nothing.
     */
    BackDataListener mBackDataListener = null;

    public void setBackDataListener(BackDataListener listener) {
        this.mBackDataListener = listener;
    }

    @Override
    public void onDestroyView() {
        // Removes the pending tick so the runnable cannot write to binding views after they are
        // destroyed.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
        super.onDestroyView();
    }
}
