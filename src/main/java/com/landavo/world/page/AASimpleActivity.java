/*
 * Runs a screen that inflates the main layout binding and, in onCreate, calls fitStatusBar, init
 * and refreshUI in that order; both hooks have empty bodies.
 */
package com.landavo.world.page;

import android.os.Bundle;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.MainLayoutBinding;

public class AASimpleActivity extends BaseActivity<MainLayoutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }


    @Override
    protected MainLayoutBinding getViewBinding() {
        return MainLayoutBinding.inflate(getLayoutInflater());
    }


    void init(){

    }

    void refreshUI(){

    }


}
