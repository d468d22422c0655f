/*
 * Shows a monthly ranking list in pages of ten under a header for the signed-in user's profile,
 * own rank, total and reward. onCreate builds the header and list, then fires the own-rank request
 * and the first-page request, which run independently. beginIndex is the shared page counter.
 * getData reads it, the footer advances it, pull-to-refresh resets it, and both getData callbacks
 * compare against it to drop late replies. Whether a load-more footer appears depends on which
 * adapter the RecyclerView holds: the bare one or the helper's wrapped one.
 */
package com.landavo.world.page.kingrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.WinnerRoomRankRecordAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.MyMonthRank;
import com.landavo.world.data.RequestParams_loadmore;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.WinnerRoomRankRecordBean;
import com.landavo.world.databinding.ActivityWinnerRoomRankRecordBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import java.util.List;

import org.json.JSONObject;

public class WinnerRoomRankRecordActivity extends BaseActivity<ActivityWinnerRoomRankRecordBinding> {

    /**
     * Page number for the next list request: 0 for the first page, plus one per footer load, back
     * to 0 on refresh, and unchanged by a failure so a retry repeats that page.
     */
    private int beginIndex;
    /**
     * Adds a trailing load-more footer around adapter; its wrapped adapter is attached only while
     * further pages may exist.
     */
    private QuickAdapterHelper mHelper;
    private WinnerRoomRankRecordAdapter adapter;
    /**
     * Only the latest page received, which the empty or error branch removes from the adapter.
     */
    private List<WinnerRoomRankRecordBean.NleeUserListBean> datas;

    @Override
    protected ActivityWinnerRoomRankRecordBinding getViewBinding() {
        return ActivityWinnerRoomRankRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // Creates adapter and mHelper, which the request callbacks need, so it has to come first.
        this.initView();
        this.getMyKingRankData();
        this.getData();
    }

