/*
 * Robolectric tests cover the invite screens: the invitee lists on the invite page, the
 * invite-task rewards and the invite-record search. setUp logs in and registers FRIEND through
 * HttpUtils, passing "100001" as the invitation code. "100001" is the same code the copy button
 * puts on the clipboard, so FRIEND counts as the logged-in user's invitee. Screen and row reading
 * comes from RankTest's helpers. Typing into a search field is enough to trigger a search, and the
 * tests wait on the result.
 */
package com.landavo.world;

import static com.landavo.world.RankTest.all;
import static com.landavo.world.RankTest.rows;
import static com.landavo.world.RankTest.start;
import static com.landavo.world.RankTest.texts;
import static com.landavo.world.RankTest.top;
import static com.landavo.world.RankTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.stub.server.Server;
import com.landavo.world.page.InviteActivity;
import com.landavo.world.page.InviteSearchActivity;
import com.landavo.world.page.InviteSearchGTActivity;
import com.landavo.world.page.InviteTaskActivity;
import com.landavo.world.utils.HttpUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invitees, invite tasks, invite record search. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /**
     * This phone number is registered as an invitee in every setUp.
     */
    static final String FRIEND = "13900000056";

    @Before
    public void setUp() {
        Stand.fresh();
        Stand.login("13800000001", "123456");
        register(FRIEND);
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    /** A friend registers with my invitation code. */
    static void register(String phone) {
        // One reply holder serves both requests.
        String[] reply = new String[1];
        HttpUtils.ins().sendsms(phone, 1, Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        // Resetting the holder makes the next wait stand for the registration reply. Without it,
        // the wait would end at once on the SMS reply.
        reply[0] = null;
        // Server.lastSmsCode gives the code the SMS request above produced, and "100001" is passed
        // as the invitation code.
        HttpUtils.ins().registerbyphone(phone, "123456", "100001", Server.lastSmsCode(phone), Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
    }

    @Test
    public void myInviteeShowsOnBothTabsAndInSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab4).performClick();
        // The invite entry exists only once the fourth tab's view is in place.
        Stand.until(() -> main.findViewById(R.id.iv_invite) != null);
        main.findViewById(R.id.iv_invite).performClick();
        InviteActivity invite = start(InviteActivity.class);
        Stand.until(() -> rows(invite, R.id.recycleview).contains(FRIEND));
        assertEquals("2 (今日:1)", texts(invite, R.id.tv_friend_num, R.id.tv_today_num));   // 阿花 and the new friend
        Stand.until(() -> invite.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        invite.findViewById(R.id.img_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the tab's fragment is shown, the gold list hidden (it has the friend too)
        Stand.until(() -> visible(invite, R.id.recycleview).contains(FRIEND));

        top(invite, R.id.ll_search).performClick();
        InviteSearchGTActivity search = start(InviteSearchGTActivity.class);
        ((TextView) search.findViewById(R.id.edt_search)).setText(FRIEND);
        Stand.until(() -> search.findViewById(R.id.ll_top1).getVisibility() == View.VISIBLE);
        assertEquals(FRIEND, texts(search, R.id.tv_name1));
        assertTrue(rows(search, R.id.recyclerview).startsWith(FRIEND));
        ((TextView) search.findViewById(R.id.edt_search)).setText("无此人");
        Stand.until(() -> search.findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
    }
    @Test
    public void inviteTasksClaimOneThenNoneLeftCopyAndSearch() {
        // The gold balance is read first, so the claim below can be checked as an increase of
        // exactly 300.
        int gold = RankTest.wallet().getSpecies();
        InviteTaskActivity tasks = Robolectric.buildActivity(InviteTaskActivity.class).setup().get();
        RecyclerView list = tasks.findViewById(R.id.home_recyclerview);
        Stand.until(() -> rows(list).contains("ID:100002") && rows(list).contains("0/3"));   // 阿花 signed in 3 times, the new friend not yet
        // Only a claim button that is both iv_get and shown is clicked. findFirst().get() throws
        // if no such button exists.
        View claim = all(list).stream().filter(v -> v.getId() == R.id.iv_get && v.isShown()).findFirst().get();
        claim.performClick();
        Stand.until(() -> ShadowToast.showedToast("领取成功"));
        Stand.until(() -> RankTest.wallet().getSpecies() == gold + 300);

        tasks.findViewById(R.id.tv_bot_getall).performClick();   // claim all: nothing is left
        Stand.until(() -> "暂无可领取奖励".equals(ShadowToast.getTextOfLatestToast()));

        Stand.until(() -> "2".equals(texts(tasks, R.id.tv_yc_num)));   // one-off reward per invitee
        tasks.findViewById(R.id.tv_getall_yc).performClick();
        Stand.until(() -> "0".equals(texts(tasks, R.id.tv_yc_num)));
        // The reward toast uses a custom view; its tvnum holds the amount claimed.
        assertEquals("+200", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvnum)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the button is locked 3 s
        tasks.findViewById(R.id.tv_getall_yc).performClick();
        // After the lock ends, a second claim finds nothing left.
        assertEquals("没有可领取奖励", ShadowToast.getTextOfLatestToast());

        tasks.findViewById(R.id.iv_copy).performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) tasks.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        ((TextView) tasks.findViewById(R.id.edt_input)).setText("100002");
        Stand.until(() -> !rows(list).contains("0/3"));
        assertTrue(rows(list).contains("ID:100002"));
    }
    @Test
    public void inviteRecordSearchFindsTheFriendsTickets() {
        InviteSearchActivity search = Robolectric.buildActivity(InviteSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edt_search)).setText(FRIEND);
        Stand.until(() -> rows(search, R.id.rv_rank).contains(FRIEND));
        // The first tv_gongxian in the result list belongs to the only matching row, FRIEND's.
        TextView tickets = (TextView) all(search.findViewById(R.id.rv_rank)).stream()
                .filter(v -> v.getId() == R.id.tv_gongxian).findFirst().get();
        assertEquals("10", tickets.getText().toString());   // the tickets my invitee brought me
        // A second friend is registered, so a prefix search can match two people.
        register("13900000057");
        ((TextView) search.findViewById(R.id.edt_search)).setText("1390000005");
        Stand.until(() -> rows(search, R.id.rv_rank).contains("13900000057") && rows(search, R.id.rv_rank).contains(FRIEND));
        ((TextView) search.findViewById(R.id.edt_search)).setText("无此人");
        // With no match, the list's only text is "暂无数据".
        Stand.until(() -> rows(search, R.id.rv_rank).equals("暂无数据"));
    }
}
