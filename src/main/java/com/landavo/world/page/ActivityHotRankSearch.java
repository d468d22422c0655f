/*
 * Runs a search over a ranking list and pages its results into a RecyclerView. Each non-empty edit
 * of the search box, the keyboard's send or search key, a pull-to-refresh and a load-more all call
 * showrankinglist, which reads the current text and sends it with mType and a page index. The
 * async reply fills mListData, and the adapter callbacks read that list to draw rows. mBeginIndex
 * is shared by all of these triggers and is reset or advanced before each request. A failed page
 * advance is rolled back only when no later request has moved it since.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.RequestParams_hr_search;
import com.landavo.world.data.ResponseResult_hotranksearch;
import com.landavo.world.databinding.ActivityHotSearchItemBinding;
import com.landavo.world.databinding.ActivityHotrankSearchBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DensityUtil;
import com.landavo.world.utils.GlideUtil;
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
 * Search screen whose list kind comes from the launching intent and whose rows come from pages of
 * results for the typed text.
 */
public class ActivityHotRankSearch extends BaseActivity<ActivityHotrankSearchBinding> {
    /**
     * Draws rows from mListData through the callbacks built in init, so it must be notified after
     * every change to that list.
     */
    RecycleOneItemAdapter mAdapter;
    /**
     * Index of the last page asked for, counted in pages and not rows: the third page sends 2,
     * with 20 rows per page.
     */
    int mBeginIndex = 0;
    /**
     * Accumulated rows across loaded pages; it is cleared only when a reply to a non-load-more
     * request parses.
     */
    List<ResponseResult_hotranksearch.PanicRankingDrawInfoListBean> mListData = new ArrayList<>();
    /**
     * Read once from the intent extra "type" in init and sent as pType, so the screen searches one
     * list kind for its whole life.
     */
    int mType=0;//0:金币,1:蓄力
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // Searches again on every non-empty edit, so typing a word fires one request per
        // keystroke, each restarting from page 0.
        binding.edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box only hides the clear button and sends no request, so the last
                // results stay on screen.
                if(TextUtils.isEmpty(editable.toString())){
                    binding.imgSearchX.setVisibility(View.GONE);
                }else{
                    binding.imgSearchX.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(binding.edtSearch.getText().toString())){
                        showrankinglist(false);
                    }
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consuming the send or search action even when the box is empty stops the
                // keyboard's default handling for these two actions.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!TextUtils.isEmpty(binding.edtSearch.getText().toString())){
                        showrankinglist(false);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.imgSearchX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text goes through afterTextChanged, which hides this button and
                // skips the search.
                binding.edtSearch.setText("");
            }
        });
    }

    @Override
    protected ActivityHotrankSearchBinding getViewBinding() {
        return ActivityHotrankSearchBinding.inflate(getLayoutInflater());
    }

    void init() {
        if(getIntent()!=null){
            mType = getIntent().getIntExtra("type",0);
        }
        // The column header stays hidden until a reply brings at least one row.
        binding.llTitle.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        // A pull-down refreshes from page 0 with the current text, even when that text is empty.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showrankinglist(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showrankinglist(true);
            }
        });
        // The adapter pulls its list and item bindings through this callback object, so rows
        // always reflect mListData at bind time.
        mAdapter = new RecycleOneItemAdapter(mContext, new RecycleOneItemAdapter.OnelInteface<ResponseResult_hotranksearch.PanicRankingDrawInfoListBean, ActivityHotSearchItemBinding>() {
            @Override
            public List<ResponseResult_hotranksearch.PanicRankingDrawInfoListBean> getListData() {
                return mListData;
            }

            @Override
            public ActivityHotSearchItemBinding getViewBinding(ViewGroup parent) {
                return ActivityHotSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ActivityHotSearchItemBinding> holder, int p) {
                ActivityHotSearchItemBinding mBinding = holder.mBinding;
                ResponseResult_hotranksearch.PanicRankingDrawInfoListBean itemData = getListData().get(p);
                // Shows the rank sent by the server, not the row position, so ranks stay correct
                // for filtered results.
                mBinding.tvRank.setText(""+itemData.rank);
                GlideUtil.GlideCircularImg(itemData.headImg, mBinding.ivHead);
                mBinding.tvName.setText(itemData.userName);
                mBinding.tvId.setText("ID:" + itemData.invitationCode);
                mBinding.tvReward.setText(AppUtils.transNumK(itemData.bonusNum));
                // For type 1 the count goes through AppUtils.spannableNumK with a 10sp size
                // converted to pixels; otherwise it is plain text from transNumK.
                if(mType==1){
                    AppUtils.spannableNumK(itemData.xuliTimes,mBinding.tvXl, DensityUtil.sp2px(mActivity,10));
                }else{
                    mBinding.tvXl.setText(AppUtils.transNumK(itemData.xuliTimes));
                }


                // Opens the tapped user's page, passing onlyId under the key "userId".
                mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", itemData.onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    void refreshUI() {
        // The header label follows mType, which init has already read, so this must run after
        // init.
        binding.tvXuliTitle.setText(mType==1?"蓄力次数":"蓄力金币");
    }

    /**
     * Sends one page request for the current text; isAdd true asks for the next page, false
     * restarts at page 0 and replaces the list once a reply parses.
     */
    void showrankinglist(boolean isAdd) {
        String key = binding.edtSearch.getText().toString();
        if(isAdd){
            mBeginIndex++;
        }else{
            mBeginIndex = 0;
        }
        RequestParams_hr_search param = new RequestParams_hr_search();

        param.body.searchCriteria.beginIndex = mBeginIndex;
        // Snapshot of the page this call asked for, used in the callbacks to tell whether a newer
        // request has moved mBeginIndex since.
        final int page = mBeginIndex;
        param.body.searchCriteria.pageNum = 20;
        param.body.searchCriteria.searchContent = key;
        param.body.panicRankingInfo.pType = mType;
        // Results come back on the UI thread, so the callbacks can touch views and mListData
        // directly.
        HttpUtils.ins().ranksearch(param, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                // Both spinners are stopped whichever way the request was started, so neither
                // stays stuck.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ResponseResult_hotranksearch hotranklist = GsonUtil.toObject(result, ResponseResult_hotranksearch.class);
                // A reply that fails to parse leaves the list, header and empty view as they were.
                // A failed load-more gives its page back, so the next one asks for it again.
                if(hotranklist==null){
                    if(isAdd&&mBeginIndex==page) mBeginIndex--;
                    return;
                }
                // A refresh or a new search drops old rows even when the reply code is not 200,
                // which then shows the empty view.
                if(!isAdd){
                    mListData.clear();
                }
                if(hotranklist.code == 200){
                    if(hotranklist.panicRankingDrawInfoList!=null){
                        mListData.addAll(hotranklist.panicRankingDrawInfoList);
                        // An empty page on load-more stops further load-more; an empty first page
                        // just shows the empty view.
                        if(hotranklist.panicRankingDrawInfoList.size()==0&&isAdd){
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                    }

                }else if(isAdd&&mBeginIndex==page){
                    // Rolls back only if no later call changed the index: if load-more asked for
                    // page 2 and a refresh then reset it to 0, the late failure leaves 0.
                    mBeginIndex--;
                }
                mAdapter.notifyDataSetChanged();
                // The header and the empty view are shown in turn from the row count after the
                // merge.
                binding.llTitle.setVisibility(mListData.size()==0?View.GONE:View.VISIBLE);
                binding.llNo.setVisibility(mListData.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                // Stopping both spinners also releases a load-more that failed before any reply,
                // so it can be retried.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // A transport failure shows the message and leaves the list unchanged.
                if(isAdd&&mBeginIndex==page) mBeginIndex--;
                ToastUtil.s(msg);
            }
        });
    }
}
