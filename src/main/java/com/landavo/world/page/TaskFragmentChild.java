/*
 * Shows one category's ticket records in a paged list with pull-to-refresh and load-more. The
 * category bean is kept in tabData and also stored in the arguments, so an instance rebuilt
 * through the no-arg constructor reads it back in onViewCreated. Every load goes through
 * ticketRecord(isNet). When isNet is false it resets mBegainIdx to 0 and replaces mList. When
 * isNet is true it moves to the next index and appends to mList. Loads start on view creation, on
 * refresh, on load-more, when the fragment is shown again, and when the parent TaskFragment
 * forwards a call.
 */
package com.landavo.world.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.RequestParams_rollrecord;
import com.landavo.world.data.ResponseResult_rollrecord;
import com.landavo.world.data.ResponseResult_rolltask;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.YMDData;
import com.landavo.world.databinding.FragmentDynamicBinding;
import com.landavo.world.databinding.FragmentTaskItemBinding;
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

public class TaskFragmentChild extends BaseFragment<FragmentDynamicBinding> {

  ResponseResult_rolltask.RewardClassifyListBean tabData;

  /**
   * Used when the fragment is recreated; tabData then comes from the "data" argument.
   */
  public TaskFragmentChild() {
  }

  TaskFragmentChild(ResponseResult_rolltask.RewardClassifyListBean data) {
    tabData = data;
    Bundle args = new Bundle();
    // Stored as Serializable so onViewCreated can restore tabData after recreation.
    args.putSerializable("data", data);
    setArguments(args);
  }

  public void setSelectTime(YMDData mSelectTime) {
    ticketRecord(false);
  }

  public void setTabSelect() {
    // An invisible page skips the reload; it reloads later through onHiddenChanged or its own view
    // creation.
    if (!isVisible()) return;
    ticketRecord(false);
  }

  @Override
  protected FragmentDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentDynamicBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (tabData == null && getArguments() != null)
      tabData = (ResponseResult_rolltask.RewardClassifyListBean) getArguments().getSerializable("data");
    // init() must come before ticketRecord, because the response callback uses mAdapter and the
    // refresh layout that init() sets up.
    init();
    ticketRecord(false);
  }

  List<ResponseResult_rollrecord.TicketRecordListBean> mList = new ArrayList<>();
  RecycleOneItemAdapter mAdapter;
  /**
   * Page counter sent as beginIndex: 0 is the first page, and each successful load-more moves it
   * up by one.
   */
  int mBegainIdx = 0;

  void init() {
    binding.root.setBackgroundColor(Color.WHITE);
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
    // The adapter reads mList through getListData, so changing mList and calling
    // notifyDataSetChanged is enough to redraw the list.
    mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_rollrecord.TicketRecordListBean, FragmentTaskItemBinding>() {
      @Override
      public List<ResponseResult_rollrecord.TicketRecordListBean> getListData() {
        return mList;
      }

      @Override
      public FragmentTaskItemBinding getViewBinding(ViewGroup parent) {
        return FragmentTaskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      }

      @Override
      public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
        FragmentTaskItemBinding mViewBinding = (FragmentTaskItemBinding) holder.mBinding;
        ResponseResult_rollrecord.TicketRecordListBean data = mList.get(position);
        mViewBinding.tvType.setText(data.rewardName);
        // Concatenating with an empty string turns bonusNum into text for setText.
        mViewBinding.tvRoll.setText(data.bonusNum + "");
        mViewBinding.tvTime.setText(AppUtils.parseStrDateMDHMS(data.createTime));
      }
    });
    binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    binding.homeRecyclerview.setAdapter(mAdapter);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    LogUtil.i(TAG, "onHiddenChanged >>" + hidden);
    if (!hidden) ticketRecord(false);
  }

  void ticketRecord(boolean isNet) {
    // For example, two load-mores take the counter from 0 to 2, and a refresh puts it back to 0.
    if (isNet) mBegainIdx++;
    else mBegainIdx = 0;
    final RequestParams_rollrecord params = new RequestParams_rollrecord();
    params.body.inviteTaskClaimInfo.ticketRecordType = 2;
    params.body.inviteTaskClaimInfo.onlyId = UserInfo.ins().onlyId;
    if (getActivity() != null) {
      // The host activity must be a LotteryRecordsActivity; its mSelectTime, when set, becomes the
      // createTime filter.
      YMDData mSelectTime = ((LotteryRecordsActivity) getActivity()).mSelectTime;
      if (mSelectTime != null)
        params.body.inviteTaskClaimInfo.createTime = mSelectTime.toStringWith_();
    }
    // The "全部" tab (type -1) sends no rewardName, so its records are not filtered by category.
    if (tabData != null && tabData.type > -1) {
      params.body.inviteTaskClaimInfo.rewardName = tabData.name;
    }
    params.body.searchCriteria.beginIndex = mBegainIdx;
    params.body.searchCriteria.pageNum = 20;
    HttpUtils.ins().ticketRecord(params, new HttpRequestListener() {
      @Override
      public void onSucess(String json) {
        ResponseResult_rollrecord resData = GsonUtil.toObject(json, ResponseResult_rollrecord.class);
        if (resData == null) return;
        // A refresh clears the list before the code is checked, so a failed refresh shows the
        // empty state.
        if (!isNet) mList.clear();
        if (resData.code == 200) {
          if (resData.ticketRecordList != null) {
            mList.addAll(resData.ticketRecordList);
          }
        } else {
          // Undoes the increment so the next load-more asks for the same page again.
          if (isNet) mBegainIdx--;
          ToastUtil.s(TextUtils.isEmpty(resData.resMsg) ? "请重试" : resData.resMsg);
        }
        mAdapter.notifyDataSetChanged();
        binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        // Both are finished because one callback serves both refresh and load-more.
        binding.rechargeDetailsSmart.finishRefresh();
        binding.rechargeDetailsSmart.finishLoadMore();
      }

      @Override
      public void onFail(int code, String json) {
        // The list is kept on failure; only the page counter is rolled back, and the response text
        // is shown as the message.
        if (isNet) mBegainIdx--;
        binding.rechargeDetailsSmart.finishRefresh();
        binding.rechargeDetailsSmart.finishLoadMore();
        ToastUtil.s(json);
      }

      @Override
      public boolean isBackUIThread() {
        return true;
      }
    });
  }
}
