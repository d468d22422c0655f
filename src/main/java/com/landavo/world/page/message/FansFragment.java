/*
 * Shows a paged, pull-to-refresh list of the users that the showAttention request returns for the
 * current user, with a follow toggle and a profile link on each row. initView sets up the list,
 * the swipe layout and a QuickAdapterHelper whose trailing footer asks for more pages. getData
 * requests one page and merges the reply, and getAttention updates one row. beginIndex is shared:
 * onLoad and onRefresh set it before calling getData, and each reply is ignored if beginIndex has
 * moved since it was sent. The RecyclerView alternates between the helper's adapter, which has the
 * footer, and the bare adapter, which is shown once the list is known to be complete.
 */
package com.landavo.world.page.message;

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
import com.landavo.world.adapter.MessageFansAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.FansBean;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentFansBinding;
import com.landavo.world.inter.HttpRequestListener;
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

public class FansFragment extends BaseFragment<FragmentFansBinding> {

    /**
     * The row adapter, shown either directly or inside mHelper's adapter, which adds the footer.
     */
    private MessageFansAdapter mMessageFansAdapter;

    /**
     * beginIndex counts pages, one step per load; pageNum is the page size sent, and a reply
     * shorter than it marks the last page.
     */
    private int beginIndex = 0,pageNum = 10;

    /**
     * Current user's id, taken once in initView and included in every page request.
     */
    private String mOnlyId;

    private QuickAdapterHelper mHelper;
    @Override
    protected FragmentFansBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFansBinding.inflate(inflater,container,false);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // initView has to come first, because the reply handlers of getData use mHelper.
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView(){
        mOnlyId = UserInfo.ins().onlyId;
        binding.swFans.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
        binding.rvFans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mMessageFansAdapter = new MessageFansAdapter();
        binding.rvFans.setAdapter(mMessageFansAdapter);

        // Showing the spinner first makes isAllowLoading refuse footer loads until the first
        // page's reply turns it off.
        binding.swFans.setRefreshing(true);

        mHelper = new QuickAdapterHelper.Builder(mMessageFansAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    // The footer calls this at the end of the list; the next page is requested by
                    // stepping beginIndex, so 1 becomes 2 after twenty rows.
                    @Override
                    public void onLoad() {
                        binding.swFans.setRefreshing(false);
                        beginIndex ++;
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swFans.isRefreshing();
                    }

                })
                .build();

        // The helper's adapter, with its footer, takes over from the bare adapter set above.
        binding.rvFans.setAdapter(mHelper.getAdapter());

        binding.swFans.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 0, always reinstalls the footer adapter and clears the
                // footer state before reloading.
                beginIndex = 0;
                binding.rvFans.setAdapter(mHelper.getAdapter());
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });

        // The avatar opens PersonHomeActivity for that row, with getFansId() passed as userId.
        mMessageFansAdapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<FansBean.AttentionListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<FansBean.AttentionListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bd = new Bundle();
                bd.putString("userId",mMessageFansAdapter.getItem(position).getFansId());
                IntentUtil.overlay(getContext(), PersonHomeActivity.class,bd);

            }
        });

        mMessageFansAdapter.addOnItemChildClickListener(R.id.tv_atten, new BaseQuickAdapter.OnItemChildClickListener<FansBean.AttentionListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<FansBean.AttentionListBean, ?> adapter, @NonNull View view, int position) {
                getAttention(position);
            }
        });
    }

    /**
     * Request body is
     * {"body":{"searchCriteria":{"beginIndex":n,"pageNum":10},"nleeUser":{"onlyId":id}}}; if
     * building it throws, the error is printed and the partial body is still sent.
     */
    private void getData(){
        // Remembers which page was asked for, so that a reply overtaken by a refresh or another
        // load is discarded.
        final int requestIndex = beginIndex;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex",beginIndex);
            searchCriteria.put("pageNum",pageNum);

            JSONObject nleeUser = new JSONObject();
            nleeUser.put("onlyId",mOnlyId);

            body.put("searchCriteria",searchCriteria);
            body.put("nleeUser",nleeUser);

            jsonObject.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().showAttention(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String resultString) {
                if (!isValid()) return;
                if (requestIndex != beginIndex) return;
                binding.swFans.setRefreshing(false);
                FansBean fansBean = GsonUtil.toObject(resultString,FansBean.class);
                // Any of these ends paging: no parsed reply, a null or empty list, or a code other
                // than 200. The bare adapter is then shown with empty_view set as its state
                // layout.
                if (fansBean == null || fansBean.getAttentionList() == null || fansBean.getAttentionList().isEmpty() || fansBean.getCode() != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    // The list is cleared only for an empty, successful page 0; errors leave the
                    // current rows in place.
                    if (beginIndex == 0 && fansBean != null && fansBean.getCode() == 200)
                        mMessageFansAdapter.submitList(null);
                    binding.rvFans.setAdapter(mMessageFansAdapter);
                    mMessageFansAdapter.notifyDataSetChanged();
                    mMessageFansAdapter.setStateViewEnable(true);
                    mMessageFansAdapter.setStateViewLayout(getContext(), R.layout.empty_view);
                    if (fansBean != null && fansBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(fansBean.getResMsg())?"请重试":fansBean.getResMsg());
                        // A server error on a later page moves beginIndex back to the last page
                        // that loaded, so a failure on page 3 leaves it at 2.
                        if (beginIndex > 0)
                            beginIndex --;
                    }
                } else {
                    if (fansBean.getCode() == 200) {
                        // The first page replaces the rows; others are appended.
                        if (beginIndex == 0)
                            mMessageFansAdapter.submitList(fansBean.getAttentionList());
                        else
                            mMessageFansAdapter.addAll(fansBean.getAttentionList());
                        // Fewer than pageNum rows means no more pages: 4 rows end loading, while
                        // 10 leave the footer able to load, and an empty next page then ends it
                        // above. When this happens on page 0, the footer adapter is removed.
                        if (fansBean.getAttentionList().size() < pageNum) {
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                            if (beginIndex == 0)
                                binding.rvFans.setAdapter(mMessageFansAdapter);
                        } else
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                if (!isValid()) return;
                if (requestIndex != beginIndex) return;
                binding.swFans.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(errorInfo)));
                } else {
                    // When page 0 fails, loading is marked finished and the footer is removed;
                    // only a refresh tries again.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvFans.setAdapter(mMessageFansAdapter);
                }
                ToastUtil.s(errorInfo);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
    /**
     * Posts the row's user id as community.authorId to the attention request and stores the
     * returned attention type on that row.
     */
    private void getAttention(int position){
        // The row itself is held across the request, because positions can change if the list is
        // refreshed or appended meanwhile.
        final FansBean.AttentionListBean item = mMessageFansAdapter.getItem(position);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject community = new JSONObject();
            community.put("authorId",mMessageFansAdapter.getItem(position).getFansId());
            body.put("community",community);
            jsonObject.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().attention(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String resultString) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(resultString, UserAttentionBean.class);
                if (userAttentionBean == null) return;
                if (userAttentionBean.getCode() == 200) {
                    // Recomputes the row's position; a row no longer in the list, for example
                    // after a refresh, is left alone.
                    int index = mMessageFansAdapter.getItems().indexOf(item);
                    if (index < 0) return;
                    item.setAttentionStatus(userAttentionBean.getAttention().getAttentionType());
                    mMessageFansAdapter.notifyItemChanged(index);
                } else {
                    ToastUtil.s(userAttentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ToastUtil.s(errorInfo);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
