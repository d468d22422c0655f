/*
 * Switches the R.id.fl container between a gold ranking fragment and a ticket ranking fragment by
 * hiding one and adding or showing the other. Each fragment is created lazily and afterwards only
 * hidden or shown, so it keeps its state while hidden. mIsShowTicket records which side is
 * visible; the imgTab button flips it, and each fragment's BackDataListener callback switches to
 * the other side. onCreate first takes back any fragments the FragmentManager restored after
 * recreation, then shows the side that matches their visibility.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivityHotRankBinding;
import com.landavo.world.inter.BackDataListener;

/**
 * 热门排行
 */
public class ActivityHotRank extends BaseActivity<ActivityHotRankBinding> {
    /**
     * 是否显示奖券版
     */
    boolean mIsShowTicket = false;
    FragmentHotRankGold mGoldFragment = null;
    FragmentHotRankTicket mTicketFragment = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        // Fragments restored after recreation are reused and get their listeners back.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHotRankGold) {
                mGoldFragment = (FragmentHotRankGold) f;
                mGoldFragment.setBackDataListener(new BackDataListener() {
                    @Override
                    public void back(Object obj) {
                        mIsShowTicket = true;
                        toTicketUI();
                    }
                });
            } else if (f instanceof FragmentHotRankTicket) {
                mTicketFragment = (FragmentHotRankTicket) f;
                mTicketFragment.setBackDataListener(new BackDataListener() {
                    @Override
                    public void back(Object obj) {
                        mIsShowTicket = false;
                        toGoldFragment();
                    }
                });
                // A visible restored ticket fragment means the ticket side was showing. If no
                // ticket fragment was restored, the flag keeps its initial false.
                mIsShowTicket = !f.isHidden();
            }
        }
        // mIsShowTicket is false on a fresh start, so the gold ranking is shown first.
        if (mIsShowTicket){
            toTicketUI();
        } else {
            toGoldFragment();
        }

    }

    @Override
    protected ActivityHotRankBinding getViewBinding() {
        return ActivityHotRankBinding.inflate(getLayoutInflater());
    }


    void init(){
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgTab.setOnClickListener(v -> {
            // The flag is toggled first, so the branch below shows the side it now names.
            mIsShowTicket = !mIsShowTicket;
            if (mIsShowTicket){
                toTicketUI();
            } else {
                toGoldFragment();
            }
        });
    }

    /**
     * 切换成黄金的ui
     */
    void toGoldFragment(){
        // imgTab gets a different image on each side; toTicketUI sets the other one.
        binding.imgTab.setImageResource(R.mipmap.xugold_jiangquananniu);

        //获取fragment管理器
        FragmentTransaction transaction  =   getSupportFragmentManager().beginTransaction();
        // The hide and the add or show go in one transaction, so the swap is applied together on
        // commit.
        if (mTicketFragment != null){
            transaction.hide(mTicketFragment);
        }

        // The fragment is created on first use only. Later calls just show the existing instance,
        // so repeated toggles never stack fragments in R.id.fl.
        if (mGoldFragment == null){
            //创建了fragment
            mGoldFragment = new FragmentHotRankGold();
            mGoldFragment.setBackDataListener(new BackDataListener() {
                @Override
                public void back(Object obj) {
                    mIsShowTicket = true;
                    toTicketUI();
                }
            });
            //添加到ui上
            transaction.add( R.id.fl, mGoldFragment);
        } else {
            //显示出来
            transaction.show(mGoldFragment);
        }
        transaction.commit();

    }





    /**
     * 切换到奖券ui
     */
    void toTicketUI(){
        binding.imgTab.setImageResource(R.mipmap.hotrank_btn_gold);

        //获取fragment管理器
        FragmentTransaction transaction  =   getSupportFragmentManager().beginTransaction();
        if (mGoldFragment != null){
            transaction.hide(mGoldFragment);
        }

        // Mirrors toGoldFragment with the roles reversed: the gold fragment is hidden, and the
        // ticket fragment is created on first use with a listener that flips back to gold.
        if (mTicketFragment == null){
            //创建了fragment
            mTicketFragment = new FragmentHotRankTicket();
            mTicketFragment.setBackDataListener(new BackDataListener() {
                @Override
                public void back(Object obj) {
                    mIsShowTicket = false;
                    toGoldFragment();
                }
            });
            //添加到ui上
            transaction.add( R.id.fl, mTicketFragment);
        } else {
            //显示出来
            transaction.show(mTicketFragment);
        }
        transaction.commit();

    }
}
