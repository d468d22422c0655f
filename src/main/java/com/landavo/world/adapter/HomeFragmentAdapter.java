package com.landavo.world.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The Me and profile pages' tabs: the same pager as ViewPageCommonAdapter.
 */
public class HomeFragmentAdapter extends ViewPageCommonAdapter {
    public HomeFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
