// Stand-in for TUIKit's TUIConversationFragment (not served): lists the joined groups and chats
// that the IM stand-in (com.landavo.stub.im.ImStandIn) holds; a chat's row opens its chat page (ImChatActivity).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.landavo.stub.im.ImChatActivity;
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
        int groups = rows.size();
        List<String> peers = ImStandIn.ins().getPeers();
        rows.addAll(peers);
        LinearLayout list = ImListViews.fill(getView(), rows, "暂无会话");
        // Group rows get no click handler here, whereas in TUIKit tapping any conversation, group
        // chats included, opens its chat.
        for (int i = 0; i < peers.size(); i++) {
            String peer = peers.get(i);
            list.getChildAt(groups + i).setOnClickListener(v -> ImChatActivity.open(v.getContext(), peer));
        }
    }
}
