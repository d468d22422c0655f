/*
 * Drives the ticket ranking tab: a header with the signed-in user, a paged ranking list, and the
 * user's own rank and reward. The list pages through getKingRankData, ten rows per request, with
 * beginIndex as the page counter. A QuickAdapterHelper footer triggers the next page, and its load
 * state marks the end, an error, or more to come. Pull-to-refresh resets beginIndex to 0 and
 * refetches both the list and the user's own figures. List replies are dropped when beginIndex
 * moved while they were in flight, so a late page cannot land after a refresh.
 */
package com.landavo.world.page.kingrank;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.KingRankAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.KingRankBean;
import com.landavo.world.data.MyKingRankBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentKingRankTicketBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KingRankTicketFragment extends BaseFragment<FragmentKingRankTicketBinding> {

    /**
     * Optional receiver told 1 when the title image is tapped; while it is null the tap does
     * nothing.
     */
    BackDataListener mBackDataListener = null;

    public void setBackDataListener(BackDataListener backDataListener) {
        mBackDataListener = backDataListener;
    }
    private KingRankAdapter adapter;
    private QuickAdapterHelper mHelper;
    /**
     * Zero-based page number sent as beginIndex; only onLoad raises it and only a refresh resets
     * it.
     */
    private int beginIndex;
    private List<KingRankBean.NleeUserListBean> datas;

    @Override
    protected FragmentKingRankTicketBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentKingRankTicketBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Both requests start together; the list reply turns off the spinner set in
        // initRecycleView.
        getKingRankData();
        getMyKingRankData();

    }

    private void initView() {
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.ivHead);
        binding.tvName.setText(UserInfo.ins().userName);
        binding.tvId.setText("ID："+UserInfo.ins().invitationCode);
        initRecycleView();
        binding.ivRecord.setOnClickListener(v -> startActivity(new Intent(getContext(), KingRankRecordActivity.class)));
        binding.llRongyudiantang.setOnClickListener(v->startActivity(new Intent(getContext(), WinnerRoomActivity.class)));
        binding.vTitleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackDataListener!=null){
                    mBackDataListener.back(1);
                }
            }
        });
    }

    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color._f7d271,null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new KingRankAdapter();
        // The spinner is on before the first reply, so isAllowLoading keeps the footer from
        // loading a second page until that reply arrives.
        binding.swRank.setRefreshing(true);
        // Replaced below by the helper's wrapped adapter, which carries the trailing footer.
        binding.rvRank.setAdapter(adapter);

        mHelper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        binding.swRank.setRefreshing(false);
                        // The next page is fetched with the raised index; any reply still pending
                        // for the old index is then ignored.
                        beginIndex++;
                        getKingRankData();

                    }

                    @Override
                    public void onFailRetry() {
                        // Retries with the unchanged beginIndex, so the page that failed is
                        // requested again, along with the user's own figures.
                        getKingRankData();
                        getMyKingRankData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // No footer load runs while a pull-to-refresh is under way, so a page
                        // request cannot overlap a reload from page 0.
                        return !binding.swRank.isRefreshing();
                    }
                })
                .build();
        binding.rvRank.setAdapter(mHelper.getAdapter());
        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<KingRankBean.NleeUserListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<KingRankBean.NleeUserListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", KingRankTicketFragment.this.adapter.getItem(position).getOnlyId());
                IntentUtil.overlay(getContext(), PersonHomeActivity.class, bundle);
            }
        });
        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // Marks the list finished until the page-0 reply decides whether more pages exist.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getKingRankData();
                getMyKingRankData();
            }
        });

    }
    private void getMyKingRankData() {
        JSONObject json = new JSONObject();
        // Sends an empty JSON object as the request body.
        HttpUtils.ins().mydailyrank(json.toString(), new HttpRequestListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucess(String result) {
                MyKingRankBean bean = GsonUtil.toObject(result, MyKingRankBean.class);
                // A null or non-200 reply is ignored without a message.
                if (bean != null && bean.getCode() == 200) {
                    // Shows 未上榜 when either the reward or the total is zero, and the rank number
                    // otherwise.
                    binding.tvRank.setText(bean.getReward() == 0 || bean.getTotal() == 0 ? "未上榜" : bean.getRank() + "");
                    binding.tvReward.setText(AppUtils.transNumK(bean.getReward()));
                    // The span starts at the first dot of transNumK4's text; with no dot, indexOf
                    // gives -1, which is passed on as it is.
                    int indexOf = AppUtils.transNumK4(bean.getTotal()).indexOf(".");
                    AppUtils.spannableNumK(AppUtils.transNumK4(bean.getTotal()), indexOf, binding.tvFriendTotal);


                }

            }

            @Override
            public void onFail(int code, String msg) {
                // This failure also stops the pull-to-refresh spinner, even if the list reply is
                // still pending.
                binding.swRank.setRefreshing(false);

                ToastUtil.s(msg);

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getKingRankData() {
        // Captured so the callbacks can tell whether a refresh or another page changed beginIndex
        // while this request was in flight. For example, page 2 is pending, the user refreshes,
        // and the late page-2 reply is dropped.
        final int requestIndex = beginIndex;
        JSONObject json = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", beginIndex);
            // Fixed page size of 10; the short-page check below relies on the same number.
            searchCriteria.put("pageNum",  10);
            body.put("searchCriteria", searchCriteria);
            json.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().dailyranknew2(json.toString(), new HttpRequestListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucess(String result) {
                if (requestIndex != beginIndex) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                KingRankBean bean = GsonUtil.toObject(result, KingRankBean.class);
                if (bean == null || bean.getNleeUserList() == null || bean.getNleeUserList().isEmpty() || bean.getCode() != 200) {
                    // datas holds only the last page received, so on page 0 only those rows are
                    // removed. On later pages the shown rows stay and trailing loads end.
                    if (beginIndex > 0) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    } else if (datas != null && !datas.isEmpty()) {
                        for (int i = 0; i < datas.size(); i++) {
                            adapter.remove(datas.get(i));
                        }
                    }
                    // The empty view is enabled in every branch here, and a null bean shows no
                    // toast.
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (bean != null && bean.getCode()!=200){
                        ToastUtil.s(TextUtils.isEmpty(bean.getResMsg()) ?"请重试":bean.getResMsg());
                    }
                    return;
                }
                if (bean.getCode() == 200) {
                    datas = bean.getNleeUserList();

                    if (beginIndex == 0) {
                        // Page 0 replaces the whole list; later pages append to it.
                        adapter.submitList(datas);
                    } else {
                        adapter.addAll(datas);
                    }
                    // Same formatting as the record screen: the text before the first dot plus
                    // "K金币", spanned from the K.
                    String numK = AppUtils.transNumK(bean.getAllReward()).split("\\.")[0] + "K金币";
                    AppUtils.spannableKGold(numK, numK.indexOf("K"), binding.tvCount);
                    // A page shorter than 10 is the last one. Paging is marked finished, and on
                    // the first page the bare adapter is set back, which drops the footer.
                    if (bean.getNleeUserList().size() < 10) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        if (beginIndex == 0) {
                            binding.rvRank.setAdapter(adapter);
                        }
                        return;
                    }
                    // A full page of 10 leaves paging open, so reaching the footer requests the
                    // next page.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    // Puts the footer back on page 0 when an earlier short or failed first page
                    // had set the bare adapter.
                    if (beginIndex == 0 && binding.rvRank.getAdapter() != mHelper.getAdapter()) {
                        binding.rvRank.setAdapter(mHelper.getAdapter());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (requestIndex != beginIndex) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                } else {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    // On page 0 the bare adapter drops the footer, so a pull-to-refresh is the way
                    // to try again.
                    binding.rvRank.setAdapter(adapter);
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
