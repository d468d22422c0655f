/*
 * Shows two swipeable pages, JinbiFragment and CongCongFragment, under a TabLayout whose tabs use
 * a custom title view. initView builds the fragment list and a matching title array, hands the
 * list to ViewPageAdapter on the ViewPager2, then links tabs and pages with TabLayoutMediator. A
 * tab listener keeps the pager position and the title styling in step: the selected title is black
 * and bold, the others gray and normal.
 */
package com.landavo.world.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landavo.world.R;
import com.landavo.world.adapter.ViewPageAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivityAccountDetailBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户详情
 */
public class AccountDetailActivity extends BaseActivity<ActivityAccountDetailBinding> {

    private ViewPageAdapter viewPageAdapter;

    @Override
    protected ActivityAccountDetailBinding getViewBinding() {
        return ActivityAccountDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
    }

    private void initView() {
        binding.pageTopview.pageTitle.setText("账户详情");
        binding.pageTopview.btnBack.setOnClickListener(view -> finish());


        // onConfigureTab looks titles up by page position, so this array must keep the same length
        // and order as the fragments list below.
        final String[] tabTitles = new String[]{"金币记录", "葱花记录"};
        // 创建一个集合,装填Fragment
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new JinbiFragment());
        fragments.add(new CongCongFragment());

        // 创建ViewPager适配器
        viewPageAdapter = new ViewPageAdapter(this,fragments);



        // 给ViewPager添加适配器
        binding.vpContact.setAdapter(viewPageAdapter); // 为viewpager2设置适配器
        // With only two pages, a limit of one keeps the neighbouring page alive, so both fragments
        // stay created while the user swipes between them.
        binding.vpContact.setOffscreenPageLimit(1);

        // 允许用户滑动切换页面
        binding.vpContact.setUserInputEnabled(true);



        // 选中第一个tab
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));

        // attach TabLayout with ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.vpContact, new TabLayoutMediator.TabConfigurationStrategy() {
            // TabItem中的内容
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // onConfigureTab runs once per page when the mediator attaches. The view is
                // inflated without a parent so that setCustomView can take it. Position 0 starts
                // with the selected style to match the pager's first page.
                View v = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_contact, null);
                TextView tvTabTitle = v.findViewById(R.id.tv_tab_title);

                // 对Tab内的TextView进行设置
                if (position == 0) {
                    tvTabTitle.setTextColor(getColor(com.landavo.world.R.color.common_black));
                    tvTabTitle.setTypeface(null, Typeface.BOLD);

                } else {
                    tvTabTitle.setTextColor(getColor(com.landavo.world.R.color.common_gray_858585));
                    tvTabTitle.setTypeface(null, Typeface.NORMAL);

                }
                tvTabTitle.setText(tabTitles[position]);

                tab.setCustomView(v);

            }
        }).attach();

        // 给TabLayout添加选中监听，选中时切换vpContact的当前页
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {  // tab选中切换的监听
            // Tab从未选中->选中 回调的方法
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The mediator already links tab and page, so the main work of this callback is
                // restyling the title.
                binding.vpContact.setCurrentItem(tab.getPosition());
                // View层面
                TextView tv_selected = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tv_selected.setTextColor(getColor(R.color.common_black));
                tv_selected.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tab从选中->未选中 回调的方法
                TextView tv_unselected = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tv_unselected.setTextColor(getColor(R.color.common_gray_858585));
                tv_unselected.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tab选中状态下,再次被点击时回调的方法
            }
        });


    }
}
