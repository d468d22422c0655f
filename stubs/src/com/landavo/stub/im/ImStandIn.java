// Stand-in for the Tencent IM cloud (imsdk/TUIKit login, groups, conversations), which cannot be
// reached here and whose native code does not load under Robolectric. Holds everything in memory.
package com.landavo.stub.im;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ImStandIn {
    private static final ImStandIn INS = new ImStandIn();

    private String loginUser;
    private final Set<String> groups = new LinkedHashSet<>();
    private final Set<String> peers = new LinkedHashSet<>();

    public static ImStandIn ins() {
        return INS;
    }

    public synchronized void login(String userId) {
        if (!userId.equals(loginUser)) {
            groups.clear();
            peers.clear();
        }
        loginUser = userId;
    }

    public synchronized void logout() {
        loginUser = null;
        groups.clear();
        peers.clear();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void joinGroup(String groupId) {
        groups.add(groupId);
    }

    /** Opens (or reopens) a one-to-one chat with peerId. */
    public synchronized void openChat(String peerId) {
        peers.add(peerId);
    }

    public synchronized List<String> getGroups() {
        return new ArrayList<>(groups);
    }

    /** Users this user has chats with; the stand-in keeps no separate friend relation. */
    public synchronized List<String> getPeers() {
        return new ArrayList<>(peers);
    }
}
