/*
 * Shows a pull-to-refresh list of daily activity records fetched in one request through
 * HttpUtils.showdailyuser, with no paging. Each successful reply replaces the whole list, and a
 * tap on a row's home_image opens PersonHomeActivity for that row's onlyId. initView builds the
 * list, listeners and back button, then starts the first fetch.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.TodayRecordAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RankTodayBean;
import com.landavo.world.databinding.ActivityHistoryRecordBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.json.JSONObject;

public class HistoryRecordActivity extends BaseActivity<ActivityHistoryRecordBinding> {
    private TodayRecordAdapter mTodayRecordAdapter;

    @Override
    protected ActivityHistoryRecordBinding getViewBinding() {
        return ActivityHistoryRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding.swHistoryRecord.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // The spinner is shown until the first reply or failure arrives.
        binding.swHistoryRecord.setRefreshing(true);
        binding.rvHistoryRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mTodayRecordAdapter = new TodayRecordAdapter();
        binding.rvHistoryRecord.setAdapter(mTodayRecordAdapter);
        mTodayRecordAdapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<RankTodayBean.DailyActivityInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RankTodayBean.DailyActivityInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The row's onlyId is passed to the profile screen as "userId".
                bundle.putString("userId", mTodayRecordAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(HistoryRecordActivity.this, PersonHomeActivity.class, bundle);
            }
        });
        binding.swHistoryRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reruns the same request, and its reply replaces all rows.
                getData();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // The request body is an empty JSON object, "{}".
        JSONObject jsonObjectRequest = new JSONObject();
        HttpUtils.ins().showdailyuser(jsonObjectRequest.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                // Stopped before parsing, so the spinner goes off on every reply.
                binding.swHistoryRecord.setRefreshing(false);
                RankTodayBean bean = GsonUtil.toObject(response, RankTodayBean.class);
                // A null body, a missing or empty list, or a non-200 code turn on the empty view.
                // The current list is cleared here.
                if (bean == null || bean.getDailyActivityInfoList() == null || bean.getDailyActivityInfoList().isEmpty() || bean.getCode() != 200) {
                    //设置空页面
                    mTodayRecordAdapter.setStateViewEnable(true);
                    mTodayRecordAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                    mTodayRecordAdapter.submitList(null);
                    // Only a parsed reply with a non-200 code shows a toast; an unparsable reply
                    // or an empty list shows the empty view silently.
                    if (bean != null && bean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    }
                } else {
                    if (bean.getCode() == 200) {
                        // Replaces every row with the new list.
                        mTodayRecordAdapter.submitList(bean.getDailyActivityInfoList());
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure keeps the current rows and only shows the message.
                binding.swHistoryRecord.setRefreshing(false);
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                // Answers true because the callbacks above touch views, so they are meant to run
                // on the UI thread.
                return true;
            }
        });
    }
}
