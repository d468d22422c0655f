// Stand-in for TUIKit's TUIContactFragment (not served): lists the users that the IM stand-in
// (com.landavo.stub.im.ImStandIn) has chats with.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landavo.stub.im.ImListViews;
import com.landavo.stub.im.ImStandIn;

public class TUIContactFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ImListViews.create(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        ImListViews.fill(getView(), ImStandIn.ins().getPeers(), "暂无联系人");
    }
}
