/*
 * Shows a paged list of bonus log records, requested with bonusType 2 and ten rows per page, in a
 * pull-to-refresh RecyclerView. The list adapter is wrapped by a QuickAdapterHelper that adds a
 * trailing load-more footer. Pull-to-refresh resets beginIndex to 0, the footer's onLoad advances
 * it, and getData requests the page at the current index. The response handler replaces or appends
 * rows and uses the row count to choose between the footer adapter, which may ask for another
 * page, and the bare adapter with no footer. While the swipe spinner shows, the footer does not
 * load.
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

public class CongCongFragment extends BaseFragment<FragmentAccountBinding> {
    /**
     * Zero-based page index sent with each request; it goes up by one per load-more, is reset on
     * refresh, and steps back after a rejected later page so that page is asked for again.
     */
    private int beginIndex = 0;
    /**
     * Compared with the size of each returned page: fewer rows than this means the last page was
     * reached.
     */
    private int pageNum = 10;
    private int bonusType = 2;
    private JinbiAdapter mJinbiAdapter;

    private QuickAdapterHelper mHelper;

    @Override
    protected FragmentAccountBinding getViewBinding(LayoutInflater inflate, ViewGroup container) {
        return FragmentAccountBinding.inflate(inflate, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initView runs before getData so that mHelper exists when the response arrives.
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mJinbiAdapter = new JinbiAdapter();
        binding.recyclerView.setAdapter(mJinbiAdapter);


        // Starts the spinner for the first request; while it shows, isAllowLoading returns false,
        // so the footer cannot load more before page 0 arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(mJinbiAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Advances to the next page before the request, e.g. from 0 to 1 after the
                        // first ten rows.
                        ++beginIndex;
                        getData();
                    }

                    // Requests beginIndex again unchanged, since onFail keeps the index for later
                    // pages.
                    @Override
                    public void onFailRetry() {
                        //加载失败点击重试
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swipeRefreshLayout.isRefreshing();
                    }

                }).build();
        binding.recyclerView.setAdapter(mHelper.getAdapter());

        //SwipeRefreshLayout下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                beginIndex = 0;
                // Marks loading as finished so the footer does not request a page while the list
                // reloads from page 0.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });
    }

    private void getData() {
        RequestParams_a_bounsinfo params = new RequestParams_a_bounsinfo();
        params.body.searchCriteria.beginIndex = beginIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.bonusType = bonusType;

        HttpUtils.ins().getShowbusinessInfo(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {
                // Stops here when isValid() is false, before any view is touched.
                if (!isValid()) return;
                binding.swipeRefreshLayout.setRefreshing(false);
                final GoldListBean data = GsonUtil.toObject(json, GoldListBean.class);
                // A null body, a null or empty row list, or a non-200 code all end paging: putting
                // the bare adapter back removes the footer, and the empty-state layout is enabled.
                if (data == null || data.getNleeBonusLogList() == null || data.getNleeBonusLogList().isEmpty() || data.getCode() != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));

                    binding.recyclerView.setAdapter(mJinbiAdapter);
                    mJinbiAdapter.notifyDataSetChanged();
                    mJinbiAdapter.setStateViewEnable(true);
                    mJinbiAdapter.setStateViewLayout(getContext(), R.layout.empty_view);

                    // Only a non-200 code shows a message and steps beginIndex back, e.g. a
                    // rejected page 2 leaves the index at 1, so the next load-more asks for page 2
                    // again.
                    if (data != null && data.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(data.getResMsg()) ? "请重试" : data.getResMsg());
                        if (beginIndex > 0) {
                            --beginIndex;
                        }
                        return;
                    }
                    return;
                }

                if (data.getCode() == 200) {
                    // Page 0 replaces the list, which drops old rows after a pull-to-refresh;
                    // later pages append.
                    if (beginIndex == 0) {
                        mJinbiAdapter.submitList(data.getNleeBonusLogList());
                    } else {
                        mJinbiAdapter.addAll(data.getNleeBonusLogList());
                    }
                    // Example: 7 rows against a page size of 10 is the last page, so loading ends,
                    // and on page 0 the footer is removed entirely. A full page of 10 keeps or
                    // restores the footer adapter and lets it load more.
                    if (data.getNleeBonusLogList().size() < pageNum) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        if (beginIndex == 0) {
                            binding.recyclerView.setAdapter(mJinbiAdapter);
                        }
                    } else {
                        if (binding.recyclerView.getAdapter() != mHelper.getAdapter()) {
                            binding.recyclerView.setAdapter(mHelper.getAdapter());
                        }
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (!isValid()) return;

                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    // A failed first page ends loading and removes the footer.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recyclerView.setAdapter(mJinbiAdapter);
                }
                ToastUtil.s(msg);
            }
        });
    }

}
