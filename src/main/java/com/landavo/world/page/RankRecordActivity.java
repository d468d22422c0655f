/*
 * Shows the ranking records for one past day, starting with yesterday, and lets the user pick
 * another day from a date picker. The chosen day is kept as dayBefore, an offset from yesterday,
 * which getData sends inside {"body":{"searchCriteria":{"dayBefore":N}}}. The start-up load, a
 * pull-to-refresh and each date pick all call getData. On every reply it either fills the list and
 * the bonus pool text, or clears both and shows the empty view.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.RankRecordAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RankRecordBean;
import com.landavo.world.databinding.ActivityRankRecordBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.TimePickerCustom;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RankRecordActivity extends BaseActivity<ActivityRankRecordBinding> {
    private RankRecordAdapter mRankRecordAdapter;
    /**
     * The date last picked, as year-month-day text, exactly as it appears in tvDate.
     */
    private String birth_day;
    /**
     * Timestamp of the picked date, from DateUtils.convertDateToTimestamp.
     */
    private long date;//声明一个返回的时间戳
    /**
     * Set once in initView from yesterday's "yyyy-MM-dd" string. Every date pick is measured
     * against this value.
     */
    private long today;//前一天日期的时间戳
    /**
     * Stays -1 until a date is picked, so the start-up load and any refresh before a pick send -1.
     */
    private long dayBefore = -1;//当前时间减去选择的日期为请求参数

    @Override
    protected ActivityRankRecordBinding getViewBinding() {
        return ActivityRankRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Adding -1 to DAY_OF_MONTH rolls the month and the year as well, so running this on the first
     * of a month gives the last day of the month before.
     */
    private void initView() {
        Date currentDate = Calendar.getInstance().getTime(); // 获取当前日期和时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DAY_OF_MONTH, -1); // 减去1天，得到前一天的日期
        Date previousDate = calendar.getTime();
        // Uses the device's default locale and time zone, so "yesterday" follows the local
        // calendar.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 设置日期格式
        String formattedPreviousDate = sdf.format(previousDate); // 格式化输出日期
        binding.tvDate.setText(formattedPreviousDate);
        today = DateUtils.convertDateToYsetoday(formattedPreviousDate);
        //下拉刷新颜色
        binding.swRankRecord.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.swRankRecord.setRefreshing(true);
       binding.rvRankRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
       mRankRecordAdapter = new RankRecordAdapter();
       binding.rvRankRecord.setAdapter(mRankRecordAdapter);
        mRankRecordAdapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<RankRecordBean.DailyActivityClaimInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RankRecordBean.DailyActivityClaimInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", mRankRecordAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(RankRecordActivity.this,PersonHomeActivity.class,bundle);
            }
        });

        //下拉刷新
       binding.swRankRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh sends the current dayBefore again, so it reloads whichever day is
                // shown.
                getData();
            }
        });
        //点击返回上一页面
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击调用日期选择
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerView();
            }
        });
        getData();
    }
    private void showTimePickerView() {
        //时间选择器
        TimePickerCustom timePickerDialog = new TimePickerCustom(this, (year, month, day) -> {
            Log.e("timePickerCustom", year + "------" + month + "--------" + day);
            // The parts are joined as the picker delivers them, with no zero padding, so this text
            // may not match the "yyyy-MM-dd" form shown at start.
            String currentTime = year + "-" + month + "-" + day;
            birth_day=currentTime;
            binding.tvDate.setText(birth_day);
            //先转戳看下选择的日期时间戳距离当前的时间戳相差多久给到后台请求数据
            date=DateUtils.convertDateToTimestamp(year,month,day);
            dayBefore=date;
            // The offset is the day count between yesterday and the picked date, minus one. For
            // example, a helper result of 3 sends dayBefore = 2.
            dayBefore=DateUtils.getDaysBetweenTimestamps(today,dayBefore)-1;
            getData();
        });
        timePickerDialog.show();
    }

    /**
     * Each call starts a new request; the spinner is turned off in both callbacks.
     */
    private void getData() {
        //创建 JSONObject 对象来构建 JSON 数据
        JSONObject jsonObject = new JSONObject();
        try {
            // 创建 body 对象
            JSONObject body = new JSONObject();

            // 创建 searchCriteria 对象
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("dayBefore", dayBefore);

            // 将searchCriteria 对象添加到 body 中
            body.put("searchCriteria", searchCriteria);

            // 将 body 对象添加到最外层的jsonobject 对象中
            jsonObject.put("body", body);
        } catch (JSONException e) {
            // If building the JSON fails, the error is only printed and the request still goes out
            // with whatever was built so far.
            e.printStackTrace();
        }
        HttpUtils.ins().dailyrankrecordnew(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swRankRecord.setRefreshing(false);
                RankRecordBean rankRecordBean = GsonUtil.toObject(data, RankRecordBean.class);
                if (rankRecordBean == null || rankRecordBean.getDailyActivityClaimInfoList() == null || rankRecordBean.getDailyActivityClaimInfoList().isEmpty() || rankRecordBean.getCode()!=200) {
                    // Clearing the count and the list stops the previous day's data from staying
                    // visible under the empty view.
                    binding.tvCount.setText("");
                    mRankRecordAdapter.submitList(null);
                    mRankRecordAdapter.setStateViewEnable(true);
                    mRankRecordAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                    // Only a non-200 code shows a toast; a blank resMsg becomes "请重试".
                    if (rankRecordBean != null && rankRecordBean.getCode() != 200) {
                        String tip = TextUtils.isEmpty(rankRecordBean.getResMsg()) ? "请重试" : rankRecordBean.getResMsg();
                        ToastUtil.s(tip);
                    }
                    return;
                }
                if (rankRecordBean.getCode() == 200) {
                    // The guard above makes sure the list is not empty, so get(0) is safe here.
                    // The pool total is read from the first entry.
                    binding.tvCount.setText(rankRecordBean.getDailyActivityClaimInfoList().get(0).getBonusPool()+"");
                    mRankRecordAdapter.submitList(rankRecordBean.getDailyActivityClaimInfoList());
                }
            }

            @Override
            public void onFail(int code, String reason) {
                binding.swRankRecord.setRefreshing(false);
                ToastUtil.s(reason);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
