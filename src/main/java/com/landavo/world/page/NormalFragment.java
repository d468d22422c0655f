/*
 * Shows a paged list of the current user's ticket records of type 3. The list can be filtered by
 * an app picked in DialogAppSelect and by the date held in the host LotteryRecordsActivity.
 * Creating the view, being shown again, a tab select while visible, a date change, an app pick and
 * pull-to-refresh all call ticketRecord(false) to reload from page 0. Load-more calls
 * ticketRecord(true) to append the next page. ticketRecord shares mList, mBegainIdx and mAppData
 * with the listeners and adapter callbacks, and each response redraws the rows, the empty
 * placeholder and the per-app summary.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.RequestParams_rollrecord;
import com.landavo.world.data.ResponseResult_applist;
import com.landavo.world.data.ResponseResult_rollrecord;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.YMDData;
import com.landavo.world.databinding.FragmentNormalBinding;
import com.landavo.world.databinding.FragmentNormalItemBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NormalFragment extends BaseFragment<FragmentNormalBinding> {

    /**
     * Rows behind the adapter: getListData and initView read it directly, and ticketRecord empties
     * it on a reload and appends to it on load-more.
     */
    List<ResponseResult_rollrecord.TicketRecordListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    /**
     * Zero-based page index sent as beginIndex. ticketRecord resets it to 0 for a reload and
     * increments it for load-more, and takes the increment back if that page fails.
     */
    int mBegainIdx = 0;
    /**
     * App picked in the dialog. Null or the 全部 entry sends no gameName filter and hides the
     * per-app summary.
     */
    ResponseResult_applist.NleeGameListBean mAppData = null;

    /**
     * The argument is not read: ticketRecord takes the date from the host activity's mSelectTime,
     * so that field must already hold the new value before this is called.
     */
    public void setSelectTime(YMDData ymdData) {
        ticketRecord(false);
    }

    /**
     * Reloads only while visible; a hidden fragment reloads later through onHiddenChanged when it
     * is shown.
     */
    public void setTabSelect() {
        if (isVisible()) {
            ticketRecord(false);
        }
    }

    @Override
    protected FragmentNormalBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentNormalBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        ticketRecord(false);
    }

    void init() {
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current pick is handed to the dialog, and its callback stores the new pick
                // and reloads from page 0 with that filter.
                DialogAppSelect dialogAppSelect = new DialogAppSelect(getContext(), R.style.BottomDialogStyle);
                dialogAppSelect.setOwnerActivity(getActivity());
                dialogAppSelect.setSelect(mAppData);
                dialogAppSelect.setBackDataListener(new BackDataListener<ResponseResult_applist.NleeGameListBean>() {
                    @Override
                    public void back(ResponseResult_applist.NleeGameListBean data) {
                        mAppData = data;
                        ticketRecord(false);
                    }
                });
                dialogAppSelect.show();
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ticketRecord(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ticketRecord(true);
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_rollrecord.TicketRecordListBean, FragmentNormalItemBinding>() {
            @Override
            public List<ResponseResult_rollrecord.TicketRecordListBean> getListData() {
                return mList;
            }

            @Override
            public FragmentNormalItemBinding getViewBinding(ViewGroup parent) {
                return FragmentNormalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                FragmentNormalItemBinding mBinding = (FragmentNormalItemBinding) holder.mBinding;
                ResponseResult_rollrecord.TicketRecordListBean mBean = mList.get(position);
                mBinding.tvType.setText(mBean.gameName);
                // The int is joined with an empty string because TextView.setText(int) would treat
                // a bare int as a string resource id.
                mBinding.tvRoll.setText(mBean.bonusNum + "");
                mBinding.tvTime.setText(AppUtils.parseStrDateMDHMS(mBean.createTime));
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.i(TAG, "onHiddenChanged >>" + hidden);
        // Reloads each time the fragment is shown again, so records that changed while it was
        // hidden are fetched again.
        if (!hidden) {
            ticketRecord(false);
        }
    }

    void ticketRecord(boolean isAdd) {
        // Load-more moves to the next page and anything else restarts at 0. For example, after two
        // load-mores the index is 2 and the request asks for index 2 with pageNum 20.
        if (isAdd) mBegainIdx++;
        else mBegainIdx = 0;

        RequestParams_rollrecord request = new RequestParams_rollrecord();
        request.body.inviteTaskClaimInfo.ticketRecordType = 3;
        request.body.inviteTaskClaimInfo.onlyId = UserInfo.ins().onlyId;
        if (mAppData != null && !TextUtils.equals(mAppData.gameName, "全部")) {
            request.body.inviteTaskClaimInfo.gameName = mAppData.gameName;
        }
        if (getActivity() != null) {
            // The host must be LotteryRecordsActivity or this cast throws. A null mSelectTime
            // sends no createTime filter.
            YMDData ymdData = ((LotteryRecordsActivity) getActivity()).mSelectTime;
            if (ymdData != null)
                request.body.inviteTaskClaimInfo.createTime = ymdData.toStringWith_();
        }
        request.body.searchCriteria.beginIndex = mBegainIdx;
        // Captured so the callbacks can tell whether a newer call has changed mBegainIdx since
        // this request was sent.
        final int reqIdx = mBegainIdx;
        request.body.searchCriteria.pageNum = 20;
        HttpUtils.ins().ticketRecord(request, new HttpRequestListener() {
            @Override
            public void onSucess(String results) {
                if (!isValid()) return;
                ResponseResult_rollrecord responseResult = GsonUtil.toObject(results, ResponseResult_rollrecord.class);
                if (responseResult == null) {
                    // Takes back a failed load-more only if no later call moved the index. A
                    // load-more from 2 to 3 that fails returns the index to 2, so the next
                    // load-more asks for 3 again. If a refresh reset the index to 0 meanwhile, 3
                    // differs from 0 and the 0 is kept.
                    if (isAdd && mBegainIdx == reqIdx) mBegainIdx--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                // A reload empties the list even when the code is not 200, so a failed refresh
                // ends on the empty placeholder plus a toast.
                if (!isAdd) mList.clear();
                if (responseResult.code == 200) {
                    if (responseResult.ticketRecordList != null)
                        mList.addAll(responseResult.ticketRecordList);
                } else {
                    if (isAdd && mBegainIdx == reqIdx) mBegainIdx--;
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
                mAdapter.notifyDataSetChanged();
                binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                // With a specific app chosen, the summary shows sum and todaySum from this
                // response. Otherwise the search box goes back to its placeholder text in gray.
                if (mAppData != null && !TextUtils.equals(mAppData.gameName, "全部")) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvSearch.setText(mAppData.gameName);
                    binding.tvSearch.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color._1e1e1e));
                    binding.tvAppname.setText(mAppData.gameName + "券数总数：");
                    binding.tvSearchNum.setText(responseResult.sum + "");
                    binding.tvAppname2.setText(mAppData.gameName + "券数今日数：");
                    binding.tvSearchNum2.setText(responseResult.todaySum + "");
                } else {
                    binding.llSearch.setVisibility(View.GONE);
                    binding.tvSearch.setText("输入app名称");
                    binding.tvSearch.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.gray_B6B6B6));
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (!isValid()) return;
                // Same rollback rule as in onSucess; without it a failed load-more would skip that
                // page on the next attempt.
                if (isAdd && mBegainIdx == reqIdx) mBegainIdx--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ToastUtil.s(errorMsg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
