/*
 * Shows a two-column grid of ranked image entries for one search type, loaded by a ranking request
 * and reloaded by pull-to-refresh. The search type is passed to the constructor and also stored in
 * the fragment arguments. onViewCreated reads it back from the arguments, so a fragment rebuilt
 * through the empty constructor keeps it. initView must run before getData, because getData's
 * callback uses the adapter and views that initView sets up. Tapping an entry opens
 * PersonHomeActivity for that entry's authorId.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.HotListAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.RequestParams_a_lrank;
import com.landavo.world.data.ResponseResult_shownewrank;
import com.landavo.world.databinding.FragmentHotListBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

public class HotListFragment extends BaseFragment<FragmentHotListBinding> {

  private HotListAdapter adapter;
  /**
   * Chooses the fill mode in getData's success path: 0 replaces the list and a value above 0
   * appends to it. A pull-to-refresh resets it to 0.
   */
  private int beginIndex = 0;
  private int searchType;

  /**
   * Keeps the type in both the field and the arguments Bundle, because the field alone is lost
   * when the fragment is recreated through the empty constructor.
   */
  public HotListFragment(int searchType) {
    this.searchType = searchType;
    Bundle args = new Bundle();
    args.putInt("searchType", searchType);
    setArguments(args);
  }

  /**
   * Used when the fragment is restored; searchType is then filled from the arguments in
   * onViewCreated.
   */
  public HotListFragment() {
  }

  @Override
  protected FragmentHotListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentHotListBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null)
      searchType = getArguments().getInt("searchType");
    initView();
    getData();
  }

  private void initView() {
    binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
    binding.recycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
    adapter = new HotListAdapter();
    binding.recycleview.setAdapter(adapter);
    // Shows the spinner before the first getData call; both callback paths turn it off again.
    binding.swipeRefreshLayout.setRefreshing(true);
    binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // With beginIndex at 0, the next response replaces the grid instead of being appended.
        beginIndex = 0;
        getData();
      }
    });

    adapter.addOnItemChildClickListener(R.id.ll_item_hot_list, new BaseQuickAdapter.OnItemChildClickListener<ResponseResult_shownewrank.ImageStoreDayRankBean>() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<ResponseResult_shownewrank.ImageStoreDayRankBean, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(getActivity(), PersonHomeActivity.class);
        // The adapter parameter shadows the field; getItem(position) reads the bean that was
        // tapped.
        intent.putExtra("userId",adapter.getItem(position).authorId);
        startActivity(intent);
      }
    });
  }

  private void getData() {
    RequestParams_a_lrank params_a_lrank = new RequestParams_a_lrank();
    // Only searchType is set on the request; its other criteria keep whatever
    // RequestParams_a_lrank starts with.
    params_a_lrank.body.searchCriteria.searchType = searchType;
    HttpUtils.ins().communityLikeshowRank2(params_a_lrank, new HttpRequestListener() {
      @Override
      public void onSucess(String json) {
        // Stops the spinner before parsing, so it also stops on the empty and error paths.
        binding.swipeRefreshLayout.setRefreshing(false);
        ResponseResult_shownewrank responseResult_shownewrank = GsonUtil.toObject(json, ResponseResult_shownewrank.class);
        // An unparsable body, a missing or empty list and a non-200 code all lead to the
        // empty_view state layout.
        if (null ==responseResult_shownewrank || null == responseResult_shownewrank.imageStoreDayRank || responseResult_shownewrank.imageStoreDayRank.isEmpty()
                || responseResult_shownewrank.code != 200) {
          binding.recycleview.setAdapter(adapter);
          adapter.notifyDataSetChanged();
          adapter.setStateViewEnable(true);
          adapter.setStateViewLayout(getContext(),R.layout.empty_view);
          // Only a parsed reply with a non-200 code shows a toast. It shows resMsg, or the fixed
          // fallback text when resMsg is empty, and steps beginIndex back by one while it is above
          // 0.
          if (null!=responseResult_shownewrank && responseResult_shownewrank.code != 200) {
            ToastUtil.s(TextUtils.isEmpty(responseResult_shownewrank.resMsg)?"请重试":responseResult_shownewrank.resMsg);
            if (beginIndex>0) {
              beginIndex--;
            }
          }
          return;
        }
        if (responseResult_shownewrank.code == 200) {
          // beginIndex 0 swaps in the whole list through submitList; any higher value appends with
          // addAll.
          if (beginIndex == 0) {
            adapter.submitList(responseResult_shownewrank.imageStoreDayRank);
          }else {
            adapter.addAll(responseResult_shownewrank.imageStoreDayRank);
          }
          if (responseResult_shownewrank.imageStoreDayRank.size()<=10 && beginIndex > 0) {
            binding.recycleview.setAdapter(adapter);
          }
        }
      }

      @Override
      public boolean isBackUIThread() {
        return true;
      }

      @Override
      public void onFail(int errCode, String s) {
        // A transport failure stops the spinner, reattaches the adapter and toasts the error text
        // as given.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recycleview.setAdapter(adapter);
        ToastUtil.s(s);
      }
    });
  }
}
