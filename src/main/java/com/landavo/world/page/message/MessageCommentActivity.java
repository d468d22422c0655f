/*
 * Shows a pull-to-refresh, paged list of type 2 message notices, fetched through
 * HttpUtils.showMessageList ten at a time. onCreate builds the views and the paging helper, then
 * asks for page 0. The footer's onLoad advances beginIndex and calls getData again, and a swipe
 * resets beginIndex to 0. getData's callback reads beginIndex to decide whether a reply replaces
 * the list or is appended, and sets the footer state that decides whether another onLoad can fire.
 * Tapping a row opens the community detail for its onlyId, and tapping its home_image opens the
 * sender's home page.
 */
package com.landavo.world.page.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.MesCommentAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.NoticeCommentBean;
import com.landavo.world.databinding.ActivityMessageCommentBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 消息评论
 */
public class MessageCommentActivity extends BaseActivity<ActivityMessageCommentBinding>{

    private MesCommentAdapter mMesCommentAdapter;
    /**
     * beginIndex is a page number, not an item offset: onLoad raises it by one, so the third page
     * is requested as beginIndex 2 with pageNum 10. pageNum is both the page size sent and the
     * threshold below which a reply counts as the last page.
     */
    private int beginIndex = 0, pageNum = 10;
    private QuickAdapterHelper mHelper;

    @Override
    protected ActivityMessageCommentBinding getViewBinding() {
        return ActivityMessageCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();

        initView();
        getData();
    }

    private void initView(){
        binding.rvMesComment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mMesCommentAdapter = new MesCommentAdapter();
        binding.swMesComment.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
        binding.swMesComment.setRefreshing(true);
        // The helper wraps the adapter with a trailing load-state footer, and only the adapter it
        // returns shows that footer. The code therefore switches the RecyclerView between that
        // adapter and the bare one to show or hide the footer.
        mHelper = new QuickAdapterHelper.Builder(mMesCommentAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // A scroll-triggered load clears the pull spinner, then requests the next
                        // page.
                        binding.swMesComment.setRefreshing(false);
                        beginIndex++;
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry leaves beginIndex unchanged, so it asks again for the later page
                        // whose failure put the footer into its error state.
                        getData();
                    }
                })
                .build();
        binding.rvMesComment.setAdapter(mHelper.getAdapter());

        binding.swMesComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts over from page 0. The helper's adapter is set back because
                // earlier replies may have swapped in the bare one. The footer stays complete
                // until the first page's reply decides whether more can load.
                beginIndex = 0;
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                binding.rvMesComment.setAdapter(mHelper.getAdapter());
                getData();
            }
        });

        mMesCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // getItem(position) maps the tapped row to its notice, whose onlyId is passed
                // under the key id.
                bundle.putString("id",mMesCommentAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, CommunityDetailActivity.class, bundle);
            }
        });

        mMesCommentAdapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onItemClick(BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The avatar opens the sender's page, passing getFromOnlyId under userId.
                bundle.putString("userId",mMesCommentAdapter.getItem(position).getFromOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });

        binding.back.setOnClickListener(v -> finish());
    }

    /**
     * 获取消息列表
     */
    private void getData(){
        // Builds {body:{searchCriteria:{beginIndex,pageNum},messageNotice:{messageType:2}}}. With
        // beginIndex 1 it asks for the second block of 10 notices.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex",beginIndex);
            searchCriteria.put("pageNum",pageNum);
            JSONObject messageNoticeJsonObject = new JSONObject();
            messageNoticeJsonObject.put("messageType",2);
            body.put("searchCriteria",searchCriteria);
            body.put("messageNotice",messageNoticeJsonObject);
            jsonObject.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showMessageList(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                // Every parsed or unparsable reply ends the pull spinner.
                binding.swMesComment.setRefreshing(false);
                NoticeCommentBean messageResBean = GsonUtil.toObject(data, NoticeCommentBean.class);

                // Unparsable data, a missing or empty list, and a code other than 200 all end
                // here. Paging stops, the bare adapter replaces the helper's so no footer shows,
                // and empty_view becomes the state layout shown while the list holds nothing.
                if(messageResBean == null || messageResBean.getMessageNoticeList() == null || messageResBean.getMessageNoticeList().isEmpty() || messageResBean.getCode() != 200){
                    // Only an empty first page with code 200 clears old rows; an empty later page
                    // keeps what is already shown.
                    if(beginIndex == 0 && messageResBean != null && messageResBean.getCode() == 200){
                        mMesCommentAdapter.submitList(new ArrayList<>());
                    }
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesComment.setAdapter(mMesCommentAdapter);
                    mMesCommentAdapter.notifyDataSetChanged();
                    mMesCommentAdapter.setStateViewEnable(true);
                    mMesCommentAdapter.setStateViewLayout(mContext,R.layout.empty_view);

                    if(messageResBean != null && messageResBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(messageResBean.getResMsg()) ? "请重试" : messageResBean.getResMsg());
                        // The rollback keeps beginIndex at the last page that loaded. For example,
                        // a rejected page 2 drops the index back to 1.
                        if(beginIndex > 0)
                            beginIndex--;
                    }
                    return;
                }

                // Page 0 replaces the list, including after a refresh, while later pages are
                // appended.
                if(messageResBean.getCode() == 200){
                    if(beginIndex == 0){
                        mMesCommentAdapter.submitList(messageResBean.getMessageNoticeList());
                    }else{
                        mMesCommentAdapter.addAll(messageResBean.getMessageNoticeList());
                    }

                    //表示已加载完
                    if(messageResBean.getMessageNoticeList().size() < pageNum){
                        // A short page is the last one. With pageNum 10, a reply of 7 notices sets
                        // the footer to complete and returns, while exactly 10 leaves paging open.
                        // A short first page also shows the bare adapter, so no footer sits under
                        // a list that fits one page.
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        if(beginIndex == 0){
                            binding.rvMesComment.setAdapter(mMesCommentAdapter);
                        }
                        return;
                    }
                    // A full page keeps paging open, so reaching the footer fires onLoad for the
                    // next index.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swMesComment.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    // A failed first page stops paging and shows the bare adapter, keeping any
                    // rows already displayed.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesComment.setAdapter(mMesCommentAdapter);
                }
                // The failure message is toasted unchanged in both cases.
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