    /**
     * 获取我的排行数据
     */
    private void getMyKingRankData() {
        JSONObject activityParam = new JSONObject();
        HttpUtils.ins().mymonthrank(activityParam.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                MyMonthRank myMonthRank = GsonUtil.toObject(result, MyMonthRank.class);
                if (myMonthRank != null && myMonthRank.getCode() == 200) {
                    // Ranks 1 to 5 appear as numbers. 0, negatives and 6 upward get the not-ranked
                    // label; for example, 6 is not shown.
                    if (myMonthRank.getRank() < 6 && myMonthRank.getRank() > 0)
                        binding.tvRank.setText(String.valueOf(myMonthRank.getRank()));
                    else
                        binding.tvRank.setText("未上榜");

                    // indexOf gives the dot's position in the formatted total, or -1 when there is
                    // none; the string and position go together to spannableNumK to fill
                    // tvFriendTotal.
                    int i = AppUtils.transNumK4(myMonthRank.getTotal()).indexOf(".");

                    AppUtils.spannableNumK(AppUtils.transNumK4(myMonthRank.getTotal()),i,binding.tvFriendTotal);

                    // Null, empty or "0" shows "-"; anything else is parsed with Integer.parseInt
                    // before formatting.
                    if (myMonthRank.getReward() != null && !myMonthRank.getReward().isEmpty() && !myMonthRank.getReward().equals("0")) {
                        binding.tvReward.setText(AppUtils.transNumK(Integer.parseInt(myMonthRank.getReward())));
                    } else
                        binding.tvReward.setText("-");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getData() {
        // Fixes the page this request belongs to. If beginIndex moves on, for example to 0 from a
        // refresh while page 3 is pending, the page-3 reply fails the check and is discarded.
        final int requestIndex = beginIndex;
        RequestParams_loadmore requestParams1 = new RequestParams_loadmore();
        requestParams1.body.searchCriteria.beginIndex = beginIndex;
        // A reply with fewer than ten rows marks the end of the list.
        requestParams1.body.searchCriteria.pageNum = 10;

        HttpUtils.ins().monthallrank(requestParams1, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                if (requestIndex != beginIndex) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                WinnerRoomRankRecordBean friendBean = GsonUtil.toObject(result, WinnerRoomRankRecordBean.class);
                // No usable data: the reply did not parse, the list is absent or empty, or the
                // code is not 200.
                if (friendBean == null || (friendBean.getNleeUserList() == null || friendBean.getNleeUserList().isEmpty()) || (friendBean.getCode() != 200)) {
                    // Here paging is ended before any removal, and the empty layout is turned on
                    // after it.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    // Items of the last page are removed on a first-page request or a failed
                    // reply; an empty but successful later page keeps what is shown.
                    if (datas != null && !datas.isEmpty() && (beginIndex == 0 || friendBean == null || friendBean.getCode() != 200)) {
                        for (int i = 0; i < datas.size(); i++) {
                            //如果是加载 并且数据传code 不对 那就把刚刚填上的数据给remove了
                            adapter.remove(datas.get(i));
                        }
                    }
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);

                    if (friendBean != null && friendBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(friendBean.getResMsg()) ? "请重试" : friendBean.getResMsg());
                    }

                } else {
                    if (friendBean.getCode() == 200) {
                        datas = friendBean.getNleeUserList();
                        // Page 0 swaps in a new list through submitList; later pages are added to
                        // the end.
                        if (beginIndex == 0) {
                            adapter.submitList(datas);
                        } else {
                            adapter.addAll(datas);
                        }

                        // Fewer than ten rows ends paging. On page 0 the bare adapter is also
                        // attached, so no footer shows under the short list.
                        if (friendBean.getNleeUserList().size() < 10) {
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                            if (beginIndex == 0) {
                                binding.rvRank.setAdapter(adapter);
                            }
                        } else {
                            // A full page needs the footer, so the wrapped adapter is put back if
                            // it was swapped out, and NotLoading(false) lets the footer load the
                            // next page.
                            if (binding.rvRank.getAdapter() != mHelper.getAdapter()) {
                                binding.rvRank.setAdapter(mHelper.getAdapter());
                            }
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                        }
                    }
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (requestIndex != beginIndex) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    // If page 0 fails, paging ends and the bare adapter removes the footer.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvRank.setAdapter(adapter);
                }
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    private void initView() {
        binding.pageTopview.btnBack.setOnClickListener(v -> {
            finish();
        });
        binding.pageTopview.pageTitle.setText("荣誉殿堂排行数据");
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.ivHead);
        binding.tvName.setText(UserInfo.ins().userName);

        binding.tvId.setText("ID：" + UserInfo.ins().invitationCode);

        initRecycleView();
    }

    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new WinnerRoomRankRecordAdapter();

        // While this is true, isAllowLoading blocks the footer, which stops early page loads until
        // the first reply arrives.
        binding.swRank.setRefreshing(true);
        binding.rvRank.setAdapter(adapter);
        mHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // Clears the refresh flag, then moves to the next page; for example, after a full
                // page 0 this fetches beginIndex 1.
                binding.swRank.setRefreshing(false);
                beginIndex++;
                getData();
            }

            @Override
            public void onFailRetry() {
                // Fetches the page that failed, because onFail left beginIndex where it was.
                getData();
            }

            @Override
            public boolean isAllowLoading() {
                // No footer load runs while a pull-to-refresh is in progress.
                return !binding.swRank.isRefreshing();
            }
        }).build();
        // The wrapped adapter replaces the bare one just set, so the footer is present from the
        // start.
        binding.rvRank.setAdapter(mHelper.getAdapter());

        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<WinnerRoomRankRecordBean.NleeUserListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<WinnerRoomRankRecordBean.NleeUserListBean, ?> adapter, @NonNull View view, int pos) {
                Bundle bundle = new Bundle();
                // The row's onlyId goes to PersonHomeActivity as "userId".
                bundle.putString("userId", adapter.getItem(pos).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });

        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 makes pending page replies stale. Paging is held closed
                // until the page-0 reply reopens it or keeps it ended.
                beginIndex = 0;
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });

    }

}
