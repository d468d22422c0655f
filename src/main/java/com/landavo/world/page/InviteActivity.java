/*
 * Hosts two invite pages, a gold fragment and a ticket fragment, in the R.id.fl container and
 * switches between them with the tab image or with a callback from either fragment. mIsShowTicket
 * records which page is in front. toGoldFragment and toTicketUI each add their fragment on first
 * use, show it on later calls and hide the other one, so both fragments keep their state while
 * switching. On recreation, fragments the manager restored are removed first so that fresh ones
 * can be added.
 */
package com.landavo.world.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivityInviteBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.utils.EventUtil;

import org.greenrobot.eventbus.EventBus;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    private int mFrom;
    /**
     * Starts false and is not saved, so onCreate, including after recreation, always opens on the
     * gold page.
     */
    boolean mIsShowTicket = false;
    FragmentInviteGold mGoldFragment = null;
    FragmentInviteTicket mTicketFragment = null;

    @Override
    protected ActivityInviteBinding getViewBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        mFrom = getIntent().getIntExtra("from",-1);
        initView();
        // After recreation the fragment fields are null while the manager has already re-added the
        // old fragments; removing them keeps the add below from stacking a second copy in R.id.fl.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentInviteGold || f instanceof FragmentInviteTicket) {
                    restored.remove(f);
                }
            }
            restored.commit();
        }
        if(mIsShowTicket){toTicketUI();}else {toGoldFragment();}
    }

    private void initView() {
        binding.btnBack.setOnClickListener(v -> finish());
        binding.imgTab.setOnClickListener(v->{
            mIsShowTicket =!mIsShowTicket;
            if(mIsShowTicket) {toTicketUI();}else{ toGoldFragment();}
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a launch whose "from" extra equals 99 posts the event; without the extra mFrom is
        // -1 and nothing is sent.
        if (mFrom == 99) {
            EventBus.getDefault().post(new EventUtil("action_invite_homeme"));
        }
    }

    void toGoldFragment() {
        binding.imgTab.setImageResource(R.mipmap.icon_ivtick_jiangquantab);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if(mGoldFragment==null){
            mGoldFragment = new FragmentInviteGold();
            // Going back inside the gold fragment switches to the ticket page, and the ticket
            // fragment's listener does the reverse; both keep mIsShowTicket in step with the page
            // that is shown.
            mGoldFragment.setBackDataListener(new BackDataListener() {
                @Override
                public void back(Object object) {
                    mIsShowTicket = true;
                    toTicketUI();

                }
            });
            ft.add(R.id.fl,mGoldFragment);
        }else{
            ft.show(mGoldFragment);
        }
        if(mTicketFragment != null){ft.hide(mTicketFragment);}
        ft.commit();
    }

    void toTicketUI() {
        binding.imgTab.setImageResource(R.mipmap.icon_invite_goldtab);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if(mTicketFragment==null){
            mTicketFragment = new FragmentInviteTicket();
            mTicketFragment.setBackDataListener(new BackDataListener() {
                @Override
                public void back(Object object) {
                    mIsShowTicket = false;
                    toGoldFragment();
                }
            });
            ft.add(R.id.fl, mTicketFragment);
        } else {
            ft.show(mTicketFragment);
        }
        if(mGoldFragment != null){ft.hide(mGoldFragment);}
        ft.commit();
    }

}
