/*
 * Shows a paged, pull-to-refresh list of the accounts that the showFollowed request returns for
 * the current user, with a follow toggle and a link to each profile. initView wires up the
 * RecyclerView, the swipe layout and a QuickAdapterHelper whose trailing footer drives page loads.
 * getData posts one page and merges the reply, and getAttention updates a single row. beginIndex
 * is shared state: onLoad and onRefresh change it before they call getData, and each reply
 * compares it with the index its request was sent with. Once no further page is expected, the
 * RecyclerView switches from the helper's adapter, which carries the footer, to the bare adapter,
 * which has none.
 */
package com.landavo.world.page.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.MessageConcernAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.FollowedBean;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentConcernBinding;
import com.landavo.world.inter.HttpRequestListener;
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

public class ConcernFragment extends BaseFragment<FragmentConcernBinding> {

    /**
     * Holds the rows; the RecyclerView shows either this adapter alone or this adapter wrapped by
     * mHelper with a load-more footer.
     */
    private MessageConcernAdapter mMessageConcernAdapter;

    /**
     * beginIndex is a page number that moves by one per page, not by pageNum items; pageNum is
     * both the requested page size and the threshold for deciding that a page was the last.
     */
    private int beginIndex = 0,pageNum = 10;

    /**
     * Current user's id, read once in initView and sent with every page request.
     */
    private String mOnlyId;

    private QuickAdapterHelper mHelper;

