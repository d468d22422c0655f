/*
 * Shows the ranking record for one past day, chosen through a date picker, together with that
 * day's bonus pool. The day is sent as dayBefore, an offset derived from the picked date measured
 * against yesterday's timestamp. dayBefore starts at -1, and each pick or swipe refresh reloads
 * the whole list in one request, without paging. An empty or non-200 response clears the held list
 * and shows the empty view.
 */
package com.landavo.world.page.kingrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.KingRankRecord1Adapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.KingRankRecordBean;
import com.landavo.world.databinding.ActivityKingRankRecord1Binding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.TimePickerCustom;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KingRankRecord1Activity extends BaseActivity<ActivityKingRankRecord1Binding>{
    /**
     * Holds the timestamp converted from yesterday's date string; every picked date's offset is
     * measured from it.
     */
    private long today;
    private KingRankRecord1Adapter adapter;
    /**
     * Sent as dayBefore; -1 is the initial value and also what a pick gives when the day
     * difference is 0.
     */
    private long dayBefore = -1;
    private List<KingRankRecordBean.DailyActivityClaimInfoListBean> datas = new ArrayList<>();

    @Override
    protected ActivityKingRankRecord1Binding getViewBinding() {
        return ActivityKingRankRecord1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        getData();
    }

    private void initView() {
        binding.back.setOnClickListener(v -> finish());
        binding.llTime.setOnClickListener(v -> showTimePickerView());
        Date currentDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Yesterday is the date first shown in the label, and its timestamp becomes the reference
        // for later picks.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date yesterdayDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String yesterday = dateFormat.format(yesterdayDate);
        binding.tvDate.setText(yesterday);
        today = DateUtils.convertDateToYsetoday(yesterday);
        initRecycleView();
    }
    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color._f7d271,null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new KingRankRecord1Adapter();
        // The spinner covers the first load from onCreate; every response path in getData stops
        // it.
        binding.swRank.setRefreshing(true);

        binding.rvRank.setAdapter(adapter);
        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<KingRankRecordBean.DailyActivityClaimInfoListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<KingRankRecordBean.DailyActivityClaimInfoListBean, ?> adapter, View view, int position) {
                Bundle extras = new Bundle();
                extras.putString("userId", KingRankRecord1Activity.this.adapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class,extras);
            }

        });

        // Refresh reuses the current dayBefore, so it reloads the day last picked rather than
        // going back to yesterday.
        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
    private void showTimePickerView() {
        TimePickerCustom.TimePickerCallback clickCallBack = (year, month, day) -> {
            Log.e("timePickerCustom",year+"------"+month+"--------"+day);
            // Built from the picker's values as they arrive, not formatted with the yyyy-MM-dd
            // pattern used for the initial label.
            String s = year+"-"+month+"-"+day;

            binding.tvDate.setText(s);
            long n = DateUtils.convertDateToTimestamp(year,month,day);
            long daysBetweenTimestamps = DateUtils.getDaysBetweenTimestamps(today, n);
            // The day difference minus one: a difference of 2 sends dayBefore 1, and a difference
            // of 0 sends -1.
            dayBefore = daysBetweenTimestamps-1;

            getData();
        };
        TimePickerCustom timePickerCustom = new TimePickerCustom(this, clickCallBack);
        timePickerCustom.show();
    }


    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject listSearchCriteria = new JSONObject();
            listSearchCriteria.put("dayBefore",dayBefore);
            body.put("searchCriteria", listSearchCriteria);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.ins().dailyrankrecordnew3(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                // Stopped before parsing, so a null parse result, which returns early, does not
                // leave the spinner running.
                binding.swRank.setRefreshing(false);
                KingRankRecordBean data = GsonUtil.toObject(body, KingRankRecordBean.class);
                if (data == null ) {
                    return;
                }
                // The bonus pool is shown before the code check, so it updates even for an empty
                // or non-200 response. The split keeps the part before the first dot, so a
                // formatted value of 3.7 becomes 3K金币 with K at index 1.
                String s = AppUtils.transNumK(data.getBonusPool());
                String a = s.split("\\.")[0] + "K金币";
                int i = a.indexOf("K");
                AppUtils.spannableKGold(a,i,binding.tvCount);

                if(data.getDailyActivityClaimInfoList() == null|| data.getDailyActivityClaimInfoList().isEmpty()||data.getCode() != 200){
                    // Clears the list last submitted in place and notifies the adapter before the
                    // empty view is enabled.
                    datas.clear();
                    binding.rvRank.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);

                    if(data.getCode() != 200){
                        ToastUtil.s(TextUtils.isEmpty(data.getResMsg())? "请重试":data.getResMsg());
                    }

                    return;
                }
                if(data.getCode() == 200){
                    datas = data.getDailyActivityClaimInfoList();
                    adapter.submitList(datas);
                }
            }

            @Override
            public void onFail(int code,String error) {
                binding.swRank.setRefreshing(false);
                ToastUtil.s(error);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
