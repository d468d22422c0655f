package com.landavo.world.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages over a fragment list kept by reference: callers append to it and then call
 * notifyDataSetChanged. No page titles (callers draw their own tab views).
 */
public class ViewPageComAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ViewPageComAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
