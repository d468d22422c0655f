// Stand-in for TUIKit's TUIConversationFragment (not served): lists the joined groups and chats
// that the IM stand-in (com.landavo.stub.im.ImStandIn) holds.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landavo.stub.im.ImListViews;
import com.landavo.stub.im.ImStandIn;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ImListViews.create(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        List<String> rows = new ArrayList<>();
        for (String group : ImStandIn.ins().getGroups()) {
            rows.add("群聊 " + group);
        }
        rows.addAll(ImStandIn.ins().getPeers());
        ImListViews.fill(getView(), rows, "暂无会话");
    }
}
