package com.landavo.world.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pager of ViewPageComAdapter, with tab titles paired by index with its fragments.
 */
public class ViewPageCommonAdapter extends ViewPageComAdapter {
    private final List<String> titles;

    public ViewPageCommonAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
