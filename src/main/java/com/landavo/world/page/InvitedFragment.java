/*
 * Shows a paged list of invite reward records for the current user, loaded from the server through
 * ticketRecord. A fresh page-0 load starts on view creation, on becoming unhidden, on tab
 * selection while visible, on a time change, on each search edit and on pull-to-refresh, while
 * load-more advances the page index. Each successful response refills or extends mList, which the
 * adapter reads directly through getListData. The date filter is read from the hosting
 * LotteryRecordsActivity, and the search text is filtered by user name.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.RequestParams_rollrecord;
import com.landavo.world.data.ResponseResult_rollrecord;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.YMDData;
import com.landavo.world.databinding.FragmentInviteItemBinding;
import com.landavo.world.databinding.FragmentInvitedBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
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

public class InvitedFragment extends BaseFragment<FragmentInvitedBinding> {

    /**
     * Built in init with callbacks that read mList directly, so changing mList must be followed by
     * notifyDataSetChanged.
     */
    RecycleOneItemAdapter mAdapter;
    /**
     * Shared backing list for the adapter; emptied on a fresh load once a response parses, and
     * appended to on load-more.
     */
    List<ResponseResult_rollrecord.TicketRecordListBean> mList = new ArrayList();
    /**
     * Page index sent as beginIndex: reset to 0 for fresh loads, incremented per load-more, and
     * decremented when that load fails. Example: two load-mores give 2; if the second fails it
     * drops back to 1, so the next load-more asks for page 2 again.
     */
    int mBegainIdx = 0;

    /**
     * Reloads page 0; the date actually applied is read from the hosting activity's mSelectTime
     * inside ticketRecord.
     */
    public void setSelectTime(YMDData mSelectTime) {
        ticketRecord(false);
    }

    public void setTabSelect() {
        // Hidden tabs skip the request; they reload through onHiddenChanged when they are shown.
        if (isVisible()) {
            ticketRecord(false);
        }
    }

    @Override
    protected FragmentInvitedBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitedBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run before the first request, because the response callback uses mAdapter and
        // the refresh layout listeners.
        init();

        ticketRecord(false);
    }

    void init() {
        // Every edit starts a new page-0 request; responses belonging to older text are dropped in
        // onSucess.
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ticketRecord(false);
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ticketRecord(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ticketRecord(true);
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);


        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_rollrecord.TicketRecordListBean, FragmentInviteItemBinding>() {
            @Override
            public List<ResponseResult_rollrecord.TicketRecordListBean> getListData() {
                return mList;
            }

            @Override
            public FragmentInviteItemBinding getViewBinding(ViewGroup parent) {
                return FragmentInviteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                FragmentInviteItemBinding mBinding = (FragmentInviteItemBinding) holder.mBinding;
                ResponseResult_rollrecord.TicketRecordListBean mBean = mList.get(position);

                GlideUtil.GlideCircularImg(mBean.headImg, mBinding.ivHead);
                mBinding.tvName.setText(mBean.userName);
                // Concatenation with a string makes setText receive text, so the CharSequence
                // overload is used rather than the resource-ID one.
                mBinding.tvId.setText("ID:" + mBean.invitationCode);
                mBinding.tvRoll.setText("" + mBean.bonusNum);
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

        // Shown again, so the data is reloaded from page 0.
        if (!hidden) {// 加载

            ticketRecord(false);
        }
    }

    /**
     * isAdd true requests the next page and appends it; false restarts at page 0 and replaces the
     * list.
     */
    void ticketRecord(boolean isAdd) {
        if (isAdd) {
            mBegainIdx++;
        } else {
            mBegainIdx = 0;
        }

        RequestParams_rollrecord mBean = new RequestParams_rollrecord();
        mBean.body.inviteTaskClaimInfo.ticketRecordType = 1;
        mBean.body.inviteTaskClaimInfo.onlyId = UserInfo.ins().onlyId;

        // Captured before sending so the callback can tell whether the query changed while the
        // request was in flight.
        String searchTxt = binding.edtSearch.getText().toString();
        if(!TextUtils.isEmpty(searchTxt)){
            mBean.body.inviteTaskClaimInfo.userName = searchTxt;
        }

        // getActivity is null once detached; the cast assumes the host is LotteryRecordsActivity
        // and throws ClassCastException otherwise.
        if (getActivity() != null) {
            YMDData mSelectTime = ((LotteryRecordsActivity) getActivity()).mSelectTime;

            if (mSelectTime != null) {
                mBean.body.inviteTaskClaimInfo.createTime = mSelectTime.toStringWith_();
            }
        }

        mBean.body.searchCriteria.beginIndex = mBegainIdx;
        mBean.body.searchCriteria.pageNum = 20;

        HttpUtils.ins().ticketRecord(mBean, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                // A response for text that no longer matches the search box is discarded, so
                // results for an older query never overwrite newer ones.
                if (!searchTxt.equals(binding.edtSearch.getText().toString())) return;
                ResponseResult_rollrecord mRes = GsonUtil.toObject(data, ResponseResult_rollrecord.class);
                // Unparseable response: stop both spinners and leave the list as it was.
                if (mRes == null) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }

                // Cleared even when code is not 200, so a failed refresh with an error code
                // empties the list and shows the empty view.
                if (!isAdd) {
                    mList.clear();
                }

                if (mRes.code == 200) {
                    if (mRes.ticketRecordList != null) {
                        mList.addAll(mRes.ticketRecordList);
                    }
                } else {
                    // Roll back the page index so the next load-more retries the same page.
                    if (isAdd && mBegainIdx > 0) {
                        mBegainIdx--;
                    }
                    ToastUtil.s(TextUtils.isEmpty(mRes.resMsg) ? "请重试" : mRes.resMsg);
                }

                mAdapter.notifyDataSetChanged();
                binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                // While searching, the match bar shows the server's total count sum rather than
                // the number of rows loaded.
                if(!TextUtils.isEmpty(searchTxt)){
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvSearchNum.setText(""+mRes.sum);

                }else {
                    binding.llSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Network failure: same rollback as an error code, but the list is left untouched.
                if (isAdd && mBegainIdx > 0) {
                    mBegainIdx--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
