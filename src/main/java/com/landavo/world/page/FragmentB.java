/*
 * Hosts two FragmentBChild lists, of type 0 and type 1, in a ViewPager tied to a TabLayout.
 * onViewCreated first offsets the header by the status-bar height. init then builds the parallel
 * title and fragment lists, hands the fragments to ViewPageComAdapter, links the tabs to the pager
 * and calls setIndicatorStyle. That method swaps in custom tab views: the selected tab gets bold
 * size-20 text with its icon shown, and unselected tabs get normal size-16 text with the icon
 * gone. Both looks are updated on every selection change, and the selected index is saved to local
 * storage.
 */
package com.landavo.world.page;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavo.world.R;
import com.landavo.world.adapter.ViewPageComAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.databinding.FragmentBBinding;
import com.landavo.world.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentB  extends BaseFragment<FragmentBBinding> {

    ViewPageComAdapter mAdapter ;
    /**
     * Parallel to mListTitle: the fragment at index i is the page whose tab shows title i, and
     * setIndicatorStyle sizes its loop from this list.
     */
    List<Fragment> mFragmentList=new ArrayList<>();
    private List<String> mListTitle = new ArrayList<>();
    /**
     * Index of the tab drawn as selected. It starts at 0, so the first tab is highlighted before
     * any selection callback fires, and onTabSelected keeps it current.
     */
    int mTabSelectIdx=0;

    @Override
    protected FragmentBBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBBinding.inflate(inflater,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fitStatusBar();
        init();
    }

    /**
     * Adds a top margin equal to the status-bar height so allView sits below the status bar. Only
     * RelativeLayout and LinearLayout parents are handled; under any other parent the layout is
     * left unchanged. The params object is changed in place, and the first layout pass after
     * onViewCreated picks that up.
     */
    protected void fitStatusBar(){
        View allView = binding.allView;
        if (allView!=null){
            if (allView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) allView.getLayoutParams();
                layoutParams.setMargins(0,getStatusBarHeight(getContext()),0,0);
            } else if (allView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) allView.getLayoutParams();
                layoutParams.setMargins(0,getStatusBarHeight(getContext()),0,0);
            }

        }
    }

    void init(){

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Titles and fragments must be added in the same order, since both lists are read by
        // position.
        mListTitle.add("官方推荐");
        mListTitle.add("最新");
        mFragmentList.add(new FragmentBChild(0));
        mFragmentList.add(new FragmentBChild(1));
        mAdapter =new ViewPageComAdapter(getChildFragmentManager(),mFragmentList);
        binding.viewPager.setAdapter(mAdapter);
        // setupWithViewPager builds one tab per adapter page. setIndicatorStyle has to run after
        // it, because getTabAt(i) needs those tabs to exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setIndicatorStyle();
    }

    /**
     * 设置指示器样式
     */
    private  void setIndicatorStyle() {
        // Example: with mTabSelectIdx 0, tab 0 gets bold size-20 text and a visible tabicon, while
        // tab 1 gets normal size-16 text and tabicon GONE.
        for (int i = 0; i < mFragmentList.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView textView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View viewById = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
            if (mTabSelectIdx==i){
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setText(mListTitle.get(i));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(20);
                viewById.setVisibility(View.VISIBLE);
            }else {
                textView.setText(mListTitle.get(i));
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(16);
                viewById.setVisibility(View.GONE);
            }

        }

        // Registered after the initial styling, so the starting look comes from mTabSelectIdx
        // rather than from a callback.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTabSelectIdx = tab.getPosition();
                // The selected index is stored as a string under open_sq_idx_key.
                AppUtils.setLocalStorage("open_sq_idx_key",String.valueOf(mTabSelectIdx));
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView= tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.BOLD);
                // Moves the pager to the tapped tab so that tab and page stay in step.
                binding.viewPager.setCurrentItem(tab.getPosition());
                textView.setTextSize(20);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab that loses selection returns to the unselected look set in the loop above:
                // normal size-16 text and tabicon GONE.
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView textView= tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(16);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
