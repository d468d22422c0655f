/*
 * Shows one user's list of follow relations, titled "粉丝", with pull-to-refresh, load-more and a
 * follow control on each row. initView resolves the user id, builds the adapter over dataDTOList
 * and routes the refresh and load-more gestures into getData. getData pages through the server
 * with beginIndex and rewrites the shared list in place. Tapping an avatar opens that person's
 * home page. Tapping the follow control calls getAttention, which patches only that row.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.world.R;
import com.landavo.world.adapter.FansAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.FansBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_d_follow;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityMeAttenListBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注列表
 */
public class MeAttenListActivity extends BaseActivity<ActivityMeAttenListBinding> {
    /**
     * The user whose list is loaded. It comes from the "userId" extra, or falls back to the
     * signed-in user's onlyId when that extra is absent or empty.
     */
    private String userId;

    /**
     * Backing list handed to the adapter at construction. getData changes it in place and then
     * notifies the adapter, and its size decides whether the no-data view shows.
     */
    private final List<FansBean.AttentionListBean> dataDTOList = new ArrayList<>();
    FansAdapter homeListAdapter;
    /**
     * Zero-based page number. getData raises it for load-more and resets it for refresh, and every
     * failed load-more lowers it again.
     */
    private int beginIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The first load runs as a refresh, so it starts at page 0.
        getData(false);
    }

    @Override
    protected ActivityMeAttenListBinding getViewBinding() {
        return ActivityMeAttenListBinding.inflate(getLayoutInflater());
    }

    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }

        if (TextUtils.isEmpty(userId)) {
            userId = UserInfo.ins().onlyId;
        }

        binding.pageTopview.pageTitle.setText("粉丝");

        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns result code 7710 to the caller before closing.
                setResult(7710);
                finish();
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        //添加适配器
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new FansAdapter(dataDTOList, R.layout.item_fans_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        // 事件监听
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.head_image) {
                    Bundle bundle = new Bundle();
                    // Passes the tapped row's fansId under the same "userId" key this activity
                    // reads, together with the avatar, name and invitation code.
                    bundle.putString("userId", homeListAdapter.getData().get(position).getFansId());
                    bundle.putString("headImg", homeListAdapter.getData().get(position).getHeadImg());
                    bundle.putString("userName", homeListAdapter.getData().get(position).getUserName());
                    bundle.putString("invitationCode", homeListAdapter.getData().get(position).getInvitationCode());
                    IntentUtil.overlay(MeAttenListActivity.this, PersonHomeActivity.class, bundle);

                } else if (i == R.id.tv_atten) {
                    // Sends the follow request for this row; the reply's attention type is written
                    // back into the same row.
                    getAttention(position);
                }
            }
        });

        // 请求网络
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }


    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: with page 2 loaded, load-more asks for page 3. If that fails, the index
            // returns to 2, so the next swipe asks for page 3 again.
            beginIndex++;
        } else {
            beginIndex = 0;
        }

        RequestParams_d_follow requestParams_c_showNleeIncomeLog = new RequestParams_d_follow();
        requestParams_c_showNleeIncomeLog.body.searchCriteria.beginIndex = beginIndex;
        requestParams_c_showNleeIncomeLog.body.searchCriteria.pageNum = 10;
        requestParams_c_showNleeIncomeLog.body.nleeUser.onlyId = userId;
        HttpUtils.ins().showAttention(requestParams_c_showNleeIncomeLog, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                FansBean data = GsonUtil.toObject(response, FansBean.class);
                // An unparseable reply changes no rows. It only rolls back a load-more and stops
                // both indicators.
                if (data == null) {
                    if (isLoadMore) beginIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }

                //联网成功，停止刷新
                if (data.getCode() == 200) {
                    // An empty page tells the footer there is nothing more to load; a null list is
                    // not treated this way.
                    if (data.getAttentionList() != null && data.getAttentionList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//没有更多数据
                    }

                    if (!isLoadMore) {
                        // A refresh clears the old rows only once a 200 reply arrives, so a failed
                        // refresh keeps the current list on screen.
                        dataDTOList.clear();
                    }
                    if (data.getAttentionList() != null) {
                        dataDTOList.addAll(data.getAttentionList());
                    }
                    homeListAdapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                } else if (isLoadMore) {
                    // A non-200 reply keeps the rows and rolls back a load-more so the same page
                    // is asked for again.
                    beginIndex--;
                }
                // The no-data view follows the list size after every reply that parses, including
                // replies with error codes.
                binding.llNodata.setVisibility(dataDTOList.size() != 0 ? View.GONE : View.VISIBLE);//有无数据状态显示
                // Both indicators are finished whichever gesture started the request.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int msgCode, String response) {
                //联网失败，停止刷新
                if (isLoadMore) beginIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    //关注他
    private void getAttention(int position) {
        RequestParams_a_comm requestParams = new RequestParams_a_comm();
        // The row is looked up by the position captured when the child view was tapped.
        String id = homeListAdapter.getData().get(position).getFansId();
        requestParams.body.community.authorId = id;
        HttpUtils.ins().getAttention(requestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(response, UserAttentionBean.class);
                if (userAttentionBean == null) {
                    return;
                }
                if (userAttentionBean.getCode() == 200) {
                    // Stores the new attention type from the reply on the row, and only that row
                    // is redrawn.
                    homeListAdapter.getData().get(position).setAttentionStatus(userAttentionBean.getAttention().getAttentionType());
                    homeListAdapter.notifyItemChanged(position);
                } else {
                    // A non-200 reply leaves the row as it was and shows the server's message.
                    ToastUtil.s(userAttentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int msgCode, String response) {
                // A network failure leaves the row unchanged and asks the user to retry.
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
