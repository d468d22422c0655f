/*
 * Shows paged search results of community posts for one query, with pull-to-refresh, load-more,
 * and vote and collect buttons on each post. setRefresh or a pull resets to page 0 and calls
 * getData, while the trailing-footer listener moves beginIndex forward. getData's response
 * replaces or extends the list and picks what the RecyclerView shows: the footer-wrapped adapter
 * from mHelper, or the plain adapter with no footer. Every getData call bumps requestGeneration,
 * so a response is applied only if no newer request has started. Vote and collect requests change
 * the clicked item in place and redraw its row.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.SearchComAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.LikeBean;
import com.landavo.world.data.RequestParams_a_up;
import com.landavo.world.data.RequestParams_as_au;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentSearchComBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchComFragment extends BaseFragment<FragmentSearchComBinding> {
    private SearchComAdapter adapter;
    /**
     * Zero-based page index sent to the server. Page 0 replaces the list and later pages append to
     * it.
     */
    private int beginIndex;
    private QuickAdapterHelper mHelper;
    private String searchContent;
    /**
     * Each getData call increments this and its handlers keep the value they started with. For
     * example, if a refresh starts generation 3 while a load-more with generation 2 is still
     * pending, the generation 2 response is dropped.
     */
    private int requestGeneration;

    /**
     * Stores the query and fetches its first page. Call this only after onViewCreated, because the
     * response handler uses binding and mHelper.
     */
    public void setRefresh(String searchContent) {
        this.searchContent = searchContent;
        beginIndex = 0;
        getData(false);
    }

    @Override
    protected FragmentSearchComBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchComBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchComAdapter(getContext());
        // The plain adapter is attached first and is replaced below by the helper's wrapper, which
        // adds the load-more footer.
        binding.recycleview.setAdapter(adapter);
        // The spinner runs from the start, so isAllowLoading returns false and no load-more can
        // fire before the first page arrives. getData's handlers turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        //加载更多
        mHelper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Moves to the next page before requesting it. A failed request for that
                        // page steps the index back or keeps it for a retry.
                        beginIndex++;
                        getData(true);
                    }

                    @Override
                    public void onFailRetry() {
                        // Retries the same page without incrementing, because a failed later page
                        // keeps its index.
                        getData(true);
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // Stops the footer from loading while a pull-to-refresh is running, so two
                        // pages are not requested at once.
                        return !binding.swipeRefreshLayout.isRefreshing();
                    }
                })
                .build();
        binding.recycleview.setAdapter(mHelper.getAdapter());
        //刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // Marks the footer as ended until the page 0 response decides whether paging goes
                // on.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData(false);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
            intent.putExtra("id", adapter.getItem(position).getId());
            startActivity(intent);
        });
        //查看主页
        adapter.addOnItemChildClickListener(R.id.home_image, (adapter, view, position) -> {
            Intent intent = new Intent(getContext(), PersonHomeActivity.class);
            intent.putExtra("userId", adapter.getItem(position).getAuthorId());
            startActivity(intent);
        });
        //踩
        adapter.addOnItemChildClickListener(R.id.ll_trample, (adapter, view, position) -> {
            // A caiType of 1 means this post was already trampled, so no request is sent.
            if (this.adapter.getItem(position).getCaiType() == 1) {
                ToastUtil.s("每个贴子只能踩一次噢!");
            } else {
                adType = 7;
                // The vote type is passed as an argument, and the success handler uses that
                // argument.
                gradeCircle(adType, position);
            }
        });
        //顶
        adapter.addOnItemChildClickListener(R.id.ll_top, (adapter, view, position) -> {
            // A dingType of 1 means the post was already topped, so no request is sent.
            if (this.adapter.getItem(position).getDingType() == 1) {
                ToastUtil.s("每个贴子只能顶一次噢!");
            } else {
                adType = 6;
                gradeCircle(adType, position);
            }
        });
        //收藏
        adapter.addOnItemChildClickListener(R.id.ll_upvote, (adapter, view, position) -> getCommunituUpvote(position));
    }

    /**
     * The most recent vote type clicked. The success handler reads its own argument instead, so it
     * follows the click that sent the request.
     */
    private int adType;

    //点赞点踩接口
    void gradeCircle(int adType, int position) {
        // Keeps the item object rather than its position, so the response updates the right post
        // even if the list has changed in the meantime.
        final CommunityBean.CommunityListBean item = this.adapter.getItem(position);
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds a body of the form {"body":{"community":{"id":…,"adType":…}}}, where 6 means
            // top and 7 means trample.
            JSONObject body = new JSONObject();
            JSONObject communitys = new JSONObject();
            communitys.put("id", item.getId());
            communitys.put("adType", adType);
            body.put("community", communitys);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.ins().gradeCircle(jsonObject.toString(), new HttpRequestListener() {

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                ResponseResult bean = GsonUtil.toObject(result, ResponseResult.class);
                // A null parse result or a code other than 200 leaves the item unchanged and shows
                // nothing.
                if (bean == null) return;
                if (bean.code == 200) {
                    if (adType == 6) {
                        item.setDingType(1);
                        item.setDingTimes(item.getDingTimes() + 1);
                    } else if (adType == 7) {
                        item.setCaiType(1);
                        item.setCaiTimes(item.getCaiTimes() + 1);
                    }
                    // Finds the item's current row. After a refresh has replaced the list the
                    // result is -1, and no row is redrawn.
                    int index = SearchComFragment.this.adapter.getItems().indexOf(item);
                    if (index >= 0) {
                        SearchComFragment.this.adapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, String msg) {
                ToastUtil.s("请重试");
            }
        });
    }

    private void getCommunituUpvote(int position) {
        final CommunityBean.CommunityListBean item = adapter.getItem(position);
        RequestParams_a_up params = new RequestParams_a_up();
        params.body.community.id = item.getId();
        params.body.community.authorId = item.getAuthorId();
        // The request carries the current user's name, avatar and invitation code from the
        // UserInfo singleton.
        params.body.nleeUser.userName = UserInfo.ins().userName;
        params.body.nleeUser.headImg = UserInfo.ins().headImg;
        params.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().getCommunituUpvote(params, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                LikeBean bean = GsonUtil.toObject(result, LikeBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    // The server returns the new collect state. For example, with 5 collections a
                    // likeType of 1 gives 6 and any other value gives 4.
                    item.setUpvoteType(bean.getLikeType());
                    if (bean.getLikeType() == 1) {
                        item.setCollectionTimes(item.getCollectionTimes() + 1);
                    } else {
                        item.setCollectionTimes(item.getCollectionTimes() - 1);
                    }
                    int index = SearchComFragment.this.adapter.getItems().indexOf(item);
                    if (index >= 0) {
                        SearchComFragment.this.adapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, String msg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getData(boolean isLoadMore) {
        // Captures the generation that this request's handlers compare against requestGeneration.
        final int generation = ++requestGeneration;
        RequestParams_as_au params = new RequestParams_as_au();
        params.body.searchCriteria.beginIndex = beginIndex;
        // Asks for pages of 10 posts, which is the same size the full-page check below uses.
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.searchType = 1;
        params.body.searchCriteria.searchContent = searchContent;
        HttpUtils.ins().getGoSearchAuthor(params, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                if (generation != requestGeneration) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                CommunityBean bean = GsonUtil.toObject(result, CommunityBean.class);
                // A null body, a missing or empty list, or a non-200 code all end paging in this
                // branch.
                if (bean == null || bean.getCommunityList() == null || bean.getCommunityList().isEmpty() || bean.getCode() != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    // Detaching the wrapper removes the footer entirely.
                    binding.recycleview.setAdapter(adapter);
                    // Clears the list only for an empty first page that the server returned with
                    // code 200. On an error, the rows already shown stay.
                    if (beginIndex == 0 && bean != null && bean.getCode() == 200) {
                        adapter.submitList(new ArrayList<>());
                    }
                    adapter.notifyDataSetChanged();
                    // Turns on the empty-state layout, which the adapter shows when it has no
                    // items.
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (bean == null || bean.getCode() != 200) {
                        ToastUtil.s(bean == null || TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                        // Steps back so the next load-more asks for the same page again. For
                        // example, a failed page 2 sets the index to 1, and onLoad then requests
                        // page 2 again.
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                } else if (bean.getCode() == 200) {
                    if (beginIndex == 0) {
                        adapter.submitList(bean.getCommunityList());
                    } else {
                        adapter.addAll(bean.getCommunityList());
                    }
                    // With a page size of 10, a full page keeps load more on, and page 0 always
                    // keeps it on. Example: page 1 with 10 items keeps it; page 1 with 9 items
                    // stops paging.
                    if (bean.getCommunityList().size() >= 10 || beginIndex <= 0) {//显示加载更多
                        // Reattaches the wrapper only if an earlier response swapped it out, so
                        // the RecyclerView does not get the same adapter set again.
                        if (binding.recycleview.getAdapter() != mHelper.getAdapter()) {
                            binding.recycleview.setAdapter(mHelper.getAdapter());
                        }
                        // A value of false means more pages may exist, so the footer can trigger
                        // onLoad.
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    } else {
                        //禁用加载更多
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        binding.recycleview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int resultCode, String msg) {
                if (generation != requestGeneration) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    // A failed first page ends paging and removes the footer, and the rows already
                    // shown stay.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recycleview.setAdapter(adapter);
                }
                ToastUtil.s(msg);
            }
        });
    }


}
