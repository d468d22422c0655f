/*
 * Shows a paged list of bonus log entries in a RecyclerView, with pull-to-refresh and a load-more
 * footer. initView wires up the adapter, the footer helper and the refresh gesture, and each of
 * them ends in getData. getData sends beginIndex, pageNum and bonusType and feeds the parsed reply
 * back into the adapter. The reply decides whether the footer stays attached and whether more
 * pages may load. The footer callbacks and the refresh handler move beginIndex before calling
 * getData, and the swipe spinner and the footer are kept from loading at the same time.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.JinbiAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.GoldListBean;
import com.landavo.world.data.RequestParams_a_bounsinfo;
import com.landavo.world.databinding.FragmentAccountBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public class JinbiFragment extends BaseFragment<FragmentAccountBinding> {

    /**
     * Zero-based page number sent to the server. It is raised before each footer load and lowered
     * again when a later page comes back with an error code, so it names the last page the list
     * holds.
     */
    private int beginIndex = 0;
    /**
     * Page size, and also the end-of-list test: a reply with fewer items than this means there are
     * no more pages.
     */
    private int pageNum = 10;
    private int bonusType;
    private JinbiAdapter mJinbiAdapter;
    private QuickAdapterHelper mHelper;
    @Override
    protected FragmentAccountBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAccountBinding.inflate(inflater, container, false);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before getData, because the reply handler uses mHelper and
        // mJinbiAdapter, which initView creates.
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mJinbiAdapter = new JinbiAdapter();
        binding.recyclerView.setAdapter(mJinbiAdapter);
        // Starting in the refreshing state shows the spinner during the first request. Through
        // isAllowLoading below, it also keeps the footer from firing a second load in the
        // meantime.
        binding.swipeRefreshLayout.setRefreshing(true);

        mHelper = new QuickAdapterHelper.Builder(mJinbiAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Moves to the next page, e.g. from 0 to 1 after the first ten items. The
                        // reply handler then appends instead of replacing, because the index is no
                        // longer zero.
                        beginIndex++;
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retries with the unchanged index, since onFail leaves the index of a
                        // failed later page in place.
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // Blocks footer loads while a pull-to-refresh is in flight, so a
                        // later-page request cannot race the page-0 reload.
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            return false;
                        }
                        return true;
                    }
                })
                .build();

        // The helper's wrapping adapter adds the trailing footer. The reply handler swaps between
        // it and the bare adapter to show or hide that footer.
        binding.recyclerView.setAdapter(mHelper.getAdapter());

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // Marks the list as ended, so the footer cannot start a load until the fresh first
                // page decides whether more pages exist.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });
    }

    /**
     * Fetches the page at beginIndex, so callers must set the index first. The reply decides what
     * the footer does next.
     */
    private void getData() {
        RequestParams_a_bounsinfo params_a_bounsinfo = new RequestParams_a_bounsinfo();
        params_a_bounsinfo.body.searchCriteria.beginIndex = beginIndex;
        params_a_bounsinfo.body.searchCriteria.pageNum = pageNum;
        params_a_bounsinfo.body.searchCriteria.bonusType = bonusType;

        HttpUtils.ins().getShowbusinessInfo(params_a_bounsinfo, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                // Asks for the callbacks on the UI thread, since they touch views directly.
                return true;
            }

            @Override
            public void onSucess(String response) {
                // Returns before any view is touched when isValid() is false.
                if (!isValid()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                GoldListBean listBean = GsonUtil.toObject(response, GoldListBean.class);
                // A null parse, a missing or empty list, or a non-200 code all end paging. Each
                // also removes the footer by attaching the bare adapter and enables the
                // empty-state layout.
                if (listBean == null || listBean.getNleeBonusLogList() == null || listBean.getNleeBonusLogList().isEmpty() || listBean.getCode() != 200) {
                    // 无数据或出错时显示空视图
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recyclerView.setAdapter(mJinbiAdapter);
                    mJinbiAdapter.notifyDataSetChanged();
                    mJinbiAdapter.setStateViewEnable(true);
                    mJinbiAdapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (listBean != null && listBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(listBean.getResMsg()) ? "请重试" : listBean.getResMsg());
                        // After a server error, rolls the index back so it again names the last
                        // page that loaded; page 0 stays at 0.
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                    return;
                }
                if (listBean.getCode() == 200) {
                    // Page 0 replaces the list, so a refresh discards the old rows; later pages
                    // append.
                    if (beginIndex == 0) {
                        mJinbiAdapter.submitList(listBean.getNleeBonusLogList());
                    } else {
                        mJinbiAdapter.addAll(listBean.getNleeBonusLogList());
                    }
                    // Example: with pageNum 10, a reply of 7 items means this was the last page,
                    // while a full 10 keeps the footer in the state that allows loading.
                    if (listBean.getNleeBonusLogList().size() < pageNum) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true)); // 如果当前列表数据不足，就显示没有更多了~
                        if (beginIndex == 0) { // 第一页数据不足时去掉尾部组件
                            binding.recyclerView.setAdapter(mJinbiAdapter);
                        }
                        return;
                    } else {
                        // Reattaches the footer adapter if a short first page or a failed first
                        // load swapped it out earlier.
                        if (binding.recyclerView.getAdapter() != mHelper.getAdapter()) {
                            binding.recyclerView.setAdapter(mHelper.getAdapter());
                        }
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(false)); // 数据足够，允许继续加载更多
                    }
                }
            }

            @Override
            public void onFail(int msgCode, String response) {
                if (!isValid()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(response)));
                } else {
                    // A failed first page gives the footer nothing to retry, so paging ends and
                    // the bare adapter is attached. Pulling to refresh starts over from page 0.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recyclerView.setAdapter(mJinbiAdapter);
                }
                ToastUtil.s(response);
            }
        });
    }
}
