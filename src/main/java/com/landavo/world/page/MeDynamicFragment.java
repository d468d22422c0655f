/*
 * Loads one user's posts page by page into dataDTOList, and the adapter shows that list. Refresh,
 * onResume and the listed EventBus messages load page 0 and replace the list. Load-more asks for
 * beginIndex + 1 and appends the results. request is the one place that builds the page call, and
 * subclasses override it. Deleting sends a remove request and takes the row out only after the
 * server confirms with code 200.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.CommunityMeListAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentDynamicBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态: one user's posts (the "userId" given, else mine), 10 a page; my own can be deleted.
 * MeCollectDyFragment reuses it for the collection.
 */
public class MeDynamicFragment extends BaseFragment<FragmentDynamicBinding> {
    /**
     * userId is empty or null when the fragment shows the signed-in user.
     */
    String userId;
    /**
     * The adapter is built on this same list, so changing it and then calling notify is how rows
     * change.
     */
    List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();
    CommunityMeListAdapter homeListAdapter;
    /**
     * This is the last page number loaded successfully. It is 0 after any refresh.
     */
    int beginIndex;

    public MeDynamicFragment() {
    }

    /**
     * userId is also put in the arguments so that a fragment the system recreates through the
     * no-argument constructor gets it back in onViewCreated.
     */
    public MeDynamicFragment(String userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDynamicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This overwrites the field from the arguments. With no arguments, the field keeps
        // whatever the constructor set.
        if (getArguments() != null)
            userId = getArguments().getString("userId");
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        homeListAdapter = new CommunityMeListAdapter(getActivity(), dataDTOList);
        // isMine is called only once, when the view is created, so later changes to userId do not
        // change whether delete is shown.
        homeListAdapter.setShowDelete(isMine());
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener((adapter, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataDTOList.get(position).getId());
            IntentUtil.overlay(getActivity(), CommunityDetailActivity.class, bundle);
        });
        homeListAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // Only taps on tv_delete delete a row. Other child views do nothing here.
            if (v.getId() == R.id.tv_delete)
                delete(position);
        });
        // Load-more appends the next page, and refresh reloads page 0. Both go through getCom.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(refreshLayout -> getCom(true));
        binding.rechargeDetailsSmart.setOnRefreshListener(refreshLayout -> getCom(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 0 every time the fragment resumes, for example when
        // returning from the detail page.
        getCom(false);
    }

    boolean isMine() {
        // A null or empty userId counts as the signed-in user, and so does the user's own onlyId.
        return TextUtils.isEmpty(userId) || userId.equals(UserInfo.ins().onlyId);
    }

    /**
     * One page of posts; the collection overrides it.
     */
    void request(int page, HttpRequestListener listener) {
        RequestParams_a_comm params = new RequestParams_a_comm();
        params.body.searchCriteria.beginIndex = page;
        params.body.searchCriteria.pageNum = 10;
        // If no userId is set, the signed-in user's own onlyId is queried, which matches isMine.
        params.body.community.authorId = TextUtils.isEmpty(userId) ? UserInfo.ins().onlyId : userId;
        HttpUtils.ins().communityshowCommunity(params, listener);
    }

    void getCom(boolean isMore) {
        // page is computed locally and is only written back on success. After a failed load-more,
        // the next load-more asks for the same page. For example, with beginIndex 2 the request is
        // for page 3, and beginIndex stays 2 if it fails.
        int page = isMore ? beginIndex + 1 : 0;
        request(page, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // The reply can arrive after the view is gone. In that case nothing is touched.
                if (!isValid()) return;
                CommunityBean bean = GsonUtil.toObject(result, CommunityBean.class);
                if (bean != null && bean.getCode() == 200) {
                    beginIndex = page;
                    // A null or empty page marks the end of the list. Any other page re-enables
                    // load-more.
                    if (bean.getCommunityList() == null || bean.getCommunityList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // On refresh, the old rows are cleared only once a valid reply is in, so a
                    // failed refresh keeps the list that was shown.
                    if (!isMore)
                        dataDTOList.clear();
                    if (bean.getCommunityList() != null)
                        dataDTOList.addAll(bean.getCommunityList());
                    // llNo shows when the merged list is empty, not when only the last page was
                    // empty.
                    binding.llNo.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                    homeListAdapter.notifyDataSetChanged();
                }
                // Both finish calls run for every parsed reply, including codes other than 200, so
                // the refresh spinners always stop.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (!isValid()) return;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void delete(int position) {
        // The item itself is kept rather than its position. The list can change while the request
        // is pending, so the index is looked up again in the reply.
        final CommunityBean.CommunityListBean item = dataDTOList.get(position);
        RequestParams_a_comm params = new RequestParams_a_comm();
        params.body.community.id = item.getId();
        HttpUtils.ins().getRemoveCom(params, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult rr = GsonUtil.toObject(result, ResponseResult.class);
                // isValid is part of this condition. A success that arrives after the view is gone
                // therefore falls into the next branch and shows resMsg as a toast.
                if (rr != null && rr.code == 200 && isValid()) {
                    // An item already gone from the list gives -1, and then no row is removed.
                    int index = dataDTOList.indexOf(item);
                    if (index >= 0) {
                        homeListAdapter.remove(index);
                        homeListAdapter.notifyItemRemoved(index);
                    }
                    binding.llNo.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (rr != null) {
                    ToastUtil.s(TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        // Any of these three messages reloads page 0, and only while the fragment is valid.
        if (("refresh_com_list".equals(event.getMsg()) || "delete_comm_suc".equals(event.getMsg())
                || "action_login_succes".equals(event.getMsg())) && isValid())
            getCom(false);
    }
}
