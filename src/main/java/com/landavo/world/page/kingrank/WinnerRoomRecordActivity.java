/*
 * Lists the winner records for a chosen monthly round. A round fetch fills mDateListData, sets the
 * label to the first round and requests its records. The time row opens a picker over those
 * rounds, and each choice relabels the screen and requests that round. Records go to the adapter
 * and the bonus pool to tvCount; an avatar tap opens the user's home page, and swipe-to-refresh
 * repeats the round fetch.
 */
package com.landavo.world.page.kingrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.WinnerRoomRecordAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.custom.PeriodPickerCustom;
import com.landavo.world.data.ShowMonthRoundBean;
import com.landavo.world.data.WinnerRoomRecordBean;
import com.landavo.world.databinding.ActivityWinnerRoomRecordBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WinnerRoomRecordActivity extends BaseActivity<ActivityWinnerRoomRecordBinding> {

    /**
     * The single adapter instance; loads submit to it and error paths re-attach it to rvRank.
     */
    private WinnerRoomRecordAdapter adapter;
    private List<WinnerRoomRecordBean.DailyActivityClaimInfoListBean> datas = new ArrayList<>();
    /**
     * Filled only by a successful round fetch; element 0 is the default round and picker position
     * p selects element p - 1.
     */
    List<ShowMonthRoundBean.MonthRoundListBean> mDateListData = new ArrayList<>(); //期数列表数据

    @Override
    protected ActivityWinnerRoomRecordBinding getViewBinding() {
        return ActivityWinnerRoomRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // Views and listeners must exist before getDateData, because its callbacks update them.
        initView();
        getDateData();
    }

    private void initView() {
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        binding.pageTopview.pageTitle.setVisibility(View.GONE);
        // Shown until a round's records arrive with a bonus pool.
        binding.tvCount.setText("0");
        initRecycleView();
        binding.llTime.setOnClickListener(v -> {
            // Without rounds the picker would have nothing to index, so the tap is ignored.
            if (!mDateListData.isEmpty())
                showPeriodPickerView();
        });
    }

    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // Starts spinning for the first load; each success and failure callback stops it.
        binding.swRank.setRefreshing(true);

        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WinnerRoomRecordAdapter();
        binding.rvRank.setAdapter(adapter);
        // Uses the activity's adapter field, not the shadowing parameter, to read the tapped
        // item's onlyId, sent as "userId".
        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<WinnerRoomRecordBean.DailyActivityClaimInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<WinnerRoomRecordBean.DailyActivityClaimInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", WinnerRoomRecordActivity.this.adapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });
        // Pulling down reloads the rounds and, on success, resets the view to the first round.
        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDateData();
            }
        });
    }

    private void getDateData() {
        // Sent as "{}" since nothing is put into it.
        JSONObject jobs = new JSONObject();

        HttpUtils.ins().showmonthround(jobs.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swRank.setRefreshing(false);
                ShowMonthRoundBean bean = GsonUtil.toObject(data, ShowMonthRoundBean.class);
                // Accepts the reply only when it parsed, has at least one round and code 200.
                if (bean != null && bean.getMonthRoundList() != null && !bean.getMonthRoundList().isEmpty() && bean.getCode() == 200) {
                    if (bean.getCode() == 200 && bean.getMonthRoundList() != null && !bean.getMonthRoundList().isEmpty()) {
                        // Replaces rather than appends, so refreshes leave no duplicate rounds.
                        mDateListData.clear();
                        mDateListData.addAll(bean.getMonthRoundList());
                        //默认展示列表第一期
                        binding.tvTime.setText("第 " + bean.getMonthRoundList().get(0).getRound() + " 期");
                        // Chains the records request for the first round; the spinner is already
                        // off by now.
                        getListData(bean.getMonthRoundList().get(0).getRound());
                    }
                } else {
                    // Covers unparsable data, an empty list and non-200 codes; previously loaded
                    // rounds stay in mDateListData.
                    binding.rvRank.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);
                    // A null bean shows no toast; a parsed non-200 reply shows resMsg, or "请重试" if
                    // that is empty.
                    if (bean != null && bean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swRank.setRefreshing(false);
                // On failure nothing but the toast changes on screen.
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });

    }

    /**时间选择器**/
    private void showPeriodPickerView() {
        //自定义时间选择器样式背景
        PeriodPickerCustom periodPickerCustom = new PeriodPickerCustom(this, mDateListData, new PeriodPickerCustom.onClickListener() {
            @Override
            public void getContentListener(int position) {
                // Subtracts one, so picker position 1 is the first round.
                ShowMonthRoundBean.MonthRoundListBean monthRoundListBean = mDateListData.get(position - 1);
                binding.tvTime.setText("第 " + mDateListData.get(position-1).getRound() + " 期");
                getListData(mDateListData.get(position-1).getRound());
            }
        });
        periodPickerCustom.show();
    }

    /**接口请求**/
    private void getListData(int round) {
        // The request body ends up as {"body":{"searchCriteria":{"monthRound":round}}}.
        JSONObject jobs = new JSONObject();
        try {
            JSONObject job1 = new JSONObject();
            JSONObject job2 = new JSONObject();
            job2.put("monthRound", round);

            job1.put("searchCriteria", job2);
            jobs.put("body", job1);

        } catch (JSONException e) {
            // If building fails, the request is still sent with whatever parts were built.
            e.printStackTrace();
        }
        HttpUtils.ins().monthrankrecord(jobs.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swRank.setRefreshing(false);
                WinnerRoomRecordBean bean = GsonUtil.toObject(data, WinnerRoomRecordBean.class);
                // Needs a parsed reply with code 200 and at least one record.
                if (bean != null && bean.getDailyActivityClaimInfoList() != null && !bean.getDailyActivityClaimInfoList().isEmpty() && bean.getCode() == 200) {
                    if (bean.getCode() == 200) {
                        // The field is swapped for the response's list before it is submitted.
                        WinnerRoomRecordActivity.this.datas = bean.getDailyActivityClaimInfoList();
                        WinnerRoomRecordActivity.this.adapter.submitList(datas);

                        String money = AppUtils.transNumK(bean.getBonusPool());
                        // Drops everything from the first '.', e.g. "3.8" becomes "3", giving
                        // "3K金币" and kN 1.
                        String rest = money.split("\\.")[0];//去掉小数
                        String value = rest + "K金币";
                        int kN = value.indexOf("K");
                        AppUtils.spannableKGold(value, kN, binding.tvCount);
                    }
                } else {
                    // Empty, unparsable or non-200 replies clear datas and show the empty layout,
                    // while tvCount keeps its previous text.
                    datas.clear();
                    binding.rvRank.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);
                    if (bean != null && bean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swRank.setRefreshing(false);
                // Re-attaches the adapter on network failure without clearing the data, then shows
                // the error message.
                binding.rvRank.setAdapter(adapter);
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
