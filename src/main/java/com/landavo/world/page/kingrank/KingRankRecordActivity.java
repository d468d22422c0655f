/*
 * Shows the daily ranking record for one chosen day: the bonus pool and a list of claim entries
 * fetched from the server. The screen starts on yesterday's date with dayBefore at -1. The date
 * picker recomputes dayBefore from the picked date and then refetches. Every fetch, whether from
 * onCreate, pull-to-refresh or the picker, goes through getData, which sends dayBefore and redraws
 * the list or the empty view from the reply. Tapping an entry's avatar opens that user's home
 * page.
 */
package com.landavo.world.page.kingrank;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.KingRankRecordAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.KingRankRecordBean;
import com.landavo.world.databinding.ActivityKingRankRecordBinding;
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

public class KingRankRecordActivity extends BaseActivity<ActivityKingRankRecordBinding> {


    private KingRankRecordAdapter adapter;
    /**
     * Timestamp derived in initView from yesterday's formatted date; the picker measures the
     * picked day against it.
     */
    private long today;
    /**
     * Day offset sent with every request; -1 is the value used until a date is picked.
     */
    private long dayBefore = -1;
    /**
     * Rows of the last successful reply; on an empty or failed reply this same list object is
     * cleared.
     */
    private List<KingRankRecordBean.DailyActivityClaimInfoListBean> datas = new ArrayList<>();

    @Override
    protected ActivityKingRankRecordBinding getViewBinding() {
        return ActivityKingRankRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        // initView must run first, since getData's callback uses the adapter and views it sets up.
        getData();

    }

    private void initView() {
        binding.back.setOnClickListener(v -> finish());
        binding.llTime.setOnClickListener(v -> showTimePickerView());
        Date date = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1); // 减去一天
        Date yesterday = calendar.getTime();
        // The start date is shown zero-padded, while dates from the picker are shown without
        // padding.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = sdf.format(yesterday);
        binding.tvDate.setText(formattedDate);
        today = DateUtils.convertDateToYsetoday(formattedDate);
        initRecycleView();

    }

    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new KingRankRecordAdapter();
        // The spinner is shown up front because onCreate fetches right after this, and every reply
        // turns it off.
        binding.swRank.setRefreshing(true);

        binding.rvRank.setAdapter(adapter);
        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<KingRankRecordBean.DailyActivityClaimInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<KingRankRecordBean.DailyActivityClaimInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reads through the activity's adapter field, not the callback parameter; the
                // position comes from the clicked row.
                bundle.putString("userId", KingRankRecordActivity.this.adapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });
        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches with the current dayBefore, so a refresh keeps the picked day.
                getData();
            }
        });

    }

    private void showTimePickerView() {
        TimePickerCustom timePickerCustom = new TimePickerCustom(this, (year, month, dayOfMonth) -> {
            Log.e("timePickerCustom", year + "------" + month + "--------" + dayOfMonth);
            String time = year + "-" + month + "-" + dayOfMonth;
            binding.tvDate.setText(time);
            long time2 = DateUtils.convertDateToTimestamp(year, month, dayOfMonth);
            // The day count between the today timestamp and the picked date, minus one, becomes
            // the new offset, which the request that follows uses.
            dayBefore = DateUtils.getDaysBetweenTimestamps(today, time2) - 1;
            getData();

        });
        timePickerCustom.show();


    }

    private void getData() {
        JSONObject json = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("dayBefore", dayBefore);
            body.put("searchCriteria", searchCriteria);
            json.put("body", body);
        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with whatever fields were
            // added before it.
            e.printStackTrace();
        }
        HttpUtils.ins().dailyrankrecordnew2(json.toString(), new HttpRequestListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucess(String result) {
                binding.swRank.setRefreshing(false);
                KingRankRecordBean bean = GsonUtil.toObject(result, KingRankRecordBean.class);
                // An unparsable reply leaves the list as it is, with the spinner already off.
                if (null == bean) {
                    return;
                }
                // Only the part of transNumK's text before the first dot is kept; if it returned
                // "12.5", numK is "12K金币" and the span index passed on is 2.
                String numK = AppUtils.transNumK(bean.getBonusPool()).split("\\.")[0] + "K金币";
                AppUtils.spannableKGold(numK, numK.indexOf("K"), binding.tvCount);

                // The pool is drawn before this check, so it updates even on an error code. An
                // empty list with code 200 shows the empty view without a toast.
                if (bean.getDailyActivityClaimInfoList() == null || bean.getDailyActivityClaimInfoList().isEmpty() || bean.getCode() != 200) {
                    datas.clear();
                    // Re-setting the adapter and notifying forces the redraw after the rows were
                    // cleared.
                    binding.rvRank.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);
                    if (bean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    }
                    return;
                }
                if (bean.getCode() == 200) {
                    // The reply's list replaces the field, so the next clear acts on this list
                    // object.
                    datas = bean.getDailyActivityClaimInfoList();
                    adapter.submitList(datas);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swRank.setRefreshing(false);

                ToastUtil.s(msg);

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


}
