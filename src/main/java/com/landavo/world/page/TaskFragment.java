/*
 * Shows reward categories as swipeable tabs, each page a TaskFragmentChild listing ticket records
 * for that category. Once the view exists, rewardClassify() fetches the categories. On success it
 * rebuilds listTab with a local "全部" entry of type -1 first, then the server categories in order.
 * init() then builds one child per listTab entry into fragmentList, puts them in a ViewPager2 and
 * links it to the TabLayout with a TabLayoutMediator. setSelectTime and setTabSelect pass calls on
 * to every child in fragmentList, which is empty until init() has run.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landavo.world.R;
import com.landavo.world.adapter.ViewPageAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.ResponseResult_rolltask;
import com.landavo.world.data.YMDData;
import com.landavo.world.databinding.FragmentTaskBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {
  List<Fragment> fragmentList = new ArrayList<>();
  List<ResponseResult_rolltask.RewardClassifyListBean> listTab = new ArrayList<>();

  /**
   * Asks every built child to reload its first page; each child reads the date itself from its
   * host activity.
   */
  public void setSelectTime(YMDData mSelectTime) {
    for (int i = 0; i < fragmentList.size(); i++) {
      Fragment fragment = fragmentList.get(i);
      ((TaskFragmentChild) fragment).setSelectTime(mSelectTime);
    }
  }

  public void setTabSelect() {
    // Nothing is forwarded while this fragment is not visible, and each child also checks its own
    // visibility.
    if (!isVisible()) return;
    for (int i = 0; i < fragmentList.size(); i++) {
      Fragment fragment = fragmentList.get(i);
      ((TaskFragmentChild) fragment).setTabSelect();
    }
  }

  @Override
  protected FragmentTaskBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentTaskBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rewardClassify();
  }

  void rewardClassify() {
    HttpUtils.ins().rewardClassify(new HttpRequestListener() {
      @Override
      public void onSucess(String json) {
        ResponseResult_rolltask resData = GsonUtil.toObject(json, ResponseResult_rolltask.class);
        // An unparseable response leaves listTab and the pages as they were.
        if (resData == null) return;
        if (resData.code == 200) {
          // When the category list is null, listTab keeps its previous entries and init() still
          // rebuilds pages from them. If the server returns two categories, listTab holds three
          // entries and there are three pages, with page 0 showing "全部".
          if (resData.rewardClassifyList != null) {
            listTab.clear();
            ResponseResult_rolltask.RewardClassifyListBean all = new ResponseResult_rolltask.RewardClassifyListBean();
            all.name = "全部";
            // Type -1 marks the all-records tab; a child only sends a rewardName filter when its
            // type is above -1.
            all.type = -1;
            listTab.add(all);
            listTab.addAll(resData.rewardClassifyList);
          }
          init();
        }
      }

      @Override
      public void onFail(int code, String json) {
      }

      @Override
      public boolean isBackUIThread() {
        return true;
      }
    });
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    LogUtil.i(TAG, "onHiddenChanged >>" + hidden);
  }

  void init() {
    // When isValid() is false no pages are built, though listTab is already updated.
    if (!isValid()) return;
    // Cleared first so a repeated response replaces the pages instead of adding a second set of
    // children.
    fragmentList.clear();
    for (int i = 0; i < listTab.size(); i++) {
      ResponseResult_rolltask.RewardClassifyListBean data = listTab.get(i);
      fragmentList.add(new TaskFragmentChild(data));
    }
    ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getActivity(), fragmentList);
    binding.ViewPager.setAdapter(viewPageAdapter);
    // Keeps one page on each side of the current one alive.
    binding.ViewPager.setOffscreenPageLimit(1);//缓存页面数量
    binding.ViewPager.setUserInputEnabled(true);//设置左右是否可以滑动

    // The mediator calls onConfigureTab once per page to build each tab's custom view. Position 0
    // gets the selected style here because the listener added below is attached after the mediator
    // and so does not style the tab that starts selected.
    new TabLayoutMediator(binding.tlLottery, binding.ViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
      @Override
      public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_layout_task, null);
        TextView tabText = tabView.findViewById(R.id.tv_tab_title);
        if (position == 0) {//可设置默认选择项
          tabText.setTextColor(getContext().getColor(R.color._1e1e1e));
          tabText.setBackgroundResource(R.drawable.gray10_radius_bg);
        } else {
          tabText.setTextColor(getContext().getColor(R.color.common_gray_858585));
          tabText.setBackground(null);
        }
        // listTab and fragmentList have the same size, so every position normally finds a title.
        if (listTab.size() > position) {
          tabText.setText(listTab.get(position).name);
        }
        tab.setCustomView(tabView);
      }
    }).attach();
    binding.tlLottery.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        binding.ViewPager.setCurrentItem(tab.getPosition());
        // Each tab has a custom view from onConfigureTab, so getCustomView() is not null here; the
        // two callbacks swap the selected and unselected styles.
        TextView view = tab.getCustomView().findViewById(R.id.tv_tab_title);
        view.setTextColor(getContext().getColor(R.color._1e1e1e));
        view.setBackgroundResource(R.drawable.gray10_radius_bg);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        TextView view = tab.getCustomView().findViewById(R.id.tv_tab_title);
        view.setTextColor(getContext().getColor(R.color.common_gray_858585));
        view.setBackground(null);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }
}