    @Override
    protected FragmentConcernBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentConcernBinding.inflate(inflater,container,false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView(){
        mOnlyId = UserInfo.ins().onlyId;
        binding.swConcern.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
        binding.rvConcern.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mMessageConcernAdapter = new MessageConcernAdapter();
        binding.rvConcern.setAdapter(mMessageConcernAdapter);

        // The spinner starts on so that isAllowLoading stops the footer from loading page 1 before
        // page 0 has answered; the first reply turns it off.
        binding.swConcern.setRefreshing(true);

        mHelper = new QuickAdapterHelper.Builder(mMessageConcernAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    // Called by the footer when the list reaches its end; it advances to the next
                    // page and requests it, so beginIndex 0 becomes 1 after the first ten rows.
                    @Override
                    public void onLoad() {
                        binding.swConcern.setRefreshing(false);
                        beginIndex ++;
                        getData();
                    }

                    // Retries the same page: onFail leaves beginIndex unchanged after a failed
                    // later page, so getData resends that page.
                    @Override
                    public void onFailRetry() {
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swConcern.isRefreshing();
                    }

                })
                .build();

        // Replaces the bare adapter set above with the helper's adapter, which appends the
        // trailing footer.
        binding.rvConcern.setAdapter(mHelper.getAdapter());

        binding.swConcern.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, puts the footer adapter back if a finished list had
                // removed it, and resets the footer state before reloading.
                beginIndex = 0;
                if (binding.rvConcern.getAdapter() != mHelper.getAdapter())
                    binding.rvConcern.setAdapter(mHelper.getAdapter());
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });

        // Tapping the avatar opens that row's profile, passing getFansId() under the key userId.
        mMessageConcernAdapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<FollowedBean.AttentionListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<FollowedBean.AttentionListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bd = new Bundle();
                bd.putString("userId",mMessageConcernAdapter.getItem(position).getFansId());
                IntentUtil.overlay(getContext(), PersonHomeActivity.class,bd);
            }
        });

        mMessageConcernAdapter.addOnItemChildClickListener(R.id.tv_atten, new BaseQuickAdapter.OnItemChildClickListener<FollowedBean.AttentionListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<FollowedBean.AttentionListBean, ?> adapter, @NonNull View view, int position) {
                getAttention(position);
            }
        });
    }
    /**
     * Posts {"body":{"searchCriteria":{"beginIndex":n,"pageNum":10},"nleeUser":{"onlyId":id}}}; a
     * JSONException is only printed, and the request still goes out with whatever was built.
     */
    private void getData(){
        // The page this request is for; a reply whose page no longer matches beginIndex, such as
        // one arriving after a refresh started during a load, is dropped.
        final int requestIndex = beginIndex;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex",beginIndex);
            searchCriteria.put("pageNum",pageNum);

            JSONObject nleeUser = new JSONObject();
            nleeUser.put("onlyId",mOnlyId);

            body.put("searchCriteria",searchCriteria);
            body.put("nleeUser",nleeUser);

            jsonObject.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showFollowed(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String resultString) {
                if (!isValid()) return;
                if (requestIndex != beginIndex) return;
                binding.swConcern.setRefreshing(false);

                FollowedBean followedBean = GsonUtil.toObject(resultString,FollowedBean.class);
                // Counted as no data: an unparsed reply, a missing or empty list, or a non-200
                // code. The footer is marked finished, and the bare adapter is shown with
                // empty_view as its state layout.
                if (followedBean == null || followedBean.getAttentionList() == null || followedBean.getAttentionList().isEmpty() || followedBean.getCode() != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvConcern.setAdapter(mMessageConcernAdapter);
                    // Only a successful empty first page clears the list; a failed reply keeps the
                    // rows already shown.
                    if (beginIndex == 0 && followedBean != null && followedBean.getCode() == 200)
                        mMessageConcernAdapter.submitList(null);
                    mMessageConcernAdapter.notifyDataSetChanged();
                    mMessageConcernAdapter.setStateViewEnable(true);
                    mMessageConcernAdapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (followedBean != null && followedBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(followedBean.getResMsg())?"请重试":followedBean.getResMsg());
                        // After a server-side error on a later page, beginIndex steps back so it
                        // again names the last page that loaded; a failed page 2 leaves it at 1.
                        if (beginIndex > 0)
                            beginIndex --;
                    }
                } else {
                    if (followedBean.getCode() == 200) {
                        // Page 0 replaces the list; later pages append to it.
                        if (beginIndex == 0)
                            mMessageConcernAdapter.submitList(followedBean.getAttentionList());
                        else
                            mMessageConcernAdapter.addAll(followedBean.getAttentionList());
                        // A short page is taken as the last one: with pageNum 10, a page of 7 rows
                        // ends loading, while exactly 10 keeps the footer live, and an empty page
                        // after that ends it through the branch above. A short first page also
                        // removes the footer adapter entirely.
                        if (followedBean.getAttentionList().size() < pageNum) {
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                            if (beginIndex == 0)
                                binding.rvConcern.setAdapter(mMessageConcernAdapter);
                        } else
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                if (!isValid()) return;
                if (requestIndex != beginIndex) return;
                binding.swConcern.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(errorInfo)));
                } else {
                    // A failed first page ends loading and shows the bare adapter without a
                    // footer; pulling to refresh starts over.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvConcern.setAdapter(mMessageConcernAdapter);
                }
                ToastUtil.s(errorInfo);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Sends the row's user id as community.authorId to the attention request and applies the
     * returned attention type to that row.
     */
    private void getAttention(int position){
        // Keeps the row object rather than its position, because the list can be refreshed or
        // extended while the request is out.
        final FollowedBean.AttentionListBean item = mMessageConcernAdapter.getItem(position);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject community = new JSONObject();
            community.put("authorId",mMessageConcernAdapter.getItem(position).getFansId());
            body.put("community",community);
            jsonObject.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().attention(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String resultString) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(resultString, UserAttentionBean.class);
                if (userAttentionBean == null) return;
                if (userAttentionBean.getCode() == 200) {
                    // Looks up the row's current position; if a refresh has replaced the list, the
                    // row is gone and nothing is updated.
                    int index = mMessageConcernAdapter.getItems().indexOf(item);
                    if (index < 0) return;
                    item.setAttentionStatus(userAttentionBean.getAttention().getAttentionType());
                    mMessageConcernAdapter.notifyItemChanged(index);
                } else {
                    ToastUtil.s(userAttentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ToastUtil.s(errorInfo);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
