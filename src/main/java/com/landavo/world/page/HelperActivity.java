/*
 * Lists help entries fetched in one request through HttpUtils.getActivity. Pull-to-refresh reloads
 * the whole list, and a tap opens the entry's info as a URL in PageWebviewActivity. The list is
 * wrapped by a QuickAdapterHelper footer, and each reply decides whether the RecyclerView shows
 * the wrapped adapter or the bare HelperAdapter. The request carries no page arguments, so the
 * footer's load callback only marks the list finished. beginIndex stays 0, so every successful
 * reply replaces the rows.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.HelperAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.HelperBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityHelperBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public class HelperActivity extends BaseActivity<ActivityHelperBinding> {
    private HelperAdapter mHelperAdapter;
    /**
     * Starts at 0 and is only reset or lowered below, never raised.
     */
    private int beginIndex = 0;
    /**
     * Threshold for a full reply: fewer than 10 items ends paging and drops the footer, while 10
     * or more keep it.
     */
    private int pageNum = 10;
    private String mOnlyId;
    private QuickAdapterHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        getData();
    }

    @Override
    protected ActivityHelperBinding getViewBinding() {
        return ActivityHelperBinding.inflate(getLayoutInflater());
    }

    void init() {
        mOnlyId = UserInfo.ins().onlyId;
        binding.pageTopview.pageTitle.setText("应用助手");
        binding.pageTopview.btnBack.setOnClickListener(v -> {
            finish();
        });
        binding.rvHelper.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mHelperAdapter = new HelperAdapter();
        binding.swHelper.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // The spinner stays on until getData's first reply or failure turns it off.
        binding.swHelper.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(mHelperAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swHelper.setRefreshing(false);
                        // getActivity takes no paging arguments, so a reply already holds every
                        // entry and a further load would only append them again.
                        mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry repeats the single request.
                        getData();
                    }
                })
                .build();
        // The list starts inside the wrapped adapter, footer included, until the first reply picks
        // an adapter.
        binding.rvHelper.setAdapter(mHelper.getAdapter());
        binding.swHelper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the cursor and marks the footer finished before refetching; a reply with
                // 10 or more items reopens it.
                beginIndex = 0;
                mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                getData();
            }
        });
        mHelperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HelperBean.XmActivityBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HelperBean.XmActivityBean, ?> adapter, @NonNull View view, int position) {
                // The entry's title and info travel as "title" and "url" inside a nested Bundle
                // under the "data" extra, so the receiver reads them through
                // getBundleExtra("data").
                HelperBean.XmActivityBean item = adapter.getItem(position);
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle b = new Bundle();
                b.putString("title", item.title);
                b.putString("url", item.info);
                intent.putExtra("data", b);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        HttpUtils.ins().getActivity( new HttpRequestListener() {
                    @Override
                    public void onSucess(String response) {
                        // Stops the spinner before parsing, so it goes off even when the reply is
                        // rejected.
                        binding.swHelper.setRefreshing(false);
                        HelperBean bean = GsonUtil.toObject(response, HelperBean.class);
                        // A null, list-less or non-200 reply ends paging, puts back the bare
                        // adapter and enables the empty state layout; rows from an earlier reply
                        // are not cleared. A non-null empty list with code 200 takes the other
                        // branch instead.
                        if (bean == null || bean.getXm_activity() == null || bean.getCode() != 200) {
                            mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                            binding.rvHelper.setAdapter(mHelperAdapter);
                            mHelperAdapter.notifyDataSetChanged();
                            mHelperAdapter.setStateViewEnable(true);
                            mHelperAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                            if (bean != null && bean.getCode() != 200) {
                                ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                                if (beginIndex > 0) {
                                    beginIndex--;
                                }
                            }
                        } else {
                            if (bean.getCode() == 200) {
                                if (beginIndex == 0) {
                                    mHelperAdapter.submitList(bean.getXm_activity());
                                } else {
                                    mHelperAdapter.addAll(bean.getXm_activity());
                                }
                            } else {
                                return;
                            }
                            // For example, 4 items end paging and, with beginIndex at 0, swap in
                            // the bare adapter. 12 items reattach the wrapped adapter and reopen
                            // the footer, whose onLoad then only marks it finished.
                            if (bean.getXm_activity().size() < pageNum) {
                                mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                                if (beginIndex == 0) {
                                    binding.rvHelper.setAdapter(mHelperAdapter);
                                }
                            } else {
                                if (binding.rvHelper.getAdapter() != mHelper.getAdapter()) {
                                    binding.rvHelper.setAdapter(mHelper.getAdapter());
                                }
                                mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
                                mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.swHelper.setRefreshing(false);
                        // Failure ends paging and removes the footer but keeps the current rows,
                        // then shows the message.
                        mHelper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                        binding.rvHelper.setAdapter(mHelperAdapter);
                        ToastUtil.s(msg);
                    }

                    @Override
                    public boolean isBackUIThread() {
                        return true;
                    }

                });
    }
}
