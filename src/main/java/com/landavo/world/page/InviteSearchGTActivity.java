/*
 * Searches the current user's invite records by user name in one of two modes chosen by the "type"
 * extra. It shows a header card for the first matching invitee and a paged list of that invitee's
 * contribution entries. Typing, pull-to-refresh and load-more all go through inviteRecord, which
 * tracks the page in beginIndex and tags each request with requestSeq so that only the newest
 * reply is applied. Replies fill mData and mList; refreshUI then redraws the card, and the adapter
 * reads mList directly.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.ResponseResult_invitesearch;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityInviteSearchGtBinding;
import com.landavo.world.databinding.ItemInviteSearchGtBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteSearchGTActivity extends BaseActivity<ActivityInviteSearchGtBinding> {
    /**
     * 0 selects the gold layout (per the comments below) and any other value the ticket layout; it
     * is also sent as iType and picks the row label.
     */
    int mType = 0;
    /**
     * Shared with the adapter through getListData, so changing this list and then calling
     * notifyDataSetChanged is how the rows update.
     */
    List<ResponseResult_invitesearch.RecordListBean.VoListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    /**
     * First record of the latest applied reply; it feeds the header card and the header-image
     * taps, and it is null when nothing is found or the query is empty.
     */
    ResponseResult_invitesearch.RecordListBean mData;
    /**
     * Page index sent with each request. A refresh resets it to 0 and each load-more adds one, so
     * a refresh followed by two load-mores sends 0, 1 and then 2.
     */
    private int beginIndex = 0;
    private int requestSeq = 0;
    @Override
    protected ActivityInviteSearchGtBinding getViewBinding() {
        return ActivityInviteSearchGtBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        mType = getIntent().getIntExtra("type",0);
        initView();
        refreshUI();
    }

    void refreshUI(){
        // At most one card is visible: type 0 uses llTop2, any other type uses llTop1, and the
        // card stays hidden while mData is null.
        if(mType == 0){//金币
            binding.llTop1.setVisibility(View.GONE);
            if(mData!=null){
                binding.llTop2.setVisibility(View.VISIBLE);
                GlideUtil.GlideCircularImg(mData.headImg,binding.ivHead2);
                binding.tvName2.setText(mData.userName);
                binding.tvId2.setText("ID:"+mData.invitationCode);
                binding.tvXl2.setText(AppUtils.transNumK(mData.xuliTimes));
                binding.tvXlCon2.setText("/"+AppUtils.transNumK(mData.iCondition));
                binding.tvGx2.setText(AppUtils.transNumK(mData.lotteryTicket));
                // Dates are formatted by AppUtils, and their dashes are then turned into slashes.
                binding.tvDate2.setText(AppUtils.parseStrDateYMDEx(mData.registerTime).replace("-","/"));
            }else{
                binding.llTop2.setVisibility(View.GONE);
            }
        }else{//奖券
            binding.llTop2.setVisibility(View.GONE);
            if(mData!=null){
                binding.llTop1.setVisibility(View.VISIBLE);
                GlideUtil.GlideCircularImg(mData.headImg,binding.ivHead1);
                binding.tvName1.setText(mData.userName);
                binding.tvId1.setText("ID:"+mData.invitationCode);
                binding.tvXl1.setText(AppUtils.transNumK(mData.xuliTimes));
                binding.tvXlCon1.setText("/"+AppUtils.transNumK(mData.iCondition));
                binding.tvGx1.setText(AppUtils.transNumK(mData.lotteryTicket));
                binding.tvDate.setText(AppUtils.parseStrDateYMDEx(mData.registerTime).replace("-","/"));
            }else{
                binding.llTop1.setVisibility(View.GONE);
            }
        }

    }
    private void initView() {

        // Both header images open the home page of the invitee in mData and do nothing before a
        // result has arrived.
        binding.ivHead1.setOnClickListener(v->{
            if(mData!=null){
                Bundle bundle = new Bundle();
                bundle.putString("userId", mData.onlyId);
                IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
            }
        });
        binding.ivHead2.setOnClickListener(v->{
            if(mData!=null){
                Bundle bundle = new Bundle();
                bundle.putString("userId", mData.onlyId);
                IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
            }
        });

        binding.tvCancel.setOnClickListener(v -> finish());
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String  keyword = "";
                if (TextUtils.isEmpty(s.toString())) {
                    binding.imgSearchX.setVisibility(View.GONE);
                } else {
                    binding.imgSearchX.setVisibility(View.VISIBLE);
                    keyword = binding.edtSearch.getText().toString();
                }
                // Every edit, including clearing the field, restarts from the first page; with an
                // empty query inviteRecord clears the screen without sending a request.
                inviteRecord(false);
            }
        });

        binding.imgSearchX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtSearch.setText("");
            }
        });

        RefreshInitUtils.initFresh(
                binding.rechargeDetailsSmart,
                binding.header,
                binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Pulling down restarts from the first page; pulling up asks for the next one.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                inviteRecord(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                inviteRecord(true);
            }
        });
        // Rows are built from the list returned by getListData, which is mList itself; initView
        // binds one row per position.
        mAdapter = new RecycleOneItemAdapter(mContext, new RecycleOneItemAdapter.OnelInteface<ResponseResult_invitesearch.RecordListBean.VoListBean, ItemInviteSearchGtBinding>() {
            @Override
            public List<ResponseResult_invitesearch.RecordListBean.VoListBean> getListData() {
                return mList;
            }

            @Override
            public ItemInviteSearchGtBinding getViewBinding(ViewGroup parent) {
                return ItemInviteSearchGtBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH dh, int position) {
                ItemInviteSearchGtBinding binding = (ItemInviteSearchGtBinding) dh.mBinding;
                ResponseResult_invitesearch.RecordListBean.VoListBean data = getListData().get(position);
                GlideUtil.GlideCircularImg(data.headImg,binding.ivHead);
                binding.tvName.setText(data.userName);
                binding.tvId.setText("ID:"+data.invitationCode);
                binding.tvGongxian.setText((mType==0? "贡献金币":"贡献奖券")+data.bonusNum);
                binding.tvDate.setText("时间："+AppUtils.parseStrDateMDHM(data.createTime).replace("-","/"));
                binding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", mData.onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);


    }

    void  inviteRecord(boolean isAdd){
        // The number is taken before the empty check, so clearing the query also invalidates any
        // reply still in flight.
        final int seq = ++requestSeq;
        if(isAdd){
            beginIndex++;
        }else{
            beginIndex = 0;
        }

        String keyword = binding.edtSearch.getText().toString();
        // An empty query is handled locally: the indicators stop, the list and header are cleared,
        // and no request is sent.
        if(TextUtils.isEmpty(keyword)){
            binding.rechargeDetailsSmart.finishRefresh();
            binding.rechargeDetailsSmart.finishLoadMore();
            mList.clear();
            mData = null;
            refreshUI();
            mAdapter.notifyDataSetChanged();
        }else {

        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();

            searchCriteria.put("beginIndex",beginIndex);
            searchCriteria.put("pageNum",20);

            JSONObject inviteTaskClaimInfo = new JSONObject();
            // Sends
            // {"body":{"searchCriteria":{beginIndex,pageNum},"inviteTaskClaimInfo":{onlyId,iType,userName}}}.
            inviteTaskClaimInfo.put("onlyId", UserInfo.ins().onlyId);
            inviteTaskClaimInfo.put("iType", mType);
            inviteTaskClaimInfo.put("userName", keyword);

            body.put("searchCriteria",searchCriteria);
            body.put("inviteTaskClaimInfo",inviteTaskClaimInfo);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().inviteRecord(jsonObject.toString(),new HttpRequestListener(){

            @Override
            public void onSucess(String result) {
                // Stale replies are dropped before they touch the indicators, because a newer
                // request now owns them.
                if(seq != requestSeq){return;}
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ResponseResult_invitesearch rr = GsonUtil.toObject(result,ResponseResult_invitesearch.class);
                // A reply that does not parse leaves the list and the header as they were.
                if(rr == null){return;}
                if(rr.code == 200){
                    // A refresh drops the old rows and the header before adding the new page,
                    // while a load-more appends.
                    if(!isAdd){
                        mList.clear();
                    }
                    if(!isAdd){
                        mData = null;
                    }
                    if(rr.ticketRecordList!=null && rr.ticketRecordList.size() >0){
                        // Only the first record is used. It becomes the header and its entry list
                        // is appended, so on a load-more the header is replaced by the first
                        // record of that page.
                        mData = rr.ticketRecordList.get(0);
                        if(mData.ticketRecordInvitationVoList!=null){
                            mList.addAll(mData.ticketRecordInvitationVoList);
                        }
                    }
                }else if(isAdd){
                    // A non-200 reply to a load-more steps beginIndex back so that the next
                    // load-more asks for the same page again, e.g. 2 goes to 3 and back to 2. A
                    // non-200 refresh leaves the rows unchanged.
                    beginIndex--;
                }
                refreshUI();
                mAdapter.notifyDataSetChanged();
                // The no-data view follows the list size after every applied reply; a refresh that
                // returns no records, for example, shows it.
                binding.llNo.setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                if(seq != requestSeq){return;}
                // A failure stops the indicators and steps a load-more back. The list stays as it was.
                if(isAdd){
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });}

    }
}
