/*
 * onCreate reads the target user, builds the list, then loads page 0. Refresh restarts at page 0
 * and replaces the list. Load-more moves beginIndex forward before sending and moves it back if
 * the reply fails or cannot be used, so the next try asks for the same page again. Tapping a head
 * opens that user's home page. Tapping the follow button sends the follow request for that user
 * and then redraws only that row with the status the server returned.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.adapter.FollowedAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.FollowedBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_d_follow;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityMeFollowBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表: the users that "userId" (default: me) follows.
 */
public class MeFollowActivity extends BaseActivity<ActivityMeFollowBinding> {
    /**
     * This falls back to the signed-in user's onlyId in initView, so it is never empty once
     * loading starts.
     */
    private String userId;
    private final List<FollowedBean.AttentionListBean> dataDTOList = new ArrayList<>();
    FollowedAdapter homeListAdapter;
    /**
     * This is the page that was last requested. Failed load-more replies roll it back by one.
     */
    private int beginIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView must run first because getData reads userId and the refresh views it sets up.
        getData(false);
    }

    @Override
    protected ActivityMeFollowBinding getViewBinding() {
        return ActivityMeFollowBinding.inflate(getLayoutInflater());
    }

    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfo.ins().onlyId;
        }
        binding.pageTopview.pageTitle.setText("关注");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares dataDTOList, so changing the list and then notifying the adapter
        // updates the rows.
        homeListAdapter = new FollowedAdapter(dataDTOList, R.layout.item_fans_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        homeListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // fansId is the followed user's id in this list
            if (view.getId() == R.id.head_image) {
                Bundle b = new Bundle();
                b.putString("userId", homeListAdapter.getData().get(position).getFansId());
                IntentUtil.overlay(mActivity, PersonHomeActivity.class, b);
            } else if (view.getId() == R.id.tv_atten) {
                getAttention(position);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(refreshLayout -> getData(true));
        binding.rechargeDetailsSmart.setOnRefreshListener(refreshLayout -> getData(false));
    }

    private void getData(boolean isLoadMore) {
        // The page is advanced before the request is sent. From 2, load-more sends page 3 and sets
        // the value back to 2 on any failure path. Refresh sets it to 0 and never rolls it back.
        beginIndex = isLoadMore ? beginIndex + 1 : 0;
        RequestParams_d_follow params = new RequestParams_d_follow();
        params.body.searchCriteria.beginIndex = beginIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.nleeUser.onlyId = userId;
        HttpUtils.ins().showFollowed(params, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                FollowedBean data = GsonUtil.toObject(response, FollowedBean.class);
                // An unparsable reply leaves the list untouched. It only stops the spinners and
                // undoes a load-more step.
                if (data == null) {
                    if (isLoadMore) {
                        beginIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (data.getCode() == 200) {
                    // This re-enables load-more on every code-200 reply. Only the empty check
                    // right after it turns load-more off again.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    // Only an empty, non-null page ends paging. A null list leaves load-more
                    // enabled and adds nothing.
                    if (data.getAttentionList() != null && data.getAttentionList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // The list is cleared only once a code-200 reply arrives, so a failed refresh
                    // keeps the old rows.
                    if (!isLoadMore) {
                        dataDTOList.clear();
                    }
                    if (data.getAttentionList() != null) {
                        dataDTOList.addAll(data.getAttentionList());
                    }
                    homeListAdapter.notifyDataSetChanged();
                } else if (isLoadMore) {
                    beginIndex--;
                }
                // This runs for every parsed reply, including non-200 ones, so the empty view
                // always matches the current list.
                binding.llNodata.setVisibility(dataDTOList.size() != 0 ? View.GONE : View.VISIBLE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int msgCode, String response) {
                if (isLoadMore) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    //关注/取消关注
    private void getAttention(int position) {
        // The item is captured so that the row can be found again by identity after the reply
        // comes back.
        final FollowedBean.AttentionListBean item = homeListAdapter.getData().get(position);
        RequestParams_a_comm requestParams = new RequestParams_a_comm();
        // The followed user's fansId is sent in the authorId field of the community request.
        requestParams.body.community.authorId = item.getFansId();
        HttpUtils.ins().getAttention(requestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(response, UserAttentionBean.class);
                if (userAttentionBean == null) {
                    return;
                }
                if (userAttentionBean.getCode() == 200) {
                    int index = homeListAdapter.getData().indexOf(item);
                    // If the row is no longer in the adapter, the reply is ignored.
                    if (index < 0) return;
                    // The row shows whatever attentionType the server returns, not a value
                    // computed locally. Only this one row is redrawn.
                    item.setAttentionStatus(userAttentionBean.getAttention().getAttentionType());
                    homeListAdapter.notifyItemChanged(index);
                } else {
                    ToastUtil.s(userAttentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int msgCode, String response) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
