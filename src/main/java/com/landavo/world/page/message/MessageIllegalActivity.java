/*
 * Shows a pull-to-refresh, paged list of type 7 message notices, requested from
 * HttpUtils.showMessageList in pages of ten. onCreate wires the views and the paging helper and
 * then loads page 0. Scrolling to the footer raises beginIndex and calls getData, and a swipe sets
 * it back to 0. The reply handler uses beginIndex to choose between replacing and appending rows,
 * and it sets the footer state that controls further loads. A row tap opens the community detail,
 * and a home_image tap opens a person's home page, both with the row's onlyId.
 */
package com.landavo.world.page.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.MesIllegalAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.NoticeCommentBean;
import com.landavo.world.databinding.ActivityMessageIllegaBinding;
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

public class MessageIllegalActivity extends BaseActivity<ActivityMessageIllegaBinding>{

    private MesIllegalAdapter mMesIllegalAdapter;
    /**
     * beginIndex counts pages, not items: each onLoad adds one, so the second page goes out as
     * beginIndex 1 with pageNum 10. pageNum is also the size below which a reply marks the end of
     * the list.
     */
    private int beginIndex = 0, pageNum = 10;
    private QuickAdapterHelper mHelper;

    @Override
    protected ActivityMessageIllegaBinding getViewBinding() {
        return ActivityMessageIllegaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();

        initView();
        getData();
    }

    private void initView(){
        binding.rvMesIllegal.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mMesIllegalAdapter = new MesIllegalAdapter();
        binding.swMesIllegal.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
        binding.swMesIllegal.setRefreshing(true);
        // Only the adapter returned by the helper carries the trailing footer. Setting the bare
        // adapter instead hides the footer, and the code toggles between the two.
        mHelper = new QuickAdapterHelper.Builder(mMesIllegalAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // A footer-triggered load hides the pull spinner before asking for the
                        // next page.
                        binding.swMesIllegal.setRefreshing(false);
                        beginIndex++;
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // beginIndex is not changed here, so the later page that failed is
                        // requested again.
                        getData();
                    }
                })
                .build();
        binding.rvMesIllegal.setAdapter(mHelper.getAdapter());

        binding.swMesIllegal.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and restores the helper's adapter, which earlier
                // replies may have replaced with the bare one. The footer is held at complete
                // until page 0's reply reopens it.
                beginIndex = 0;
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                binding.rvMesIllegal.setAdapter(mHelper.getAdapter());
                getData();
            }
        });

        mMesIllegalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped position is resolved through getItem, and its onlyId goes to the
                // detail screen under id.
                bundle.putString("id",mMesIllegalAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, CommunityDetailActivity.class, bundle);
            }
        });

        mMesIllegalAdapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onItemClick(BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's onlyId is passed under userId, the same value the row click sends as
                // id.
                bundle.putString("userId",mMesIllegalAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });

        binding.back.setOnClickListener(v -> finish());
    }

    /**
     * 获取列表
     */
    private void getData(){
        // Produces {body:{searchCriteria:{beginIndex,pageNum},messageNotice:{messageType:7}}}.
        // With beginIndex 0 this asks for the first 10 notices.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex",beginIndex);
            searchCriteria.put("pageNum",pageNum);
            JSONObject messageNoticeJsonObject = new JSONObject();
            messageNoticeJsonObject.put("messageType",7);
            body.put("searchCriteria",searchCriteria);
            body.put("messageNotice",messageNoticeJsonObject);
            jsonObject.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showMessageList(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                // The spinner stops for every successful transport, whatever the body says.
                binding.swMesIllegal.setRefreshing(false);
                NoticeCommentBean messageResBean = GsonUtil.toObject(data, NoticeCommentBean.class);

                // Handles a body that failed to parse, a null or empty list, or a non-200 code.
                // Paging is closed, the bare adapter removes the footer, and empty_view is set as
                // the state layout for an empty list.
                if(messageResBean == null || messageResBean.getMessageNoticeList() == null || messageResBean.getMessageNoticeList().isEmpty() || messageResBean.getCode() != 200){
                    // An empty first page with code 200 clears the rows; an empty later page
                    // leaves earlier rows in place.
                    if(beginIndex == 0 && messageResBean != null && messageResBean.getCode() == 200){
                        mMesIllegalAdapter.submitList(new ArrayList<>());
                    }
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesIllegal.setAdapter(mMesIllegalAdapter);
                    mMesIllegalAdapter.notifyDataSetChanged();
                    mMesIllegalAdapter.setStateViewEnable(true);
                    mMesIllegalAdapter.setStateViewLayout(mContext,R.layout.empty_view);

                    if(messageResBean != null && messageResBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(messageResBean.getResMsg()) ? "请重试" : messageResBean.getResMsg());
                        // Undoing the increment from onLoad keeps beginIndex at the last loaded
                        // page. For example, a rejected page at index 3 leaves it at 2.
                        if(beginIndex > 0)
                            beginIndex--;
                    }
                    return;
                }

                // Index 0 replaces the whole list, which also covers a refresh, and any higher
                // index appends.
                if(messageResBean.getCode() == 200){
                    if(beginIndex == 0){
                        mMesIllegalAdapter.submitList(messageResBean.getMessageNoticeList());
                    }else{
                        mMesIllegalAdapter.addAll(messageResBean.getMessageNoticeList());
                    }

                    //表示已加载完
                    if(messageResBean.getMessageNoticeList().size() < pageNum){
                        // A reply shorter than pageNum ends paging. For example, 4 notices on page
                        // 0 show the bare adapter with no footer and close loading. A reply of
                        // exactly 10 keeps loading open.
                        if(beginIndex == 0){
                            binding.rvMesIllegal.setAdapter(mMesIllegalAdapter);
                        }
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        return;
                    }
                    // A full page lets the footer trigger onLoad again for the next index.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swMesIllegal.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if(beginIndex > 0){
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                }else{
                    // When page 0 fails, paging closes and the bare adapter stays with whatever
                    // rows it held.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesIllegal.setAdapter(mMesIllegalAdapter);
                }
                // The failure text reaches the user unchanged, whichever page failed.
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
