/*
 * Shows a paged ranking list fetched from the server, with a header for the prize pool, the draw
 * time, a countdown to an end time and the current user's own row. onViewCreated wires the
 * listeners and the adapter through init, then asks for the first page. Pull-to-refresh and
 * re-showing the fragment go back to the first page, while load-more asks for the next one. Each
 * good response fills mListData in place, finds the user's rank and reward by scanning it for
 * their onlyId, and calls refreshUI, which restarts a one-second Handler countdown that
 * onDestroyView cancels.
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
import com.landavo.world.databinding.ActivityHotRankGoldBinding;
import com.landavo.world.databinding.ActivityHotRankItemBinding;
import com.landavo.world.databinding.DialogSignIntroBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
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
 * Paging index, list rows, the last response and the countdown state live in fields shared by the
 * click listeners, the adapter and the network callback. The callback runs on the UI thread
 * because isBackUIThread returns true.
 */
public class FragmentHotRankGold extends BaseFragment<ActivityHotRankGoldBinding> {
    /**
     * Created in onViewCreated with no looper argument, so it posts to the thread that created the
     * view.
     */
    Handler handler;
    /**
     * The current countdown tick, kept so it can be removed when the countdown restarts and when
     * the view is destroyed.
     */
    Runnable runnable;
    ResponseResult_hotrank mData;
    /**
     * Text for the rule dialog; the intro click and showRuleIntro both do nothing while it is
     * empty.
     */
    String mIntro = "";
    /**
     * Sent as beginIndex. It goes up by one before a load-more request and back down when that
     * request fails, so a retry asks for the same page again.
     */
    int mBeginIndex = 0;
    /**
     * The adapter reads this same list object through getListData, so it is changed in place with
     * clear and addAll rather than replaced.
     */
    List<ResponseResult_hotrank.PanicRankingInfoListBean> mListData = new ArrayList<>();

    @Override
    protected ActivityHotRankGoldBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityHotRankGoldBinding.inflate(inflater,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before refreshUI can reach startTimeDelay, which posts to it.
        handler = new Handler();
        init();
        // On a first creation mData is null and this returns at once. If the view is rebuilt while
        // the fragment still holds a response, it repaints from that data before the new request
        // returns.
        refreshUI();
        showrankinglist(false);
    }

    RecycleOneItemAdapter mAdapter;

