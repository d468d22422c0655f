/*
 * Shows a pull-to-refresh, paged list of notices of message type 5, and answers a tap on any entry
 * with a centered dialog. onCreate must run initView before getData, since the response callback
 * uses the adapter, helper and views it creates. The field beginIndex is the page number shared by
 * every path: refresh resets it to 0, the footer's onLoad adds one, a server error reply takes one
 * back, and getData sends it with pageNum. Each reply decides whether rows are replaced or
 * appended, whether the load-more footer stays attached, and whether the empty view is shown.
 */
package com.landavo.world.page.message;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.MesOfficialAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.NoticeCommentBean;
import com.landavo.world.databinding.ActivityMessageOfficialBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 官方消息
 */
public class MessageOfficialActivity extends BaseActivity<ActivityMessageOfficialBinding> {

    /**
     * Zero-based page number; at 0 a successful reply replaces the list, above 0 it appends.
     */
    private int beginIndex = 0;
    /**
     * Page size sent with each request; a reply with fewer entries ends paging.
     */
    private int pageNum = 10;
    private MesOfficialAdapter mMesOfficialAdapter;
    /**
     * Adds the trailing footer around the list adapter; its load state decides whether reaching
     * the end calls onLoad or shows a retry.
     */
    private QuickAdapterHelper mHelper;

    @Override
    protected ActivityMessageOfficialBinding getViewBinding() {
        return ActivityMessageOfficialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        getData();
    }

    private void initView() {
        binding.rvMesOfficial.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mMesOfficialAdapter = new MesOfficialAdapter();
        binding.swMesOfficial.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // Turned on here to cover the first request from onCreate; every response path turns it
        // off.
        binding.swMesOfficial.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(mMesOfficialAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                binding.swMesOfficial.setRefreshing(false);
                // Requests the next page, e.g. 0 to 1; onFailRetry later reuses the same value if
                // the footer reports an error.
                ++beginIndex;
                getData();
            }

            @Override
            public void onFailRetry() {
                getData();
            }
        }).build();
        // Starts with the footer attached; replies that end paging replace it with the bare
        // adapter.
        binding.rvMesOfficial.setAdapter(mHelper.getAdapter());
        binding.swMesOfficial.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // Setting end-reached before the request stops the footer from firing onLoad
                // during the refresh.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });
        mMesOfficialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NoticeCommentBean.MessageNoticeListDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, ?> adapter, @NonNull View view, int position) {
                // The tapped position is not used, so every entry opens the same dialog.
                showService();
            }
        });
        binding.back.setOnClickListener(v -> finish());
    }

    /**
     * Sends
     * {"body":{"searchCriteria":{"beginIndex":n,"pageNum":10},"messageNotice":{"messageType":5}}};
     * the reply handler reads beginIndex as it is when the reply arrives.
     */
    private void getData() {

        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", beginIndex);
            searchCriteria.put("pageNum", pageNum);
            JSONObject messageNotice = new JSONObject();
            messageNotice.put("messageType", 5);
            body.put("searchCriteria", searchCriteria);
            body.put("messageNotice", messageNotice);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showMessageList(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                binding.swMesOfficial.setRefreshing(false);
                NoticeCommentBean bean = GsonUtil.toObject(data, NoticeCommentBean.class);
                // Requires a parsed bean with code 200 and a non-empty list; anything else falls
                // to the else branch.
                if (bean != null && bean.getMessageNoticeList() != null && !bean.getMessageNoticeList().isEmpty() && bean.getCode() == 200) {
                    if (bean.getCode() == 200) {
                        // Page 0 replaces the rows, so a refresh drops earlier pages; other pages
                        // extend them.
                        if (beginIndex == 0) {
                            mMesOfficialAdapter.submitList(bean.getMessageNoticeList());
                        } else {
                            mMesOfficialAdapter.addAll(bean.getMessageNoticeList());
                        }
                        // e.g. 4 entries against pageNum 10 mean no more data; on the first page
                        // the footer is removed entirely.
                        if (bean.getMessageNoticeList().size() < pageNum) {
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                            if (beginIndex == 0) {
                                binding.rvMesOfficial.setAdapter(mMesOfficialAdapter);
                            }
                        } else {
                            // A full page re-attaches the wrapped adapter if a previous reply
                            // removed it, then allows the next onLoad.
                            if (binding.rvMesOfficial.getAdapter() != mHelper.getAdapter()) {
                                binding.rvMesOfficial.setAdapter(mHelper.getAdapter());
                            }
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                        }
                    }
                } else {
                    // Every case in this branch stops paging, removes the footer and enables the
                    // empty-state layout.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesOfficial.setAdapter(mMesOfficialAdapter);
                    // Only a successful empty first page clears the rows; error replies keep what
                    // is shown.
                    if (beginIndex == 0 && bean != null && bean.getCode() == 200) {
                        mMesOfficialAdapter.submitList(new ArrayList<>());
                    }
                    mMesOfficialAdapter.notifyDataSetChanged();
                    mMesOfficialAdapter.setStateViewEnable(true);
                    mMesOfficialAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                    if (bean == null || bean.getCode() != 200) {
                        // "请重试" is shown when the reply failed to parse or has no message; the
                        // decrement undoes the page step from onLoad, e.g. 3 back to 2.
                        String msg = bean == null || TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg();
                        ToastUtil.s(msg);
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swMesOfficial.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    // A failed first request stops paging and drops the footer, keeping any rows
                    // already displayed.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvMesOfficial.setAdapter(mMesOfficialAdapter);
                }
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });

    }

    /**
     * Inflates R.layout.pop_illegal without a parent and shows it through
     * DialogUtils.showCenterDialog; the close icon, cancel and ok views each do nothing but
     * dismiss the dialog.
     */
    private void showService() {
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.pop_illegal, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(mActivity, conentView);
        TextView tcCancels = conentView.findViewById(R.id.tv_cancel);
        TextView tcOk = conentView.findViewById(R.id.tv_ok);
        ImageView ivClose = conentView.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
            }
        });
        tcCancels.setOnClickListener(v -> bgSetDialog.dismiss());
        tcOk.setOnClickListener(v -> bgSetDialog.dismiss());
    }

}
