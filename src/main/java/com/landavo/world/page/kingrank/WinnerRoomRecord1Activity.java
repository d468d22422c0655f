/*
 * Shows the winner records for one monthly round. It first fetches the list of rounds, labels and
 * loads the first one, and lets the user pick another round from a picker dialog. mDateListData is
 * filled only by a successful round fetch, and the picker indexes into it, so the time row opens
 * the picker only when it has entries. Each round's records go to the adapter, and the response's
 * bonus pool is shown in tvCount. Tapping an avatar opens that user's home page, and
 * swipe-to-refresh starts again from the round fetch.
 */
package com.landavo.world.page.kingrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.WinnerRoomRecord1Adapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.custom.PeriodPickerCustom;
import com.landavo.world.data.ShowMonthRoundBean;
import com.landavo.world.data.WinnerRoomRecordBean;
import com.landavo.world.databinding.ActivityWinnerRoomRecord1Binding;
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

public class WinnerRoomRecord1Activity extends BaseActivity<ActivityWinnerRoomRecord1Binding> {

    /**
     * Created once in initRecycleView and reused by every load, which submits to it or re-attaches
     * it.
     */
    private WinnerRoomRecord1Adapter adapter;
    /**
     * Rounds from the last successful round fetch, in server order; index 0 is the default round
     * and picker position p maps to index p - 1.
     */
    List<ShowMonthRoundBean.MonthRoundListBean> mDateListData = new ArrayList<>();
    //返回的数据
    private List<WinnerRoomRecordBean.DailyActivityClaimInfoListBean> datas = new ArrayList<>();

    @Override
    protected ActivityWinnerRoomRecord1Binding getViewBinding() {
        return ActivityWinnerRoomRecord1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // initView runs before getDateData so the adapter and refresh listener exist before any
        // response callback touches them.
        initView();
        getDateData();
    }

    private void initView() {
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        binding.pageTopview.pageTitle.setVisibility(View.GONE);
        // Placeholder until a round's records arrive with a bonus pool.
        binding.tvCount.setText("0");
        initRecycleView();
        binding.llTime.setOnClickListener(v -> {
            // The picker and its callback index into mDateListData, so it is not opened before any
            // round has loaded.
            if (!mDateListData.isEmpty())
                showPeriodPickerView();
        });
    }

    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color._f7d271, null));
        // The spinner shows from the start; every callback of both requests turns it off.
        binding.swRank.setRefreshing(true);

        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WinnerRoomRecord1Adapter();
        binding.rvRank.setAdapter(adapter);
        // Reads the item from the activity's adapter field (the callback parameter shadows it) and
        // passes its onlyId as "userId" to the person page.
        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<WinnerRoomRecordBean.DailyActivityClaimInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<WinnerRoomRecordBean.DailyActivityClaimInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", WinnerRoomRecord1Activity.this.adapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });
        // A refresh reloads the rounds, so on success the selection jumps back to the first round.
        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDateData();
            }
        });
    }

    private void getDateData() {
        // No parameters are set, so the request body is "{}".
        JSONObject jobs = new JSONObject();

        HttpUtils.ins().showmonthround2(jobs.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swRank.setRefreshing(false);
                ShowMonthRoundBean bean = GsonUtil.toObject(data, ShowMonthRoundBean.class);
                // Rounds are used only when the response parsed, has a non-empty list and code
                // 200.
                if (bean != null && bean.getMonthRoundList() != null && !bean.getMonthRoundList().isEmpty() && bean.getCode() == 200) {
                    if (bean.getCode() == 200 && bean.getMonthRoundList() != null && !bean.getMonthRoundList().isEmpty()) {
                        // Cleared before adding so that repeated refreshes replace the rounds
                        // instead of appending duplicates.
                        mDateListData.clear();
                        mDateListData.addAll(bean.getMonthRoundList());
                        //默认展示列表第一期
                        binding.tvTime.setText("第 " + bean.getMonthRoundList().get(0).getRound() + " 期");
                        // The spinner was already stopped above, so it does not show while this
                        // records request runs.
                        getListData(bean.getMonthRoundList().get(0).getRound());
                    }
                } else {
                    // Reached on unparsable data, an empty list or a non-200 code; mDateListData
                    // keeps any earlier rounds and the empty layout is shown.
                    binding.rvRank.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);
                    // A toast appears only for a parsed non-200 reply, falling back to "请重试" when
                    // resMsg is empty.
                    if (bean != null && bean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swRank.setRefreshing(false);
                // A failed round fetch leaves the labels, rounds and list as they were.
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
                // Position 1 selects index 0, so a 0 from the picker would throw
                // IndexOutOfBoundsException.
                ShowMonthRoundBean.MonthRoundListBean monthRoundListBean = mDateListData.get(position - 1);
                binding.tvTime.setText("第 " + mDateListData.get(position-1).getRound() + " 期");
                getListData(mDateListData.get(position-1).getRound());
            }
        });
        periodPickerCustom.show();
    }

    /**接口请求**/
    private void getListData(int round) {
        // Builds {"body":{"searchCriteria":{"monthRound":round}}}.
        JSONObject jobs = new JSONObject();
        try {
            JSONObject job1 = new JSONObject();
            JSONObject job2 = new JSONObject();
            job2.put("monthRound", round);

            job1.put("searchCriteria", job2);
            jobs.put("body", job1);

        } catch (JSONException e) {
            // On a JSONException the request below still goes out with whatever parts were built.
            e.printStackTrace();
        }
        HttpUtils.ins().monthrankrecord2(jobs.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swRank.setRefreshing(false);
                WinnerRoomRecordBean bean = GsonUtil.toObject(data, WinnerRoomRecordBean.class);
                // Records are shown only for a parsed, non-empty list with code 200.
                if (bean != null && bean.getDailyActivityClaimInfoList() != null && !bean.getDailyActivityClaimInfoList().isEmpty() && bean.getCode() == 200) {
                    if (bean.getCode() == 200) {
                        // datas now refers to the response's own list, which is what the adapter
                        // receives.
                        WinnerRoomRecord1Activity.this.datas = bean.getDailyActivityClaimInfoList();
                        WinnerRoomRecord1Activity.this.adapter.submitList(datas);

                        String money = AppUtils.transNumK(bean.getBonusPool());
                        // Keeps the text before the first '.', e.g. "12.5" becomes "12", so value
                        // is "12K金币" and kN is 2.
                        String rest = money.split("\\.")[0];//去掉小数
                        String value = rest + "K金币";
                        int kN = value.indexOf("K");
                        AppUtils.spannableKGold(value, kN, binding.tvCount);
                    }
                } else {
                    // Empty or failed replies clear datas and switch the adapter to the empty
                    // layout; tvCount keeps its last value.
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
                // The adapter is re-attached and the toast shows the transport message; the list
                // data is not cleared here.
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