    BackDataListener mBackDataListener = null;
    public void setBackDataListener(BackDataListener l){
        mBackDataListener = l;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it reloads from the first page, dropping
        // any extra pages already loaded.
        if(!hidden){
            showrankinglist(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks so the runnable does not write to views of a destroyed layout.
        if(handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    void init(){
        binding.imgTopbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1 only when a listener has been set; otherwise the tap does nothing.
                if(mBackDataListener != null)
                    mBackDataListener.back(1);
            }
        });
        binding.ivMyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", UserInfo.ins().onlyId);
                IntentUtil.overlay(getActivity(), PersonHomeActivity.class,bundle);
            }
        });
        binding.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any response arrives, the record screen gets a pool of 0 and an empty
                // draw time.
                int pool = 0;
                String drawBonusTime = "";
                if(mData != null && mData.panicRankingInfo != null){
                    pool = mData.panicRankingInfo.poolNum;
                    drawBonusTime = mData.panicRankingInfo.drawBonusTime;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pool",pool);
                bundle.putString("drawBonusTime",drawBonusTime);
                IntentUtil.overlay(getActivity(), ActivityHotrankDataGold.class, bundle);
            }
        });
        binding.llIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(mIntro)){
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

        // The adapter pulls rows through getListData at each bind, so edits to mListData show
        // after notifyDataSetChanged.
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_hotrank.PanicRankingInfoListBean, ActivityHotRankItemBinding>() {
            @Override
            public List<ResponseResult_hotrank.PanicRankingInfoListBean> getListData() {
                return mListData;
            }

            @Override
            public ActivityHotRankItemBinding getViewBinding(ViewGroup parent) {
                return ActivityHotRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ActivityHotRankItemBinding mBinding = (ActivityHotRankItemBinding) holder.mBinding;

                ResponseResult_hotrank.PanicRankingInfoListBean itemData = getListData().get(position);

                // The first three rows show an image instead of a number.
                mBinding.tvRank.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
                mBinding.imgRank.setVisibility(position < 3 ? View.VISIBLE : View.GONE);

                if (position < 3) {
                    // For position 0 the names become "xugold_huangguan1" and "xugold_paiming1";
                    // every row from position 3 on uses "xugold_paiming4" for its background.
                    mBinding.imgRank.setImageResource(AppUtils.getMipmapDrawableByName(getContext(), "xugold_huangguan" + (position + 1)));
                    mBinding.llBg.setBackgroundResource(AppUtils.getMipmapDrawableByName(getContext(),
                            "xugold_paiming" + (position + 1)));
                } else {
                    mBinding.llBg.setBackgroundResource(AppUtils.getMipmapDrawableByName(getContext(), "xugold_paiming" + 4));
                }

                // The rank is the list position plus one, so it follows the order in which pages
                // were appended.
                mBinding.tvRank.setText("" + (position + 1));
                GlideUtil.GlideCircularImg(itemData.headImage,mBinding.ivHead);
                mBinding.tvName.setText(itemData.userName);
                mBinding.tvId.setText("ID:" + itemData.invitationCode);
                mBinding.tvReward.setText(AppUtils.transNumK(itemData.bonusNum));
                mBinding.tvXl.setText(AppUtils.transNumK(itemData.xuliTimes));
                // Every bind sets a new listener that captures this row's itemData, so a recycled
                // holder opens the right user's page.
                mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", itemData.onlyId);
                        IntentUtil.overlay(getActivity(), PersonHomeActivity.class,bundle);
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    void refreshUI(){
        if(mData == null)
            return;

        if (mData.panicRankingInfo != null) {
            binding.tvPool.setText(AppUtils.transNumK(mData.panicRankingInfo.poolNum));

            String endTime = mData.panicRankingInfo.endTime;
            if (!TextUtils.isEmpty(endTime)) {
                startTimeDelay(endTime);
            }

            if (!TextUtils.isEmpty(mData.panicRankingInfo.drawBonusTime)) {
                // The text is used only when it splits on a space into a date part and a time part
                // of three fields each. Fields 1 and 2 of the date and all three time fields fill
                // the label; any other shape leaves tvOpen unchanged.
                String time = AppUtils.parseStrDateYMDHMS(mData.panicRankingInfo.drawBonusTime);
                if(!TextUtils.isEmpty(time)){
                    String[] arr = time.split(" ");
                    if(arr.length == 2){
                        String[] arr2date = arr[0].split("-");
                        String[] arr2time = arr[1].split(":");
                        if(arr2date.length == arr2time.length && arr2date.length == 3){
                            binding.tvOpen.setText("开奖时间：" + arr2date[1] + "月" + arr2date[2] + "日 " + arr2time[0] + "点" + arr2time[1] + "分" + arr2time[2] + "秒开奖");
                        }
                    }
                }
            }
        }

        if (mData.self != null) {
            // A positive rank exists only when the user was found among the loaded rows, so a user
            // beyond the loaded pages sees "--".
            if(mMyRank > 0){
                binding.tvMyRank.setText(""+mMyRank);
            }else
                binding.tvMyRank.setText("--");
            binding.tvMyId.setText("ID:" + UserInfo.ins().invitationCode);
            binding.tvMyName.setText(UserInfo.ins().userName);
            binding.tvMyXl.setText(AppUtils.transNumK(mData.self.xuliTimes));
            GlideUtil.GlideCircularImg(mData.self.headImage,binding.ivMyHead);
            // -1 is the "not found" value set by the response scan.
            if(mMyReward > -1)
                binding.tvMyReward.setText(AppUtils.transNumK(mMyReward));
            else
                binding.tvMyReward.setText("--");
        }
    }

    /**
     * Milliseconds left until the end time. It is set from the clock in startTimeDelay and lowered
     * by the tick runnable.
     */
    long tickTime = 0;
    void startTimeDelay(String timeEnd){
        if(TextUtils.isEmpty(timeEnd))
            return;
        Date date = AppUtils.parseStrDate(timeEnd);
        if(date == null){
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // For example, an end time 2,500 ms ahead gives 2500, then 1500 and 500 on later ticks.
        // The next tick clamps it to 0, paints zero and posts nothing more.
        tickTime = date.getTime() - calendar.getTimeInMillis();
        //活动已结束
        if (tickTime <= 0) {
            return;
        }

        // refreshUI runs after every response, so the old chain is removed first; otherwise
        // several chains would each take a second per tick.
        if(runnable != null){
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick lowers the time by a fixed second. It is read from the clock again
                // only when startTimeDelay runs after the next response.
                tickTime -= 1000;
                if(tickTime < 0)
                    tickTime = 0;
                refreshTickTime();
                if(tickTime > 0)
                    handler.postDelayed(this,1000);
            }
        };
        // Paints the first value at once instead of waiting one second.
        refreshTickTime();
        handler.postDelayed(runnable,1000);
    }

    void refreshTickTime(){
        // Only a result that splits into three colon-separated fields updates the hour, minute and
        // second labels.
        String time = DateUtils.convertTimeToHMS(tickTime);
        if(!TextUtils.isEmpty(time)){
            String[] arr = time.split(":");
            if(arr.length == 3){
                binding.tvHour.setText(arr[0]);
                binding.tvMinute.setText(arr[1]);
                binding.tvSecond.setText(arr[2]);
            }
        }
    }

    void showRuleIntro(){
        if(TextUtils.isEmpty(mIntro))
            return;
        // This local binding hides the fragment's binding; the views below are looked up inside
        // the dialog's own root.
        DialogSignIntroBinding binding = DialogSignIntroBinding.inflate(getLayoutInflater());
        Dialog dialog = DialogUtils.showCenterDialog(getActivity(), binding.getRoot());
        TextView tv_confirm = binding.getRoot().findViewById(R.id.tv_confirm);
        TextView tv_content = binding.getRoot().findViewById(R.id.tv_content);
        ImageView img_x = binding.getRoot().findViewById(R.id.img_x);
        tv_content.setText(mIntro);
        // Both the confirm button and the close icon only dismiss the dialog.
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
     * Both stay -1 while the current user is not among the loaded rows.
     */
    int mMyRank = -1;
    int mMyReward = -1;
    void showrankinglist(boolean isAdd){
        // Load-more moves the index forward before sending; refresh resets it to 0.
        if(isAdd){
            mBeginIndex++;
        }else{
            mBeginIndex = 0;
        }
        JSONObject json = new JSONObject();
        try {
            JSONObject body = new JSONObject();

            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex",mBeginIndex);
            // Each request asks for 20 rows, and beginIndex moves by one per load-more.
            searchCriteria.put("pageNum",20);
            body.put("searchCriteria",searchCriteria);

            JSONObject panicRankingInfo = new JSONObject();
            panicRankingInfo.put("pType",0);
            body.put("panicRankingInfo",panicRankingInfo);

            json.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.ins().showrankinglist(json.toString(), new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                // Returning true lets both callbacks below touch views directly.
                return true;
            }

            @Override
            public void onSucess(String json) {
                // When isValid returns false the response is dropped before any view is touched,
                // and a load-more index is not rolled back.
                if(!isValid())
                    return;
                // Both are finished whichever gesture started the request.
                FragmentHotRankGold.this.binding.rechargeDetailsSmart.finishRefresh();
                FragmentHotRankGold.this.binding.rechargeDetailsSmart.finishLoadMore();
                ResponseResult_hotrank result = GsonUtil.toObject(json, ResponseResult_hotrank.class);
                // An unparsable body undoes the load-more step and leaves the list and header as
                // they were.
                if(result == null){
                    if(isAdd)
                        mBeginIndex--;
                    return;
                }
                // The clear comes before the code check, so a refresh answered with a non-200 code
                // empties the list and shows the empty view.
                if(!isAdd){
                    mListData.clear();
                }
                // mData changes only on code 200, so the header keeps the last good response
                // otherwise.
                if(result.code == 200){
                    mData = result;
                    if(result.panicRankingInfoList != null){
                        mListData.addAll(result.panicRankingInfoList);
                        // Only an empty load-more page marks the end of data; an empty refresh
                        // just shows the empty view.
                        if(result.panicRankingInfoList.size() == 0){
                            if(isAdd){
                                FragmentHotRankGold.this.binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }else if(isAdd){
                    mBeginIndex--;
                }
                // The whole list is scanned again after each page. If the user sits at index 4,
                // the rank becomes 5 and the reward that row's bonusNum; if the id appears twice,
                // the later row wins.
                mMyRank = -1;
                mMyReward = -1;
                if(mListData.size() > 0){
                    for(int i = 0; i < mListData.size(); i++){
                        ResponseResult_hotrank.PanicRankingInfoListBean bean = mListData.get(i);
                        if(TextUtils.equals(bean.onlyId, UserInfo.ins().onlyId)){
                            mMyRank = i + 1;
                            mMyReward = bean.bonusNum;
                        }
                    }
                }else{
                    mMyRank = -1;
                    mMyReward = -1;
                }
                // The empty view depends only on the list size, not on the response code.
                binding.llNo.setVisibility(mListData.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
                // Repaints the header from mData and the new rank, which also restarts the
                // countdown from the clock.
                refreshUI();
            }

            @Override
            public void onFail(int code, String errMsg) {
                if(!isValid())
                    return;
                FragmentHotRankGold.this.binding.rechargeDetailsSmart.finishRefresh();
                FragmentHotRankGold.this.binding.rechargeDetailsSmart.finishLoadMore();
                // A failed load-more undoes its index step so the next attempt asks for the same
                // page; the server's message is then shown as a toast.
                if(isAdd)
                    mBeginIndex--;
                ToastUtil.s(errMsg);
            }
        });
    }
}
