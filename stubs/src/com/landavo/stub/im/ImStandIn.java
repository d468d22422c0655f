// Stand-in for the Tencent IM cloud (imsdk/TUIKit login, groups, conversations), which cannot be
// reached here and whose native code does not load under Robolectric. Holds everything in memory; the
// one-to-one messages stay across logins, as the cloud keeps them.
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
    /** Every one-to-one message sent: {from, to, text}, oldest first. */
    private final List<String[]> messages = new ArrayList<>();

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

    /** Joins the group for the logged-in user; without an IM login nothing is kept and false is returned. */
    public synchronized boolean joinGroup(String groupId) {
        if (loginUser == null || loginUser.isEmpty())
            return false;
        groups.add(groupId);
        return true;
    }

    /** Opens (or reopens) a one-to-one chat with peerId. */
    public synchronized void openChat(String peerId) {
        peers.add(peerId);
    }

    /** Sends text from the logged-in user to peerId; without an IM login nothing is sent. */
    public synchronized void send(String peerId, String text) {
        if (loginUser != null)
            messages.add(new String[]{loginUser, peerId, text});
    }

    /** The messages between the logged-in user and peerId, oldest first: {from, to, text}. */
    public synchronized List<String[]> getMessages(String peerId) {
        List<String[]> out = new ArrayList<>();
        for (String[] m : messages)
            if (m[0].equals(loginUser) && m[1].equals(peerId) || m[0].equals(peerId) && m[1].equals(loginUser))
                out.add(m);
        return out;
    }

    public synchronized List<String> getGroups() {
        return new ArrayList<>(groups);
    }

    /** Users this user has chats with (opened, or with messages); the stand-in keeps no separate friend relation. */
    public synchronized List<String> getPeers() {
        Set<String> out = new LinkedHashSet<>(peers);
        for (String[] m : messages) {
            if (m[0].equals(loginUser)) out.add(m[1]);
            if (m[1].equals(loginUser)) out.add(m[0]);
        }
        return new ArrayList<>(out);
    }
}
