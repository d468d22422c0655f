/*
 * Shows a vertical list of top search keywords, fetched when the view is created and again on each
 * pull-to-refresh. Taps are forwarded instead of handled here. onAttach requires the host context
 * to implement OnKeywordClickListener and throws otherwise. The item click handler passes the
 * tapped keyword to that host, and onDetach drops the reference. Both network callbacks return
 * early when isValid() reports false, so they touch no views then.
 */
package com.landavo.world.page;

import android.content.Context;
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
import com.landavo.world.adapter.HotSearchAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.RequestParams_a_black;
import com.landavo.world.data.ShopTopBean;
import com.landavo.world.databinding.FragmentHotSearchBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

  private HotSearchAdapter adapter;
  /**
   * Chooses between replacing the list (0) and appending to it (above 0) in getData's success
   * path.
   */
  int beginIndex = 0;
  /**
   * Set in onAttach from the host context and cleared in onDetach, so it is only non-null while
   * the fragment is attached.
   */
  private OnKeywordClickListener onKeywordClickListener;

  @Override
  protected FragmentHotSearchBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentHotSearchBinding.inflate(inflater,container,false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    getData();
  }

  private void initView() {
    binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green,null));
    binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    adapter = new HotSearchAdapter();
    binding.recyclerview.setAdapter(adapter);
    binding.swipeRefreshLayout.setRefreshing(true);
    binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A refresh reuses getData as is. The request itself does not depend on beginIndex.
        getData();
      }
    });
      adapter.addOnItemChildClickListener(R.id.ll_hot, new BaseQuickAdapter.OnItemChildClickListener<ShopTopBean.TopSearchListBean>() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<ShopTopBean.TopSearchListBean, ?> adapter, @NonNull View view, int position) {
          // The keyword is taken from the tapped bean. The null check means a tap that arrives
          // after onDetach is dropped.
          String keyword = adapter.getItem(position).getKeyword();
          if (onKeywordClickListener != null) {
            onKeywordClickListener.onKeywordClick(keyword);
          }
        }
      });
  }

  private void getData() {
    RequestParams_a_black requestParams_a_black = new RequestParams_a_black();
    // Each request starts at index 0 with pageNum 10, however often it is repeated.
    requestParams_a_black.body.searchCriteria.beginIndex = 0;
    requestParams_a_black.body.searchCriteria.pageNum = 10;
    HttpUtils.ins().getShowTopSearch(requestParams_a_black, new HttpRequestListener() {
      @Override
      public void onSucess(String json) {
        // Returns before any view access when isValid() is false; the spinner is then left as it
        // was.
        if (isValid()==false) return;
        binding.swipeRefreshLayout.setRefreshing(false);
        ShopTopBean shopTopBean = GsonUtil.toObject(json, ShopTopBean.class);
        // An unparsable body, a missing or empty list and a non-200 code all show the empty_view
        // state layout instead of rows.
        if (null ==shopTopBean || null == shopTopBean.getTopSearchList() || shopTopBean.getTopSearchList().isEmpty()
                || shopTopBean.getCode() != 200) {
          binding.recyclerview.setAdapter(adapter);
          adapter.notifyDataSetChanged();
          adapter.setStateViewEnable(true);
          adapter.setStateViewLayout(getContext(),R.layout.empty_view);
          // Only a parsed non-200 reply shows a toast. It shows resMsg, or the fixed fallback text
          // when resMsg is empty, and beginIndex is stepped back by one only while above 0.
          if (null!=shopTopBean && shopTopBean.getCode() != 200) {
            ToastUtil.s(TextUtils.isEmpty(shopTopBean.getResMsg())?"请重试":shopTopBean.getResMsg());
            if (beginIndex>0) {
              beginIndex--;
            }
          }
          return;
        }
        if (shopTopBean.getCode() == 200) {
          // beginIndex 0 replaces the whole list with submitList; any higher value appends with
          // addAll.
          if (beginIndex == 0) {
            adapter.submitList(shopTopBean.getTopSearchList());
          }else {
            adapter.addAll(shopTopBean.getTopSearchList());
          }
          if (shopTopBean.getTopSearchList().size()<=10 && beginIndex > 0) {
            binding.recyclerview.setAdapter(adapter);
          }
        }
      }

      @Override
      public boolean isBackUIThread() {
        return true;
      }

      @Override
      public void onFail(int errCode, String s) {
        // The same isValid() guard as the success path, then the spinner stops and the error text
        // is toasted.
        if (isValid()==false) return;
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerview.setAdapter(adapter);
        ToastUtil.s(s);
      }
    });
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Throws RuntimeException at attach time if the host lacks the interface, so missing wiring
    // fails at once instead of making keyword taps do nothing.
    if (context instanceof OnKeywordClickListener) {
      onKeywordClickListener = (OnKeywordClickListener) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement OnKeywordClickListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the host reference so the detached activity is not held after this point.
    onKeywordClickListener = null;
  }

  /**
   * The host implements this to receive the keyword string of a tapped row.
   */
  public interface OnKeywordClickListener {
    void onKeywordClick(String keyword);
  }
}
