/*
 * Shows the daily ranking list with its bonus pool total, and links from it to a user's home page,
 * the ranking records page and the history data page. initView wires the list, the pull-to-refresh
 * and the buttons, then starts the first load. Each load, from startup or from a pull, goes
 * through getYranknnew. Its callback stops the refresh spinner and then either fills the adapter
 * and the bonus text, or shows the empty view.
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
import com.landavo.world.adapter.RankAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RankBean;
import com.landavo.world.databinding.ActivityRankBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.json.JSONObject;

public class RankActivity extends BaseActivity<ActivityRankBinding> {
    /**
     * Created once in initView. The click listener and the request callback both read it, so it
     * must exist before the first request is sent.
     */
    private RankAdapter mRankAdapter;

    @Override
    protected ActivityRankBinding getViewBinding() {
        return ActivityRankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    private void initView() {
        //下拉刷新颜色
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRankAdapter = new RankAdapter();
        // The spinner is switched on by hand because the first load is not started by a pull; both
        // request callbacks switch it off again.
        binding.swRank.setRefreshing(true);
        binding.rvRank.setAdapter(mRankAdapter);
        //点击头像跳转到人物主页
        mRankAdapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<RankBean.DailyActivityInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RankBean.DailyActivityInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's onlyId is passed on under the key "userId", which
                // PersonHomeActivity reads from the bundle.
                bundle.putString("userId", mRankAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(RankActivity.this, PersonHomeActivity.class, bundle);
            }
        });
        //下拉刷新
        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getYranknnew();
            }
        });
        //点击返回上一页面
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击跳转到排行记录界面
        binding.ivLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.overlay(RankActivity.this, RankRecordActivity.class);
            }
        });
        //点击跳转到历史数据记录界面
        binding.ivTodayData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.overlay(RankActivity.this, HistoryRecordActivity.class);
            }
        });
        //请求每日排行榜界面
        getYranknnew();
    }
    /**
     * Sends an empty JSON object ("{}") as the body, so every call asks for the same current daily
     * ranking with no filter.
     */
    private void getYranknnew() {
        JSONObject json=new JSONObject();
        HttpUtils.ins().dailyranknew(json.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swRank.setRefreshing(false);
                RankBean rankBean = GsonUtil.toObject(data, RankBean.class);
                // Any of four cases shows the empty view: an unparsable reply, a missing list, an
                // empty list, or a code other than 200.
                if (rankBean == null || rankBean.getDailyActivityInfoList() == null || rankBean.getDailyActivityInfoList().isEmpty() || rankBean.getCode()!=200) {
                    mRankAdapter.setStateViewEnable(true);
                    mRankAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                    // A toast appears only when the server answered with a non-200 code. A 200
                    // reply with an empty list shows only the empty view, and a blank resMsg falls
                    // back to "请重试".
                    if (rankBean != null && rankBean.getCode() != 200) {
                        String tip = TextUtils.isEmpty(rankBean.getResMsg()) ? "请重试" : rankBean.getResMsg();
                        ToastUtil.s(tip);
                    }
                    return;
                }
                // This is always true here, because the guard above returned on any code other
                // than 200.
                if (rankBean.getCode() == 200) {
                    mRankAdapter.submitList(rankBean.getDailyActivityInfoList());
                    // Concatenating with "" turns the bonus pool value into text, whatever its
                    // numeric type.
                    binding.tvCount.setText(rankBean.getBonusPool()+"");
                }
            }
            @Override
            public void onFail(int code, String reason) {
                binding.swRank.setRefreshing(false);
                ToastUtil.s(reason);
            }
            @Override
            public boolean isBackUIThread() {
             // Returns true for this listener. Both callbacks above change views directly.
             return true;
            }
        });
    }
}
