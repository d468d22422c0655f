/*
 * Hosts three record lists as swipeable tabs, with a date filter at the top. initView fills
 * fragmentList, binds it to the ViewPager2 and lets TabLayoutMediator build a custom title view
 * for each tab. The tab listener restyles the titles, records the current tab in mTabIdx and
 * notifies the newly selected fragment. Tapping the time label opens a date dialog. The chosen
 * date is kept in mSelectTime, shown by refreshUI and passed to the fragment of the current tab.
 */
package com.landavo.world.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landavo.world.R;
import com.landavo.world.adapter.ViewPageAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.YMDData;
import com.landavo.world.databinding.ActivityLotteryRecordsBinding;
import com.landavo.world.inter.BackDataListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取记录
 */
public class LotteryRecordsActivity extends BaseActivity<ActivityLotteryRecordsBinding> {
    /**
     * Position of the tab last selected; it picks which fragment receives a new time filter. It
     * starts at 0 to match the pager's first page.
     */
    int mTabIdx = 0;
    /**
     * Holds the pages in tab order. The casts by index in the tab and time handlers depend on
     * positions 0, 1 and 2 holding InvitedFragment, TaskFragment and NormalFragment, in that
     * order.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected ActivityLotteryRecordsBinding getViewBinding() {
        return ActivityLotteryRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles are read by pager position, so their order must match fragmentList.
        String[] tabTitles = {"邀请", "任务", "普通"};

        fragmentList.add(new InvitedFragment());
        fragmentList.add(new TaskFragment());
        fragmentList.add(new NormalFragment());

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(this, fragmentList);
        binding.vpLottery.setAdapter(viewPageAdapter);
        // Keeps one page on each side of the shown one alive, so neighbouring fragments keep their
        // state while swiping.
        binding.vpLottery.setOffscreenPageLimit(1);
        binding.vpLottery.setUserInputEnabled(true);

        // The mediator links tab and pager positions both ways and calls onConfigureTab once per
        // page when attached.
        new TabLayoutMediator(binding.tlLottery, binding.vpLottery, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Selected tabs get 20sp bold text with the indicator shown; unselected tabs get
                // 16sp normal text with it hidden. Both colours come from the same resource, so
                // only size, weight and indicator tell them apart.
                int selectedTextSize = 20;
                int unselectedTextSize = 16;
                int selectedTextcolor = getColor(R.color.text3);
                int unselectedTextcolor = getColor(R.color.text3);

                // 使用LayoutInflater加载自定义的布局文件
                View customView = LayoutInflater.from(LotteryRecordsActivity.this).inflate(R.layout.tab_layout_text, null);
                TextView textView = customView.findViewById(R.id.tv_tab_title);
                View viewIndicator = customView.findViewById(R.id.tab_indicator);

                // 设置默认选中的Tab
                if (position == 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
                    textView.setTextColor(selectedTextcolor);
                    textView.setTypeface(null, Typeface.BOLD);
                    viewIndicator.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize);
                    textView.setTextColor(unselectedTextcolor);
                    textView.setTypeface(null, Typeface.NORMAL);
                    viewIndicator.setVisibility(View.GONE);
                }

                textView.setText(tabTitles[position]);
                tab.setCustomView(customView);
            }
        }).attach();

        binding.tlLottery.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //改变Tab状态
                Log.i(TAG, "onTabSelected: " + tab.getPosition());
                // Keeps the pager in step with a tapped tab.
                binding.vpLottery.setCurrentItem(tab.getPosition());

                // Every tab received its custom view in onConfigureTab, so these lookups find the
                // title and the indicator.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View viewIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);

                int selectedTextSize = 20;
                int selectedTextcolor = getColor(R.color.text3);

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
                textView.setTextColor(selectedTextcolor);
                textView.setTypeface(null, Typeface.BOLD);
                viewIndicator.setVisibility(View.VISIBLE);

                mTabIdx = tab.getPosition();

                // Tells the newly shown fragment that it was selected. Each cast must match the
                // fragment type stored at that position.
                if (mTabIdx == 0){
                    ((InvitedFragment)fragmentList.get(0)).setTabSelect();
                }
                else  if (mTabIdx == 1){
                    ((TaskFragment)fragmentList.get(1)).setTabSelect();
                }
                else  if (mTabIdx == 2){
                    ((NormalFragment)fragmentList.get(2)).setTabSelect();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //重置Tab状态
                Log.i(TAG, "onTabUnselected: " + tab.getPosition());
                // Undoes, on the tab being left, the styling that onTabSelected applied.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View viewIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);

                int unselectedTextSize = 16;
                int unselectedTextcolor = getColor(R.color.text3);

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize);
                textView.setTextColor(unselectedTextcolor);
                textView.setTypeface(null, Typeface.NORMAL);
                viewIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tab被重新选择时触发
            }
        });

        binding.tvTime.setOnClickListener(v -> {
            showTimeSelect();
        });

        // This listener replaces the one set at the start of initView; both finish the activity.
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The date chosen in the dialog, or null when none has been chosen; refreshUI shows null as
     * the "全部" label.
     */
    YMDData mSelectTime;

    void showTimeSelect(){
        DialogYmdDateSelect dialogYmdDateSelect = new DialogYmdDateSelect(this, R.style.BottomDialogStyle);
        dialogYmdDateSelect.setOwnerActivity(this);
        dialogYmdDateSelect.setShowTvAll(true);
        dialogYmdDateSelect.setBackDataListener(new BackDataListener<YMDData>() {
            @Override
            public void back(YMDData data) {
                // Stored before refreshUI runs, so the label shows the new choice.
                mSelectTime = data;

                refreshUI();

                // Only the fragment of the current tab receives the new time here; the other
                // fragments are not updated by this handler.
                if (mTabIdx == 0){
                    ((InvitedFragment)fragmentList.get(0)).setSelectTime(mSelectTime);
                }
                else  if (mTabIdx == 1){
                    ((TaskFragment)fragmentList.get(1)).setSelectTime(mSelectTime);
                }
                else  if (mTabIdx == 2){
                    ((NormalFragment)fragmentList.get(2)).setSelectTime(mSelectTime);
                }
            }
        });
        dialogYmdDateSelect.show();
    }

    void refreshUI(){
        // A null time shows "全部"; otherwise the date is formatted by toStringWithXie_.
        if (mSelectTime == null){
            binding.tvTime.setText("全部");
        }
        else {
            binding.tvTime.setText(mSelectTime.toStringWithXie_());
        }
    }

}
