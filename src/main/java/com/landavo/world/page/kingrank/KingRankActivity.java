/*
 * Hosts two ranking fragments in the R.id.fl container and switches between them, with
 * mIsShowTicket recording which one is current. The tab image click and each fragment's
 * BackDataListener both flip that flag and call the matching switch method. That method adds the
 * target fragment on first use and later only shows it, hiding the other. initView always opens
 * the gold fragment, so every start begins on it.
 */
package com.landavo.world.page.kingrank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivityKingRankBinding;
import com.landavo.world.inter.BackDataListener;

public class KingRankActivity extends BaseActivity<ActivityKingRankBinding> {
    /**
     * True while the ticket fragment is the current one; it starts false because initView always
     * opens the gold fragment first.
     */
    boolean mIsShowTicket = false;
    @Override
    protected ActivityKingRankBinding getViewBinding() {
        return ActivityKingRankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // After recreation the fragment manager has already restored the fragments, so the
        // references are recovered here; otherwise the null checks in the switch methods would add
        // a second instance to the container.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof KingRankGoldFragment) mGoldFragment = (KingRankGoldFragment) f;
                else if (f instanceof KingRankTicketFragment) mTicketFragment = (KingRankTicketFragment) f;
            }
        }
        initView();

    }

    private void initView() {
        binding.back.setOnClickListener(v -> finish());

        toGoldFragment();
        //切换页面
        binding.imgTab.setOnClickListener(v -> {
            mIsShowTicket = !mIsShowTicket;
            if (mIsShowTicket){
                toTicketUI();
            }else {
                toGoldFragment();
            }
        });
    }
    KingRankTicketFragment mTicketFragment = null;
    void toTicketUI(){
        binding.imgTab.setImageResource(R.mipmap.icon_invite_goldtab);
        //显示竞猜门票fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mTicketFragment == null){
             mTicketFragment = new KingRankTicketFragment();
             fragmentTransaction.add(R.id.fl,mTicketFragment);
        }else {
            fragmentTransaction.show(mTicketFragment);
        }
        if(mGoldFragment!=null){
            fragmentTransaction.hide(mGoldFragment);
        }
        // The listener is set again on every switch, so a recovered fragment also gets one; its
        // back event resets the flag to false before switching, so the next tab click goes to the
        // ticket fragment again.
        mTicketFragment.setBackDataListener(new BackDataListener() {
            @Override
            public void back(Object data) {
                mIsShowTicket = false;
                toGoldFragment();
            }
        });
        fragmentTransaction.commit();
    }
    KingRankGoldFragment mGoldFragment = null;
    void toGoldFragment(){
        binding.imgTab.setImageResource(R.mipmap.icon_ivtick_jiangquantab);
        //显示金币榜fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mGoldFragment == null){
            mGoldFragment = new KingRankGoldFragment();
            fragmentTransaction.add(R.id.fl,mGoldFragment);
        }else {
            fragmentTransaction.show(mGoldFragment);
            if(mTicketFragment!=null){
                fragmentTransaction.hide(mTicketFragment);
            }
        }
        mGoldFragment.setBackDataListener(new BackDataListener() {
            @Override
            public void back(Object data) {
                mIsShowTicket = true;
                toTicketUI();
            }
        });
        fragmentTransaction.commit();
    }
}
