/*
 * Lists author search results in pages of 10, using a SearchAuthorAdapter wrapped by
 * QuickAdapterHelper, whose trailing footer drives load-more. setRefresh, pull-to-refresh and the
 * footer all end in getData, which sends beginIndex and searchContent and then fills or appends to
 * the list. beginIndex returns to 0 for a new query or a refresh and goes up by one for each
 * load-more. requestGeneration tags every request so only the newest reply changes the list.
 * Tapping an avatar opens PersonHomeActivity for that user, and tapping tv_atten sends an
 * attention request and updates that row.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.SearchAuthorAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_as_au;
import com.landavo.world.data.SearchAuthorBean;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.databinding.FragmentSearchComBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public class SearchAuthorFragment extends BaseFragment<FragmentSearchComBinding> {

    /**
     * Query sent with every page request. It stays null until setRefresh is called.
     */
    private String searchContent;
    private SearchAuthorAdapter adapter;
    /**
     * Page counter sent as beginIndex, with 0 as the first page. Load-more adds one, and a non-200
     * reply for a later page takes one away.
     */
    private int beginIndex;
    private QuickAdapterHelper mHelper;
    /**
     * Raised by each getData call. A reply whose captured value no longer matches is ignored. For
     * example, typing "a" then "ab" makes requests 1 and 2, and a late reply for "a" sees 1 != 2
     * and is dropped.
     */
    private int requestGeneration;

    /**
     * Starts a new query by requesting page 0 at once. The trailing load state is left for the
     * reply to set.
     */
    public void setRefresh(String content) {
        this.searchContent = content;
        // a new search starts again from the first page
        beginIndex = 0;
        getData();
    }

    @Override
    protected FragmentSearchComBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSearchComBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new SearchAuthorAdapter();
        // This plain adapter is replaced at the setAdapter call below by the helper's adapter,
        // which wraps it and adds the footer. getData later switches the RecyclerView between the
        // two.
        binding.recycleview.setAdapter(adapter);
        // The spinner is on from the start, and isAllowLoading returns false while it is on, so
        // load-more stays blocked until the first reply turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // The page number is raised before getData reads it, so the request asks
                        // for the next page.
                        beginIndex++;
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // beginIndex is left as it is, so the retry asks for the same page that
                        // just failed.
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swipeRefreshLayout.isRefreshing();
                    }
                })
                .build();
        binding.recycleview.setAdapter(mHelper.getAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 0 and marks the list as ended, so the footer cannot
                // fire load-more while page 0 is loading. The reply sets the footer state again.
                beginIndex = 0;
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });

        adapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<SearchAuthorBean.SearchResultBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<SearchAuthorBean.SearchResultBean, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), PersonHomeActivity.class);
                // The row's OnlyId is passed under the "userId" extra.
                intent.putExtra("userId", adapter.getItem(position).getOnlyId());
                startActivity(intent);
            }
        });

        adapter.addOnItemChildClickListener(R.id.tv_atten, new BaseQuickAdapter.OnItemChildClickListener<SearchAuthorBean.SearchResultBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<SearchAuthorBean.SearchResultBean, ?> adapter, @NonNull View view, int position) {
                getAttention(position);
            }
        });
    }

    private void getAttention(int position) {
        // The response is applied to the tapped item, wherever it sits when it arrives.
        final SearchAuthorBean.SearchResultBean item = this.adapter.getItem(position);
        String onlyId = item.getOnlyId();
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        // The author's OnlyId is sent as authorId.
        params_a_comm.body.community.authorId = onlyId;
        HttpUtils.ins().getAttention(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(result, UserAttentionBean.class);

                // A reply that cannot be parsed is ignored without a toast.
                if (userAttentionBean == null) {
                    return;
                }

                if (userAttentionBean.getCode() == 200) {
                    // Only attentionType is copied from the reply. If a new search has already
                    // replaced the list, indexOf returns -1 and no row is redrawn.
                    item.setAttentionType(userAttentionBean.getAttention().getAttentionType());
                    int index = adapter.getItems().indexOf(item);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                } else {
                    ToastUtil.s(userAttentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int error, String errorCode) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getData() {
        // Pre-increment, so each request captures its own number and becomes the current one.
        final int generation = ++requestGeneration;
        RequestParams_as_au requestParams_as_au = new RequestParams_as_au();
        requestParams_as_au.body.searchCriteria.beginIndex = beginIndex;
        // A page size of 10 matches the size check below that ends pagination.
        requestParams_as_au.body.searchCriteria.pageNum = 10;
        requestParams_as_au.body.searchCriteria.searchType = 0;
        requestParams_as_au.body.searchCriteria.searchContent = searchContent;
        HttpUtils.ins().getGoSearchAuthor(requestParams_as_au, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // Drops replies to requests that a later getData call has overtaken, so an old
                // query cannot overwrite newer results.
                if (generation != requestGeneration) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                SearchAuthorBean searchAuthorBean = GsonUtil.toObject(result, SearchAuthorBean.class);

                // An empty or failed reply ends load-more. On page 0 it clears the list, and on
                // later pages it keeps the rows already shown. It also puts the plain adapter
                // back, which removes the footer, and enables empty_view as the state layout.
                if (searchAuthorBean == null || searchAuthorBean.getSearchResult() == null || searchAuthorBean.getSearchResult().isEmpty() || searchAuthorBean.getCode() != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    if (beginIndex == 0) {
                        adapter.submitList(null);
                    }
                    binding.recycleview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    // Only non-200 replies show a toast and step back. For example, beginIndex 2
                    // failing with a non-200 code drops it to 1, so the next load-more asks for
                    // page 2 again. An empty reply with code 200 keeps the index.
                    if (searchAuthorBean != null && searchAuthorBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(searchAuthorBean.getResMsg()) ? "请重试" : searchAuthorBean.getResMsg());
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                    return;
                }

                // Page 0 replaces the whole list and puts the helper's adapter back if an earlier
                // ended or empty reply had removed it. Later pages append their rows.
                if (beginIndex == 0) {
                    if (binding.recycleview.getAdapter() != mHelper.getAdapter()) {
                        binding.recycleview.setAdapter(mHelper.getAdapter());
                    }
                    adapter.submitList(searchAuthorBean.getSearchResult());
                } else {
                    adapter.addAll(searchAuthorBean.getSearchResult());
                }
                // Any page with fewer than 10 results ends pagination: for example page 2 with 10
                // items keeps load-more on, while page 0 with 3 items stops.
                if (searchAuthorBean.getSearchResult().size() < 10) {
                    // 最后一页了
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    // Putting back the plain adapter removes the trailing footer on the last page.
                    binding.recycleview.setAdapter(adapter);
                    return;
                }
                // A full page leaves the footer able to request the next page.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
            }

            @Override
            public void onFail(int error, String errorCode) {
                // The same staleness check as the success path.
                if (generation != requestGeneration) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(errorCode)));
                } else {
                    // A failure on page 0 keeps any rows already shown, ends load-more and removes
                    // the footer.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recycleview.setAdapter(adapter);
                }
                // The toast shows the errorCode string passed to onFail.
                ToastUtil.s(errorCode);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
