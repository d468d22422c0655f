/*
 * Hosts four pages in a ViewPager2 under a TabLayout: the chat contact list and the
 * ConcernFragment, FansFragment and UpvoteFragment lists. initView builds the pages and attaches a
 * TabLayoutMediator that gives each tab a custom title view. It then restyles the titles as tabs
 * are selected. The optional "type" intent extra chooses which page is shown first.
 */
package com.landavo.world.page.message;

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
import com.landavo.world.databinding.ActivittyContactBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity<ActivittyContactBinding> {

    private ViewPageAdapter viewPageAdapter;

    /**
     * The starting page as a string from "0" to "3"; initView overwrites it with the intent extra,
     * which may be null.
     */
    private String type = "0";

    @Override
    protected ActivittyContactBinding getViewBinding() {
        return ActivittyContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
    }

    private void initView(){
        type = getIntent().getStringExtra("type");
        // Titles are indexed by page position, so their order must match mFragments below.
        String[] titles = {"亲密好友","关注","粉丝","获赞"};
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new TUIContactFragment());
        mFragments.add(new ConcernFragment());
        mFragments.add(new FansFragment());
        mFragments.add(new UpvoteFragment());

        viewPageAdapter = new ViewPageAdapter(this,mFragments);
        binding.vpContact.setAdapter(viewPageAdapter);
        // Keeps one page on each side of the current one built.
        binding.vpContact.setOffscreenPageLimit(1);
        binding.vpContact.setUserInputEnabled(true);

        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));

        new TabLayoutMediator(binding.tabLayout, binding.vpContact,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Every tab gets this custom view, and the selection listener below relies
                        // on that when it reads getCustomView().
                        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_contact,null);
                        TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                        // The initial styling assumes page 0 is selected: its title is bold black,
                        // and the others are normal grey.
                        if (position == 0) {
                            tvTitle.setTextColor(getColor(R.color.common_black));
                            tvTitle.setTypeface(null, Typeface.BOLD);
                        } else {
                            tvTitle.setTextColor(getColor(R.color.common_gray_858585));
                            tvTitle.setTypeface(null, Typeface.NORMAL);
                        }
                        tvTitle.setText(titles[position]); // 标题
                        tab.setCustomView(view);
                    }
                }
        ).attach();

        // Registered before the starting page is set below, so moving to that page restyles both
        // the newly selected tab and page 0's tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                binding.vpContact.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                tvTitle.setTextColor(getColor(R.color.common_black));
                tvTitle.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                tvTitle.setTextColor(getColor(R.color.common_gray_858585));
                tvTitle.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        binding.back.setOnClickListener(v -> finish());

        // A null extra leaves the pager on page 0, and any value outside "0" to "3" also falls
        // back to page 0; "2", for example, opens FansFragment.
        if(type != null) {
            switch (type) {
                case "0":
                    binding.vpContact.setCurrentItem(0);
                    break;
                case "1":
                    binding.vpContact.setCurrentItem(1);
                    break;
                case "2":
                    binding.vpContact.setCurrentItem(2);
                    break;
                case "3":
                    binding.vpContact.setCurrentItem(3);
                    break;
                default:
                    binding.vpContact.setCurrentItem(0);
                    break;
            }
        }
    }



}
