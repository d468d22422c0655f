/*
 * Shows a pull-to-refresh, paged list of notices of message type 6, and opens a detail screen or a
 * profile screen when an entry or its R.id.home_image view is tapped. onCreate must call initView
 * before getData, because the response callback writes to the adapter, the helper and the views
 * that initView sets up. The field beginIndex is the page number shared by every path: refresh
 * sets it to 0, the footer's onLoad adds one, and getData sends it with pageNum. Each reply
 * decides whether rows are replaced or appended, whether the load-more footer stays attached, and
 * whether the empty view shows.
 */
package com.landavo.world.page.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.MesLikeAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.NoticeCommentBean;
import com.landavo.world.databinding.ActivityMessageLikeBinding;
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
 * 点赞提醒
 */
public class MessageLikeActivity extends BaseActivity<ActivityMessageLikeBinding> {

    /**
     * Zero-based page number sent as beginIndex; while it is 0, a successful reply replaces the
     * list instead of appending to it.
     */
    private int beginIndex = 0;
    /**
     * Page size sent to the server; any reply shorter than this ends paging.
     */
    private int pageNum = 10;
    private MesLikeAdapter mMesLikeAdapter;
    /**
     * Wraps the list adapter with a trailing footer whose state (NotLoading with or without end
     * reached, or Error) decides whether scrolling to the end calls onLoad or offers onFailRetry.
     */
    private QuickAdapterHelper mHelper;

    @Override
    protected ActivityMessageLikeBinding getViewBinding() {
        return ActivityMessageLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        getData();
    }

    private void initView() {
        binding.rvMesLike.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mMesLikeAdapter = new MesLikeAdapter();
        binding.swMesLike.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // The spinner is switched on here so it covers the first request from onCreate; both
        // onSucess and onFail switch it off.
        binding.swMesLike.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(mMesLikeAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {

            @Override
            public void onLoad() {
                binding.swMesLike.setRefreshing(false);
                // Moves to the next page, e.g. from 2 to 3; if that request fails, the index stays
                // at 3 so onFailRetry asks for page 3 again.
                ++beginIndex;
                getData();
            }

            @Override
            public void onFailRetry() {

                // Retries with the unchanged beginIndex, so the failed page is fetched again
                // rather than the one after it.
                getData();
            }
        }).build();
        // The footer-wrapped adapter is attached first; the response handler may later swap in the
        // bare adapter to drop the footer once paging ends.
        binding.rvMesLike.setAdapter(mHelper.getAdapter());
        binding.swMesLike.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // Marking the end as reached keeps the footer from starting a load-more request
                // while the refresh of page 0 is in flight.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });
        mMesLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mMesLikeAdapter.getItem(position).getOnlyId());
                IntentUtil.overlay(mContext, CommunityDetailActivity.class, bundle);
            }
        });
        mMesLikeAdapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onItemClick(BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only taps on R.id.home_image inside a row land here, passing the entry's
                // getFromOnlyId value under "userId".
                bundle.putString("userId", mMesLikeAdapter.getItem(position).getFromOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });
        binding.back.setOnClickListener(v -> finish());
    }

    /**
     * Builds
     * {"body":{"searchCriteria":{"beginIndex":n,"pageNum":10},"messageNotice":{"messageType":6}}}
     * and posts it; the listener reads beginIndex again when the reply arrives.
     */
    private void getData() {

        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", beginIndex);
            searchCriteria.put("pageNum", pageNum);
            JSONObject messageNotice = new JSONObject();
            messageNotice.put("messageType", 6);
            body.put("searchCriteria", searchCriteria);
            body.put("messageNotice", messageNotice);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showMessageList(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swMesLike.setRefreshing(false);
                NoticeCommentBean bean = GsonUtil.toObject(data, NoticeCommentBean.class);
                // Only a parsed reply with code 200 and at least one entry takes this branch; a
                // null parse, an error code or an empty page goes to the else branch.
                if (bean != null && bean.getMessageNoticeList() != null && !bean.getMessageNoticeList().isEmpty() && bean.getCode() == 200) {
                    if (bean.getCode() == 200) {
                        // Page 0 replaces the whole list, so a refresh discards earlier pages;
                        // later pages are appended.
                        if (beginIndex == 0) {
                            mMesLikeAdapter.submitList(bean.getMessageNoticeList());
                        } else {
                            mMesLikeAdapter.addAll(bean.getMessageNoticeList());
                        }
                        // A short page ends paging, e.g. 7 items against pageNum 10; on page 0 the
                        // bare adapter is attached so no footer shows at all.
                        if (bean.getMessageNoticeList().size() < pageNum) {
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                            if (beginIndex == 0) {
                                binding.rvMesLike.setAdapter(mMesLikeAdapter);
                            }
                        } else {
                            // A full page keeps or restores the footer-wrapped adapter and sets
                            // NotLoading(false), so reaching the end calls onLoad for the next
                            // page.
                            if (binding.rvMesLike.getAdapter() != mHelper.getAdapter()) {
                                binding.rvMesLike.setAdapter(mHelper.getAdapter());
                            }
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                        }
                    }
                } else {
                    // Only a successful empty first page clears the list; an error reply leaves
                    // the rows already shown.
                    if (beginIndex == 0 && bean != null && bean.getCode() == 200) {
                        mMesLikeAdapter.submitList(new ArrayList<>());
                    }
                    // In every case of this branch paging stops, the footer is removed and the
                    // empty-state layout is enabled for when the list has no rows.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesLike.setAdapter(mMesLikeAdapter);
                    mMesLikeAdapter.notifyDataSetChanged();
                    mMesLikeAdapter.setStateViewEnable(true);
                    mMesLikeAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                    if (bean == null || bean.getCode() != 200) {
                        String msg = bean == null || TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg();
                        ToastUtil.s(msg);
                        // An error undoes the increment from onLoad, e.g. a failed page 3 leaves
                        // beginIndex at 2; "请重试" is the toast text used when the reply carries no
                        // message.
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swMesLike.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    // A failed first page stops paging and drops the footer, leaving any rows
                    // already shown.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesLike.setAdapter(mMesLikeAdapter);
                }
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });

    }
}
