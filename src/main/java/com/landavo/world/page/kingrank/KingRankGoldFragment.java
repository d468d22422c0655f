/*
 * Shows the gold ranking as a paged list of ten rows per request, plus the current user's own
 * rank, reward and total. getKingRankData sends beginIndex as a page counter, and each response
 * either replaces the list (page 0) or appends to it, while getMyKingRankData fills the personal
 * header. Swipe refresh resets beginIndex to 0 and reloads both, and the footer's trailing
 * listener advances beginIndex for the next page. The RecyclerView is switched between the plain
 * adapter and the helper's footer-wrapped adapter depending on whether more pages can follow. A
 * click on the title image reports back through the listener the host activity sets.
 */
package com.landavo.world.page.kingrank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.KingRank1Adapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.KingRankBean;
import com.landavo.world.data.MyKingRankBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentKingRankGoldBinding;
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

public class KingRankGoldFragment extends BaseFragment<FragmentKingRankGoldBinding> {

    private KingRank1Adapter adapter;
    /**
     * A page counter, not a row offset: it grows by one per loaded page and is sent as beginIndex
     * together with pageNum 10.
     */
    private int beginIndex;
    /**
     * Holds only the rows of the most recently received page, not the whole list; the page-0 empty
     * handling removes exactly these.
     */
    private List<KingRankBean.NleeUserListBean> datas;
    private QuickAdapterHelper mHelper;
    @Override
    protected FragmentKingRankGoldBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentKingRankGoldBinding.inflate(inflater,container,false);
    }
    /**
     * Set by the host activity; while it is null, a click on the title image does nothing.
     */
    BackDataListener mBackDataListener = null;

    public void setBackDataListener(BackDataListener backDataListener) {
        mBackDataListener = backDataListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getKingRankData();
        getMyKingRankData();
    }
    private void initView() {
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg,binding.ivHead);
        binding.tvName.setText(UserInfo.ins().userName);
        binding.tvId.setText("ID："+ UserInfo.ins().invitationCode);
        initRecycleView();
        binding.ivRecord.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), KingRankRecord1Activity.class));
        });
        binding.llRongyudiantang.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WinnerRoom1Activity.class));
        });

        binding.vTitleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBackDataListener!=null){
                    mBackDataListener.back(1);
                }
            }
        });
    }
    private void initRecycleView() {
        binding.swRank.setColorSchemeColors(getResources().getColor(R.color._f7d271,null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        adapter = new KingRank1Adapter();
        // Shows the spinner for the initial load started in onViewCreated, and through
        // isAllowLoading it blocks trailing loads until a response clears it.
        binding.swRank.setRefreshing(true);


        binding.rvRank.setAdapter(adapter);

        mHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // The counter is incremented before fetching, so with pages 0 and 1 shown the next
                // request asks for page 2.
                binding.swRank.setRefreshing(false);
                beginIndex++;
                getKingRankData();
            }

            @Override
            public void onFailRetry() {
                getKingRankData();
                getMyKingRankData();

            }

            @Override
            public boolean isAllowLoading() {
                // Keeps a footer load from running during pull-to-refresh, which would otherwise
                // advance beginIndex while it is being reset to 0.
                return !binding.swRank.isRefreshing();
            }
        }).build();
        //添加footer
        binding.rvRank.setAdapter(mHelper.getAdapter());

        adapter.addOnItemChildClickListener(R.id.home_image, new BaseQuickAdapter.OnItemChildClickListener<KingRankBean.NleeUserListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<KingRankBean.NleeUserListBean, ?> adapter, View view, int position) {
                Bundle extras = new Bundle();
                // The clicked row's getOnlyId is passed as the userId extra when opening
                // PersonHomeActivity.
                extras.putString("userId", KingRankGoldFragment.this.adapter.getItem(position).getOnlyId());
                IntentUtil.overlay(getContext(), PersonHomeActivity.class,extras);
            }

        });

        binding.swRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginIndex = 0;
                // Marks paging as ended while the first page reloads; a full first page sets
                // NotLoading(false) again in onSucess, which re-enables the footer.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getKingRankData();
                getMyKingRankData();

            }
        });

    }

    private void getMyKingRankData() {
        // An empty JSON object is sent as the request body.
        JSONObject jsonObject = new JSONObject();

        HttpUtils.ins().mydailyrank2(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                MyKingRankBean data = GsonUtil.toObject(body, MyKingRankBean.class);
                if (data != null && data.getCode() == 200) {
                    // The rank number shows only when both reward and total are non-zero; for
                    // example, reward 0 with rank 5 still shows the not-ranked text.
                    binding.tvRank.setText(data.getReward() == 0 || data.getTotal() == 0 ? "未上榜" : data.getRank() + "");
                    binding.tvReward.setText(AppUtils.transNumK(data.getReward()));
                    binding.tvFriendTotal.setText(AppUtils.transNumK(data.getTotal()));
                }
            }

            @Override
            public void onFail(int code,String error) {
                // Stops the spinner here as well, because a refresh starts this request alongside
                // the list request.
                binding.swRank.setRefreshing(false);
                ToastUtil.s(error);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getKingRankData() {
        // Captures the index this request was made for. A response is ignored when beginIndex has
        // since changed, for example when a refresh set it back to 0 while page 3 was still
        // loading, so an old page cannot be appended to a fresh list.
        final int requestIndex = beginIndex;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject listSearchCriteria = new JSONObject();
            listSearchCriteria.put("beginIndex",beginIndex);
            // The page size of 10 must match the size-below-10 check in onSucess that decides
            // whether more pages exist.
            listSearchCriteria.put("pageNum", 10);
            body.put("searchCriteria", listSearchCriteria);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.ins().dailyranknew3(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                if (requestIndex != beginIndex) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                KingRankBean data = GsonUtil.toObject(body, KingRankBean.class);
                // For a null, empty or non-200 response on page 0, only the items of the last
                // received page are removed from the adapter before the empty view is enabled.
                // On later pages the shown rows stay and trailing loads end.
                if (data == null || data.getNleeUserList()==null|| data.getNleeUserList().isEmpty()||data.getCode() != 200) {
                    if (beginIndex > 0) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    } else if(datas != null &&!datas.isEmpty()){
                        for (int i=0;i<datas.size();i++){
                            adapter.remove(datas.get(i));
                        }
                    }
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);

                    if(data != null && data.getCode() != 200){
                        ToastUtil.s(TextUtils.isEmpty(data.getResMsg())? "请重试":data.getResMsg());
                    }

                    return;
                }
                if(data.getCode() == 200){
                    datas = data.getNleeUserList();
                    if(beginIndex == 0){
                        // Page 0 replaces the whole list, which is how a refresh discards earlier
                        // pages; later pages are appended.
                        adapter.submitList(datas);
                    }else {
                        adapter.addAll(datas);
                    }
                    // A short page means no further pages, so paging ends, and on page 0 the plain
                    // adapter replaces the footer wrapper. A page of exactly 10 rows keeps paging
                    // open even if nothing follows; the next empty page then ends it.
                    if (data.getNleeUserList().size() < 10) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        if(beginIndex == 0){
                            binding.rvRank.setAdapter(adapter);
                        }
                    } else {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                        // Restores the footer wrapper if an earlier short or failed first page had
                        // swapped in the plain adapter.
                        if (beginIndex == 0 && binding.rvRank.getAdapter() != mHelper.getAdapter()) {
                            binding.rvRank.setAdapter(mHelper.getAdapter());
                        }
                    }
                    //获取AllReward
                    String s = AppUtils.transNumK(data.getAllReward());
                    // Keeps only the text before the first dot and appends the suffix, so a
                    // formatted value such as 12.5 becomes 12K金币, and the index of the first K
                    // (here 2) is passed to spannableKGold.
                    String a = s.split("\\.")[0] + "K金币";
                    int i = a.indexOf("K");
                    AppUtils.spannableKGold(a,i,binding.tvCount);
                }
            }

            @Override
            public void onFail(int code,String error) {
                if (requestIndex != beginIndex) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it. On
                // the first page, paging is marked ended and the plain adapter replaces the footer
                // wrapper.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(error)));
                } else {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvRank.setAdapter(adapter);
                }
                ToastUtil.s(error);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
