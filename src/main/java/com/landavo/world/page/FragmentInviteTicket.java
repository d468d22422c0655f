/*
 * Shows the current UserInfo's invite header (avatar, name, invitation code and three counters)
 * above a pull-to-refresh list of invite task claim entries. The entries load ten at a time
 * through HttpUtils.inviteTaskPage. beginIndex is the shared page cursor: pull-to-refresh and
 * showing the fragment again reset it to 0, the footer's load callback raises it, and getData
 * sends it. Each reply refills the header from bean and either replaces the list (page 0) or
 * extends it. The RecyclerView swaps between the bare adapter and the helper's wrapped adapter, so
 * the load-more footer is attached only while a full page suggests more rows.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.InviteAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.InviteBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentInviteTicketBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentInviteTicket extends BaseFragment<FragmentInviteTicketBinding> {
    /**
     * Last parsed reply. initData reads its counters and shows "0" for each while it is null, as
     * before the first reply or after an unparsable one.
     */
    private InviteBean bean;
    private InviteAdapter adapter;
    /**
     * Rows of the most recent successful page only, not the accumulated list held by the adapter.
     */
    private List<InviteBean.InviteTaskClaimInfoListBean> datas;
    /**
     * Page cursor sent as searchCriteria.beginIndex. At 0 the reply replaces the list; any higher
     * value appends to it.
     */
    private int beginIndex;
    /**
     * Wraps adapter with the trailing load-state footer. It is built in initRecycleView, which
     * must run before any getData callback uses it.
     */
    private QuickAdapterHelper helper;

    /**
     * Receives back(1) when the title image is tapped; while null the tap does nothing.
     */
    BackDataListener mBackDataListener=null;

    public void setBackDataListener(BackDataListener backDataListener) {
        this.mBackDataListener = backDataListener;
    }

    @Override
    protected FragmentInviteTicketBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentInviteTicketBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because it creates adapter and helper, which getData's
        // callbacks need. initData then fills the header with zeros, since bean is still null.
        initView();
        initData();
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads from the first page, so the reply replaces the list
        // instead of appending to it.
        if (!hidden){
            beginIndex = 0;
            getData();
        }
    }

    private void initData() {
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg,binding.ivHead);
        binding.tvName.setText(UserInfo.ins().userName);
        binding.tvId.setText("ID:" + UserInfo.ins().invitationCode);
        binding.tvBonusNum.setText(bean == null ? "0" : "" + bean.getlTNum());
        binding.tvInviteToday.setText("今日:" + (bean == null ? "0" : + bean.getAgentNum()));
        binding.tvFriendNum.setText(bean != null ? "" + bean.getAllAgentNum() : "0");
    }

    private void initView() {
        binding.vTitleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackDataListener!=null){
                    mBackDataListener.back(1);
                }
            }
        });
        binding.llSearch.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), InviteSearchGTActivity.class);
            // The search screen receives type 1 as an int extra.
            it.putExtra("type", 1);
            startActivity(it);
        });
        binding.rlInvite.setOnClickListener(v -> {
            //分享引流;
            startActivity(new Intent(getActivity(), ShareActivity.class));
        });
        initRecycleView();
    }

    private void initRecycleView() {

        // 第一步 自定义属性
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // 第二步 设置 recyclerView 样式
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new InviteAdapter();
        // The spinner is on before the first fetch, and isAllowLoading below returns false while
        // it spins, so the footer cannot start a next-page load during a page-0 fetch.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.recycleview.setAdapter(adapter);
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Advances to the next page. A reply for index 2 with 10 rows is appended
                        // and keeps the footer; one with fewer rows ends paging.
                        beginIndex++;
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retries with beginIndex unchanged, since onFail leaves it at the failed
                        // page.
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swipeRefreshLayout.isRefreshing();
                    }
                })
                .build();
        // Replaces the bare adapter set just above with the helper's wrapped adapter, so the list
        // starts with the footer attached.
        binding.recycleview.setAdapter(helper.getAdapter());
        helper.getTrailingLoadStateAdapter().checkDisableLoadMoreIfNotFullPage();
        adapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<InviteBean.InviteTaskClaimInfoListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<InviteBean.InviteTaskClaimInfoListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row from the fragment's own adapter field rather than the callback
                // parameter, and passes its onlyId as "userId".
                bundle.putString("userId", ((InviteBean.InviteTaskClaimInfoListBean) FragmentInviteTicket.this.adapter.getItem(position)).getOnlyId());
                IntentUtil.overlay(getContext(), PersonHomeActivity.class, bundle);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 and marks the footer finished until the reply
                // decides whether more pages exist.
                beginIndex = 0;
                helper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                getData();
            }
        });
    }

    private void getData() {
        // Request shape is
        // {"body":{"searchCriteria":{"beginIndex":n,"pageNum":10},"inviteTaskClaimInfo":{"iType":1}}}.
        // The page size 10 must match the size < 10 check in onSucess.
        JSONObject jsonObjectRequest = new JSONObject();

        try {
            JSONObject jsonrequest = new JSONObject();
            JSONObject jsonSearchCriteria = new JSONObject();
            jsonSearchCriteria.put("beginIndex", beginIndex);
            jsonSearchCriteria.put("pageNum", 10);
            jsonrequest.put("searchCriteria", jsonSearchCriteria);

            JSONObject jsonPayInfo = new JSONObject();
            jsonPayInfo.put("iType", 1);
            jsonrequest.put("inviteTaskClaimInfo", jsonPayInfo);

            jsonObjectRequest.put("body", jsonrequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().inviteTaskPage(jsonObjectRequest.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                // Replies arriving when isValid() is false are dropped before any view or field is
                // touched.
                if (!isValid()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                bean = GsonUtil.toObject(response, InviteBean.class);
                // The header is refilled from every reply, including one with a non-200 code; a
                // null bean shows zeros.
                initData();
                // Null, empty or non-200 replies end paging. Only page 0 clears the list, so an
                // empty page 3 leaves pages 0 to 2 on screen. The bare adapter is put back, which
                // removes the footer, and the empty state layout is switched on.
                if (bean == null || bean.getInviteTaskClaimInfoList() == null || bean.getInviteTaskClaimInfoList().isEmpty() || bean.getCode() != 200) {
                    if (beginIndex == 0) {
                        adapter.submitList(null);
                    }
                    //设置空页面
                    helper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                    binding.recycleview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (bean != null && bean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    }
                } else {
                    if (bean.getCode() == 200) {
                        datas = bean.getInviteTaskClaimInfoList();
                        if (beginIndex == 0) {
                            adapter.submitList(datas);
                        } else {
                            adapter.addAll(datas);

                        }
                    } else {
                        return;
                    }
                    // A short page is the last one: 7 rows ends paging. On page 0 the bare adapter
                    // drops the footer; on later pages the wrapped adapter stays and shows the
                    // finished state.
                    if (bean.getInviteTaskClaimInfoList().size() < 10) {
                        helper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                        if (beginIndex == 0) {
                            binding.recycleview.setAdapter(adapter);
                        }
                    } else {
                        // A full page of 10 means more may follow. The wrapped adapter is
                        // reattached if an earlier short or empty reply had removed it, and
                        // NotLoading(false) lets the footer trigger onLoad again.
                        if (binding.recycleview.getAdapter() != helper.getAdapter()) {
                            binding.recycleview.setAdapter(helper.getAdapter());
                        }
                        helper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(false));
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (!isValid()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    helper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.Error(new Throwable(msg)));
                } else {
                    // A failed first-page request ends paging and removes the footer instead of
                    // offering a retry; the current rows stay.
                    helper.setTrailingLoadState(new com.chad.library.adapter4.loadState.LoadState.NotLoading(true));
                    binding.recycleview.setAdapter(adapter);
                }
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                // Answers true because the callbacks above touch views, so they are meant to run
                // on the UI thread.
                return true;
            }
        });
    }
}
