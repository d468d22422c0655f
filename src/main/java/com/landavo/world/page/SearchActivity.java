/*
 * Runs a search screen with two areas. One is a ranking area: a four-tab pager holding
 * HotSearchFragment and three HotListFragment pages built with 1, 2 and 3. The other is a results
 * area: a two-tab pager holding SearchComFragment and SearchAuthorFragment. mShowHot picks which
 * area is visible, and refreshUI applies that choice. Typing non-empty text, or a keyword click
 * reported by HotSearchFragment through OnKeywordClickListener, pushes the query to both result
 * fragments through setRefresh and shows the results. Clearing the text or tapping cancel shows
 * the ranking area again. initView must run before any edit or keyword click, because it creates
 * the two result fragments those paths call.
 */
package com.landavo.world.page;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landavo.world.R;
import com.landavo.world.adapter.ViewPageAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivitySearchBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements HotSearchFragment.OnKeywordClickListener {
    /**
     * True shows the ranking area and false shows the results area. It starts true, so the
     * refreshUI call in onCreate shows the ranking area first.
     */
    private boolean mShowHot = true;
    /**
     * Created in initView and kept in fields so the text watcher and onKeywordClick can pass each
     * query to these fragments.
     */
    private SearchComFragment searchComFragment;
    private SearchAuthorFragment searchAuthorFragment;

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        // initView must come first, because refreshUI reads views that initView has already set
        // up.
        refreshUI();
    }

    private void initView() {
        binding.pageTopview.pageTitle.setText("搜索");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());

        // Titles are looked up by tab position in onConfigureTab, so their order must match the
        // fragment list built below.
        String[] mTabTitles = new String[]{"热榜", "日榜", "周榜", "月榜"};
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(new HotSearchFragment());
        list.add(new HotListFragment(1));
        list.add(new HotListFragment(2));
        list.add(new HotListFragment(3));
        ViewPageAdapter adapter = new ViewPageAdapter(this, list);
        binding.viewPager.setAdapter(adapter);
        // With a limit of 1, ViewPager2 keeps one page on each side of the current page created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setUserInputEnabled(true);//是否拦截滚动事件，false可以拦截

        // 设置Tab自动选中第一个
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));

        // TabLayoutMediator builds one tab for each adapter page and calls onConfigureTab for each
        // of them. attach() needs the adapter set above it, so this call must stay after
        // setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            /* 绑定Tab和ViewPager2 */
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The custom view set here is the one the selection listener below finds again
                // through getCustomView.
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_contact, null); // 自定义Tab标题布局
                TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                View tabIcon = view.findViewById(R.id.tabicon);
                // 初始化Tab样式
                if (position == 0) {
                    tvTitle.setTextColor(getColor(R.color.common_black)); //被选中的文字颜色
                    tvTitle.setTypeface(null, Typeface.BOLD);
                    tabIcon.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(getColor(R.color.common_gray_858585));
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                    tabIcon.setVisibility(View.GONE);
                }
                tvTitle.setText(mTabTitles[position]);
                tab.setCustomView(view);
            }
        }).attach();
        // 设置点击非选中Tab直接切换页面
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中时包含了ViewPager2的切换，管理页面：ViewPager2切换页面，Tabs随之选中的背景变化
                binding.viewPager.setCurrentItem(tab.getPosition());
                // Applies the same selected style that onConfigureTab gives position 0.
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tvTitle.setTextColor(getColor(R.color.common_black));
                tvTitle.setTypeface(null, Typeface.BOLD);
                tabIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Puts back the unselected style from onConfigureTab.
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tvTitle.setTextColor(getColor(R.color.common_gray_858585));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                tabIcon.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box returns to the ranking area without sending any request.
                if (TextUtils.isEmpty(editable.toString())) {
                    mShowHot = true;
                } else {
                    // Every non-empty edit, which means every keystroke, starts a new first-page
                    // search in both fragments. SearchAuthorFragment drops replies to requests
                    // that have been overtaken.
                    mShowHot = false;
                    searchAuthorFragment.setRefresh(editable.toString());
                    searchComFragment.setRefresh(editable.toString());
                }
                refreshUI();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            // setText("") also fires afterTextChanged, which sets mShowHot and calls refreshUI on
            // its own. The next two lines repeat that result.
            binding.edtSearch.setText("");
            mShowHot = true;
            refreshUI();
        });

        // Same indexing rule as the ranking tabs: titles must follow the order of contentList.
        String[] mTabContentTitles = new String[]{"帖子", "用户"};
        List<Fragment> contentList = new ArrayList<Fragment>();
        // These are created after the text watcher is registered, but the watcher only fires on
        // later edits, so they exist by then.
        searchComFragment = new SearchComFragment();
        searchAuthorFragment = new SearchAuthorFragment();
        contentList.add(searchComFragment);
        contentList.add(searchAuthorFragment);
        ViewPageAdapter contentAdapter = new ViewPageAdapter(this, contentList);
        binding.viewPagerSearchContent.setAdapter(contentAdapter);
        binding.viewPagerSearchContent.setOffscreenPageLimit(1);
        binding.viewPagerSearchContent.setUserInputEnabled(true);//是否拦截滚动事件，false可以拦截

        binding.tabLayoutSearchContent.selectTab(binding.tabLayoutSearchContent.getTabAt(0));

        new TabLayoutMediator(binding.tabLayoutSearchContent, binding.viewPagerSearchContent, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_contact, null); // 自定义Tab标题布局
                TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                View tabIcon = view.findViewById(R.id.tabicon);
                // 初始化Tab样式
                if (position == 0) {
                    // Same styling scheme as the ranking tabs, but using literal colors instead of
                    // color resources.
                    tvTitle.setTextColor(Color.parseColor("#000000"));
                    tvTitle.setTypeface(null, Typeface.BOLD);
                    tabIcon.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(Color.parseColor("#858585"));
                    tvTitle.setTypeface(null, Typeface.NORMAL);
                    tabIcon.setVisibility(View.GONE);
                }
                tvTitle.setText(mTabContentTitles[position]);
                tab.setCustomView(view);
            }
        }).attach();
        // 设置点击非选中Tab直接切换页面
        binding.tabLayoutSearchContent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中时包含了ViewPager2的切换，管理页面：ViewPager2切换页面，Tabs随之选中的背景变化
                binding.viewPagerSearchContent.setCurrentItem(tab.getPosition());
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tvTitle.setTextColor(Color.parseColor("#000000"));
                tvTitle.setTypeface(null, Typeface.BOLD);
                tabIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tvTitle.setTextColor(Color.parseColor("#858585"));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                tabIcon.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows exactly one of llHot and llSearchContent, based on mShowHot.
     */
    void refreshUI() {
        if (mShowHot) {
            binding.llHot.setVisibility(View.VISIBLE);
            binding.llSearchContent.setVisibility(View.GONE);
        } else {
            binding.llHot.setVisibility(View.GONE);
            binding.llSearchContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The keyword is not written into edtSearch, so the search box keeps whatever text it already
     * had while the results area shows this keyword's results.
     */
    @Override
    public void onKeywordClick(String keyword) {
        // 处理点击事件，根据关键字进行搜索
        mShowHot = false;
        searchAuthorFragment.setRefresh(keyword);
        searchComFragment.setRefresh(keyword);
        refreshUI();
    }
}
