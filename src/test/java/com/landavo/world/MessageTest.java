/*
 * Robolectric tests of the messages tab: the group and conversation lists, chats between two
 * users, notices for likes, comments, official messages and violations, the contact tabs, and
 * people nearby. Each test seeds data through HttpUtils with send, which polls a one-slot reply
 * array, then opens MainActivity on its third tab with openTab and drives the screens by clicks.
 * Robolectric records started screens instead of launching them, so nextStarted and open read the
 * recorded Intent and build the activity from it. main holds the activity from the latest openTab,
 * and tab() and open() depend on it, so openTab must run first.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.stub.im.ImChatActivity;
import com.landavo.stub.im.ImStandIn;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_report;
import com.landavo.stub.server.Server;
import com.landavo.world.data.RequestParams_a_sendcom;
import com.landavo.world.data.RequestParams_a_up;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.page.fragment.MessageFragment;
import com.landavo.world.page.message.NearPeopleActivity;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Chats, notices, contacts and people nearby (the messages tab). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /** u1001's post in the seed. */
    static final String MY_POST = "p10001";

    /**
     * Set by openTab and replaced whenever a test reopens the tab as another user.
     */
    MainActivity main;

    @Before
    public void setUp() {
        // Gives each test the starting state from Stand.fresh before the IM login below.
        Stand.fresh();
        ImStandIn.ins().login("");   // no IM user: no groups or chats left by earlier tests
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void messageTabJoinsTheGroupAndListsIt() {
        openTab(null);   // a tourist has no IM login: the join fails and keeps no group
        Stand.until(() -> texts(tab().findViewById(R.id.fragment_container)).contains("暂无会话"));
        // texts(tab()) searches the whole tab, so the group label must be absent everywhere in it.
        assertFalse(texts(tab()).contains("群聊 @TGS#3QROUWVOG"));
        // The same test then opens the tab as a logged-in user, where the group row is expected.
        openTab();
        Stand.until(() -> texts(tab().findViewById(R.id.fragment_container)).contains("群聊 @TGS#3QROUWVOG"));
    }

    @Test
    public void twoUsersChatBothWaysAndReadBack() {
        openTab("13800000001");
        CommunityDetailActivity detail = PostDetailTest.open(MeTest.firstPostOf("u1002"));
        Stand.until(() -> detail.findViewById(R.id.iv_more).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_chat).performClick();
        // The chat is reached through the post's more dialog. nextStarted checks that the Intent
        // targets ImChatActivity before chat builds it.
        Activity chat = chat(nextStarted(ImChatActivity.class));
        say(chat, "你好");
        say(chat, "在吗");

        openTab("13800000002");
        // openTab rebuilds main as the second user, whose conversation list shows the first user's
        // IM id.
        chat = chat(conversation("100001_9009"));
        assertEquals(Arrays.asList("100001_9009: 你好", "100001_9009: 在吗"), messages(chat));
        say(chat, "你好呀");
        say(chat, "在的");

        openTab("13800000001");
        // Own lines and the peer's lines carry different prefixes, and the order follows sending
        // across both users.
        assertEquals(Arrays.asList("我: 你好", "我: 在吗", "100002_9009: 你好呀", "100002_9009: 在的"),
                messages(chat(conversation("100002_9009"))));
    }

    @Test
    public void likesAndCommentsOnMyPostList() {
        Stand.login("13800000002", "123456");
        RequestParams_a_comm like = new RequestParams_a_comm();
        like.body.community.id = MY_POST;
        send(l -> HttpUtils.ins().getCommunituLike(like, l));
        RequestParams_a_sendcom comment = new RequestParams_a_sendcom();
        comment.body.comment.communityId = MY_POST;
        comment.body.comment.content = "拍得真好";
        send(l -> HttpUtils.ins().getSendComment(comment, l));

        openTab();
        RecyclerView likes = open(R.id.tv_zan).findViewById(R.id.rv_mes_like);
        // The list fills asynchronously, so it is polled before its rows are read.
        Stand.until(() -> HighlightTest.rows(likes) == 1);
        assertEquals("阿花", HighlightTest.text(likes, 0, R.id.tv_name));
        likes.getChildAt(0).performClick();
        // The post page gets the post id in the id extra, and the home page gets the user id in
        // userId.
        assertEquals(MY_POST, nextStarted(CommunityDetailActivity.class).getStringExtra("id"));
        likes.getChildAt(0).findViewById(R.id.home_image).performClick();
        assertEquals("u1002", nextStarted(PersonHomeActivity.class).getStringExtra("userId"));

        RecyclerView comments = open(R.id.tv_comment).findViewById(R.id.rv_mes_comment);
        Stand.until(() -> HighlightTest.rows(comments) == 1);
        assertEquals("评论内容: 拍得真好", HighlightTest.text(comments, 0, R.id.tv_id));
        comments.getChildAt(0).performClick();
        assertEquals(MY_POST, nextStarted(CommunityDetailActivity.class).getStringExtra("id"));
        comments.getChildAt(0).findViewById(R.id.home_image).performClick();
        assertEquals("u1002", nextStarted(PersonHomeActivity.class).getStringExtra("userId"));
    }

    @Test
    public void aFailedLaterPageOfNoticesIsRetriedFromItsFooter() {
        Stand.login("13800000002", "123456");
        for (int i = 0; i < 11; i++) {   // a full page of comment notices and one more
            RequestParams_a_sendcom comment = new RequestParams_a_sendcom();
            comment.body.comment.communityId = MY_POST;
            comment.body.comment.content = "评论" + i;
            send(l -> HttpUtils.ins().getSendComment(comment, l));
        }
        openTab();
        RecyclerView comments = open(R.id.tv_comment).findViewById(R.id.rv_mes_comment);
        // The list's ConcatAdapter has the notices in its first part, so this count excludes the
        // load-more footer.
        RecyclerView.Adapter<?> notices = ((ConcatAdapter) comments.getAdapter()).getAdapters().get(0);
        Stand.until(() -> notices.getItemCount() == 10);
        int retry = com.chad.library.adapter4.R.id.load_more_load_fail_view;
        Server.stop();
        try {   // the footer comes into view and asks for the next page, which fails
            // The retry view is looked up on every poll because it only exists once the footer
            // shows its failure state.
            Stand.until(() -> HighlightTest.rows(comments) > 10 && comments.findViewById(retry) != null
                    && comments.findViewById(retry).getVisibility() == View.VISIBLE);
        } finally {
            // Restarted in finally, so a timed-out wait does not leave the server down for the
            // rest of the run.
            Server.start();
        }
        comments.findViewById(retry).performClick();
        Stand.until(() -> notices.getItemCount() == 11);
    }

    @Test
    public void officialAndViolationNoticesList() {
        for (String phone : new String[]{"13800000002", "13800000003", null}) {
            if (phone == null) tourist(); else Stand.login(phone, "123456");
            RequestParams_a_report report = new RequestParams_a_report();
            report.body.communityComplaint.communityId = MY_POST;
            report.body.communityComplaint.theme = "广告";
            send(l -> HttpUtils.ins().communitycomplaintCommunity(report, l));
        }

        openTab();
        RecyclerView official = open(R.id.tv_official).findViewById(R.id.rv_mes_official);
        Stand.until(() -> HighlightTest.rows(official) == 1);
        assertEquals("欢迎来到葱葱世界", HighlightTest.text(official, 0, R.id.tv_name));
        official.getChildAt(0).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.findViewById(R.id.tv_email) != null);
        // Runs pending main-looper work, so the dialog has been laid out before its width is read.
        shadowOf(Looper.getMainLooper()).idle();
        // at its layout's width (300dp), which the caller's inflating with no parent drops
        assertEquals(300 * main.getResources().getDisplayMetrics().density, notice.getWindow().getDecorView().getWidth(), 1);

        // The violation row opens the reported post, with its id in the id extra.
        RecyclerView illegal = open(R.id.tv_illegal).findViewById(R.id.rv_mes_illegal);
        Stand.until(() -> HighlightTest.rows(illegal) == 1);
        assertEquals("违规通知", HighlightTest.text(illegal, 0, R.id.tv_name));
        illegal.getChildAt(0).performClick();
        assertEquals(MY_POST, nextStarted(CommunityDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void contactTabsListFriendsFollowingFansAndLikes() {
        Stand.login("13800000002", "123456");
        RequestParams_a_up upvote = new RequestParams_a_up();
        upvote.body.community.id = MY_POST;
        send(l -> HttpUtils.ins().getCommunituUpvote(upvote, l));

        openTab();
        IMUtils.doChat("100003_9009");
        // Takes the chat start off the recorded list, so later nextStarted calls see the next
        // start.
        nextStarted(ImChatActivity.class);
        FragmentActivity contact = (FragmentActivity) open(R.id.iv_contact);
        // Tab 0 is read through all its texts, and the other tabs through their first
        // RecyclerView.
        Stand.until(() -> texts(page(contact, 0)).contains("100003_9009"));
        assertEquals("阿花(100002)", HighlightTest.text(list(contact, 1), 0, R.id.tv_name));
        RecyclerView fans = list(contact, 2);
        Stand.until(() -> HighlightTest.rows(fans) == 2);
        assertTrue(texts(fans).contains("大白(100003)"));
        RecyclerView upvotes = list(contact, 3);
        assertEquals("阿花", HighlightTest.text(upvotes, 0, R.id.tv_name));
        upvotes.getChildAt(0).findViewById(R.id.tv_view_post).performClick();
        assertEquals(MY_POST, nextStarted(CommunityDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void peopleNearbyFilterChatAndClearMyLocation() {
        Stand.login("13800000002", "123456");
        sendPosition(30.2550, 120.1300);
        Stand.login("13800000003", "123456");
        sendPosition(30.3100, 120.1300);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2500);
        here.setLongitude(120.1300);
        here.setTime(System.currentTimeMillis());
        // The fix carries the current time and the latitude and longitude the distances above are
        // measured from.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        openTab();
        tab().findViewById(R.id.iv_add_contact).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_near).performClick();
        NearPeopleActivity near = Robolectric.buildActivity(NearPeopleActivity.class, nextStarted(NearPeopleActivity.class)).setup().get();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // Grants both permissions, then calls the callback with request code 3, because
        // Robolectric does not answer the request by itself.
        near.onRequestPermissionsResult(3, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        RecyclerView people = near.findViewById(R.id.rv_near);
        Stand.until(() -> HighlightTest.rows(people) == 2);
        assertEquals("阿花", HighlightTest.text(people, 0, R.id.tv_name));

        near.findViewById(R.id.iv_near_filter).performClick();
        RecyclerView ranges = ShadowDialog.getLatestDialog().findViewById(R.id.rv_range);
        HighlightTest.rows(ranges);
        ranges.getChildAt(1).performClick();
        Stand.until(() -> HighlightTest.rows(people) == 1);
        people.getChildAt(0).findViewById(R.id.tv_chat).performClick();
        // The chat is checked through the IM peers list, which should now hold the nearer user's
        // IM id.
        assertTrue(ImStandIn.ins().getPeers().contains("100002_9009"));

        Stand.login("13800000002", "123456");
        // Before clearing, u1001 appears in the other user's nearby reply. The last assertion
        // checks that u1001 is gone afterwards.
        assertTrue(sendPosition(30.2550, 120.1300).contains("u1001"));
        Stand.login("13800000001", "123456");
        near.findViewById(R.id.iv_near_filter).performClick();
        // Here tv_ok is the clear action: the screen finishes and a toast confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Stand.until(near::isFinishing);
        assertEquals("地理位置已清除", ShadowToast.getTextOfLatestToast());
        Stand.login("13800000002", "123456");
        assertFalse(sendPosition(30.2550, 120.1300).contains("u1001"));
    }

    /** Starts the app as u1001 and opens the messages tab. */
    void openTab() {
        openTab("13800000001");
    }

    /** Opens the tab as the user of phone, or as a tourist for null. */
    void openTab(String phone) {
        // A tourist logs in through touristLogin. Other users log in through Stand with the shared
        // password.
        if (phone == null) tourist(); else Stand.login(phone, "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab3).performClick();
        // The messages fragment is added after the tab click, so the wait keeps tab() from
        // returning null to later callers.
        Stand.until(() -> tab() != null);
    }

    /** Clicks a view of the messages tab and starts the screen it opens. */
    Activity open(int id) {
        tab().findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            // The class is taken from the recorded Intent, so any screen the tab opens can be
            // built without naming its type.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The messages tab (the hidden feed tab has views of the same ids). */
    View tab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MessageFragment) return f.getView();
        return null;
    }

    /** Taps the conversation list's row of the IM user peer; returns the page it starts. */
    Intent conversation(String peer) {
        // Waits until the peer's row is listed, then clicks every row whose text equals peer. The
        // rows are the children of the first ScrollView's content, and each is cast to TextView.
        Stand.until(() -> texts(tab().findViewById(R.id.fragment_container)).contains(peer));
        ViewGroup rows = (ViewGroup) ((ViewGroup) find(tab().findViewById(R.id.fragment_container), ScrollView.class)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(peer)) rows.getChildAt(i).performClick();
        return nextStarted(ImChatActivity.class);
    }

    static Activity chat(Intent intent) {
        // Builds ImChatActivity from the Intent and drives it to resumed.
        return Robolectric.buildActivity(ImChatActivity.class, intent).setup().get();
    }

    /**
     * Fills the first EditText and clicks the first Button found depth first under the content
     * view.
     */
    static void say(Activity chat, String text) {
        ((EditText) find(chat.findViewById(android.R.id.content), EditText.class)).setText(text);
        find(chat.findViewById(android.R.id.content), Button.class).performClick();
    }

    static List<String> messages(Activity chat) {
        // Collects every text inside the first ScrollView, where the chat lines are.
        return texts(find(chat.findViewById(android.R.id.content), ScrollView.class));
    }

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so the tab's
     * fragment is found by position once it and its view exist.
     */
    static View page(FragmentActivity contact, int tab) {
        ((com.google.android.material.tabs.TabLayout) contact.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        Stand.until(() -> contact.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && contact.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        return contact.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    static RecyclerView list(FragmentActivity contact, int tab) {
        View page = page(contact, tab);
        // Takes the first RecyclerView in the page, depth first, and waits until it has rows.
        RecyclerView rv = (RecyclerView) find(page, RecyclerView.class);
        Stand.until(() -> HighlightTest.rows(rv) > 0);
        return rv;
    }

    static View find(View v, Class<?> type) {
        // Searches depth first, in pre-order: v itself if it matches, otherwise the first match
        // among its children from left to right, otherwise null.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    static Intent nextStarted(Class<?> cls) {
        // Reads the application's queue of started activities, so it sees starts from any
        // activity. Each call consumes one entry.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The current user reports a position the way the nearby screen does; returns the reply. */
    static String sendPosition(double lat, double lng) {
        // The body is built by hand with radius 0 and a page of 10 from index 0.
        String body = "{\"body\":{\"searchCriteria\":{\"beginIndex\":0,\"pageNum\":10,\"searchType\":0},"
                + "\"peopleNearBy\":{\"latitude\":" + lat + ",\"longitude\":" + lng + ",\"radius\":0}}}";
        return send(l -> HttpUtils.ins().peoplenearby(body, l));
    }

    static void tourist() {
        // Copies the tourist user from the reply into UserInfo without going through Stand.
        String reply = send(l -> HttpUtils.ins().touristLogin(l));
        UserInfo.ins().parseUserBean(GsonUtil.toObject(reply, ResponseResult_userLogin.class).nleeUser);
    }

    static String send(Consumer<HttpRequestListener> call) {
        // The one-slot array carries the reply out of the lambda. Null means no answer yet, so a
        // null reply keeps the wait going.
        String[] reply = new String[1];
        call.accept(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return reply[0];
    }

    /** The texts a view shows, its own and its children's. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view's own text comes before its children's, so the order follows the view tree.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
