/*
 * Lists the user's blacklist in pages of 10 and drops an entry from the list when it is tapped.
 * getData fetches the page at beginIndex and appends it to dataDTOList. Pull-to-refresh clears the
 * list and restarts at 0, while load-more advances the index before fetching. A tap finds the
 * bean's current index and calls getBlackUser, which sends that entry's blackId as onlyId and, on
 * code 200, removes the row from the list and the adapter.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.adapter.PageBlackNameAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.BlackBean;
import com.landavo.world.data.RequestParams_a_black;
import com.landavo.world.data.RequestParams_d_ssd;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.databinding.ActivityPropBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PageBlackNameActivity extends BaseActivity<ActivityPropBinding> {

    /**
     * Zero-based page index: refresh resets it to 0, load-more increments it before getData, and a
     * failed load-more takes that increment back.
     */
    private int beginIndex;

    /**
     * Rows the adapter is built with; each change here is followed by a notify call on mAdapter.
     */
    private List<BlackBean.UserBlackListBean> dataDTOList = new ArrayList<>();
    PageBlackNameAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        getData();
    }

    @Override
    protected ActivityPropBinding getViewBinding() {
        return ActivityPropBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.pageTopview.pageTitle.setText("黑名单");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new PageBlackNameAdapter(mActivity, dataDTOList);
        binding.homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PageBlackNameAdapter.OnItemClickListener() {
            @Override
            public void onClick(BlackBean.UserBlackListBean bean, int pos) {
                // Finds the index from the bean rather than using pos, so a position left stale by
                // earlier removals still reaches the right row.
                int index = dataDTOList.indexOf(bean);
                if (index >= 0) {
                    getBlackUser(index);
                }
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                beginIndex++;
                getData();
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                beginIndex = 0;
                // Cleared before the request because getData always appends, so the refreshed list
                // holds only the new page.
                dataDTOList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void getBlackUser(int position) {
        RequestParams_d_ssd request = new RequestParams_d_ssd();
        // Keeps the bean rather than the position, so the success callback can find the row again
        // after the list has changed.
        final BlackBean.UserBlackListBean item = dataDTOList.get(position);
        request.body.nleeUser.onlyId = item.getBlackId();

        HttpUtils.ins().getBlackUser(request, new HttpRequestListener() {
            @Override
            public void onSucess(String results) {
                ResponseResult result = GsonUtil.toObject(results, ResponseResult.class);
                if (result == null) return;
                if (result.code == 200) {
                    // Looks the entry up again, since the list may have changed while the request
                    // was pending.
                    int index = dataDTOList.indexOf(item);
                    if (index >= 0) {
                        dataDTOList.remove(index);
                        mAdapter.notifyItemRemoved(index);
                        // Rebinds the rows that moved up. With 5 rows and index 1 removed, 4
                        // remain and rows 1 to 3 are rebound.
                        mAdapter.notifyItemRangeChanged(index, dataDTOList.size() - index);
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }

    private void getData() {
        RequestParams_a_black request = new RequestParams_a_black();
        request.body.searchCriteria.beginIndex = beginIndex;
        // Captured so a callback only rolls back the load-more that sent it. Page 0 is never
        // decremented, and if beginIndex has moved on from page since, it is left alone.
        final int page = beginIndex;
        request.body.searchCriteria.pageNum = 10;

        HttpUtils.ins().showBlack(request, new HttpRequestListener() {
            @Override
            public void onSucess(String results) {
                BlackBean mBlackBean = GsonUtil.toObject(results, BlackBean.class);
                if (mBlackBean == null) {
                    if (page > 0 && beginIndex == page) beginIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (mBlackBean.getCode() == 200) {
                    // An empty page ends load-more with the no-more-data footer. A non-empty page
                    // turns load-more back on, which a refresh needs after an earlier end.
                    if (mBlackBean.getUserBlackList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    dataDTOList.addAll(mBlackBean.getUserBlackList());
                    mAdapter.notifyDataSetChanged();
                }
                // The placeholder follows the list size after any response code, not just 200.
                binding.llNodata.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (page > 0 && beginIndex == page) beginIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
