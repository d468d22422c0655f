/*
 * Loads the upvote records that showUpvote returns for the signed-in user's onlyId and shows them
 * in a paged list. Pull-to-refresh resets to page 0, the trailing footer advances the page, and
 * each reply either replaces or extends the list. A tap on the avatar opens that user's profile,
 * and a tap on the post link opens the post's detail page. As in the nearby list, the RecyclerView
 * switches between the footer-wrapped and bare adapters depending on whether more pages may
 * follow.
 */
package com.landavo.world.page.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.MessageUpvoteAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.UpvoteBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentUpvoteBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class UpvoteFragment extends BaseFragment<FragmentUpvoteBinding> {
    private MessageUpvoteAdapter mMessageUpvoteAdapter;
    /**
     * Zero-based page index. Page 0 replaces the list, while later pages are appended.
     */
    private int beginIndex = 0;
    /**
     * Page size. A reply shorter than this is treated as the last page.
     */
    private int pageNum = 10;
    /**
     * Copied from UserInfo once in initView and sent with every request.
     */
    private String mOnlyId;
    private QuickAdapterHelper mHelper;

    @Override
    protected FragmentUpvoteBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUpvoteBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // getData must run after initView, because it reads mOnlyId and mHelper, which initView
        // sets.
        getData();
        return binding.getRoot();
    }


    private void initView() {
        mOnlyId = UserInfo.ins().onlyId;
        binding.swUpvote.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.rvUpvote.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mMessageUpvoteAdapter = new MessageUpvoteAdapter();
        binding.rvUpvote.setAdapter(mMessageUpvoteAdapter);
        binding.swUpvote.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(mMessageUpvoteAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                binding.swUpvote.setRefreshing(false);
                // The page is advanced before fetching. A non-200 reply rolls it back, while a
                // network failure keeps it for onFailRetry.
                beginIndex++;
                getData();
            }

            @Override
            public void onFailRetry() {
                getData();
            }

            @Override
            public boolean isAllowLoading() {
                // No page is loaded while the refresh spinner shows, so a refresh and a load-more
                // cannot both change beginIndex at once.
                return !binding.swUpvote.isRefreshing();
            }
        }).build();
        binding.rvUpvote.setAdapter(mHelper.getAdapter());
        binding.swUpvote.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // The footer is marked as ended so it stays idle while page 0 reloads.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });
        mMessageUpvoteAdapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<UpvoteBean.CommunityUpvoteBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UpvoteBean.CommunityUpvoteBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The item's onlyId is sent under the key "userId".
                bundle.putString("userId", mMessageUpvoteAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(getContext(), PersonHomeActivity.class, bundle);
            }
        });
        mMessageUpvoteAdapter.addOnItemChildClickListener(R.id.tv_view_post, new BaseQuickAdapter.OnItemChildClickListener<UpvoteBean.CommunityUpvoteBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UpvoteBean.CommunityUpvoteBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The item's id is sent under the key "id".
                bundle.putString("id", mMessageUpvoteAdapter.getItem(position).getId());
                IntentUtil.overlay(getContext(), CommunityDetailActivity.class, bundle);
            }
        });
    }


    /**
     * Builds {"body":{"searchCriteria":{beginIndex,pageNum},"nleeUser":{onlyId}}}. A JSONException
     * is only printed, and the request is still sent.
     */
    private void getData() {
        JSONObject params = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", beginIndex);
            searchCriteria.put("pageNum", pageNum);
            JSONObject nleeUser = new JSONObject();
            nleeUser.put("onlyId", mOnlyId);
            body.put("searchCriteria", searchCriteria);
            body.put("nleeUser", nleeUser);
            params.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showUpvote(params.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {

                // When isValid() is false the reply is dropped before any view is touched. onFail
                // checks it the same way.
                if (!isValid()) {
                    return;
                }
                binding.swUpvote.setRefreshing(false);
                UpvoteBean upvoteBean = GsonUtil.toObject(result, UpvoteBean.class);
                if (upvoteBean == null || upvoteBean.getCommunityUpvote() == null || upvoteBean.getCommunityUpvote().isEmpty() || upvoteBean.getCode() != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvUpvote.setAdapter(mMessageUpvoteAdapter);
                    // Any outcome on page 0 in this branch clears the list, including a non-200
                    // reply.
                    if (beginIndex == 0) {
                        mMessageUpvoteAdapter.submitList(null);
                    }
                    mMessageUpvoteAdapter.notifyDataSetChanged();
                    mMessageUpvoteAdapter.setStateViewEnable(true);
                    mMessageUpvoteAdapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (upvoteBean != null && upvoteBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(upvoteBean.getResMsg()) ? "请重试" : upvoteBean.getResMsg());
                        // This undoes the increment from onLoad so the same page is requested next
                        // time.
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                } else if (upvoteBean.getCode() == 200) {
                    if (beginIndex == 0) {
                        mMessageUpvoteAdapter.submitList(upvoteBean.getCommunityUpvote());
                    } else {
                        mMessageUpvoteAdapter.addAll(upvoteBean.getCommunityUpvote());
                    }
                    // With pageNum 10, a reply of 4 items ends paging, while 10 items keep the
                    // footer active.
                    if (upvoteBean.getCommunityUpvote().size() < pageNum) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        if (beginIndex == 0) {
                            binding.rvUpvote.setAdapter(mMessageUpvoteAdapter);
                        }
                    } else {
                        // The helper adapter is reattached first so that the new footer state
                        // applies to the adapter on screen.
                        if (binding.rvUpvote.getAdapter() != mHelper.getAdapter()) {
                            binding.rvUpvote.setAdapter(mHelper.getAdapter());
                        }
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }


                }
            }

            @Override
            public void onFail(int errorNo, String strMsg) {
                if (!isValid()) {
                    return;
                }
                binding.swUpvote.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(strMsg)));
                } else {
                    // When the first page fails, no footer retry is offered and the bare adapter
                    // is shown.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvUpvote.setAdapter(mMessageUpvoteAdapter);
                }
                ToastUtil.s(strMsg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
