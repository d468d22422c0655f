/*
 * Robolectric tests for the rank screens: the reward popups shown when the main page starts, the
 * king rank's gold and ticket boards with their past days, the two honor halls, the hot rank race
 * with its rounds and search, and the old daily rank. Each test starts from Stand.fresh with the
 * same account logged in, and ends with Stand.settle. Most checks flatten a screen into
 * space-separated text. top, visible, rows and all walk the view tree so that lists hidden behind
 * a tab or another fragment are left out. start follows the activity a click queued, and wallet
 * and unclaimed fetch server state directly to compare with what the popups showed.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawnlin.numberpicker.NumberPicker;

import com.landavo.world.data.Global;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.ShowrankawardnewBean;
import com.landavo.world.page.ActivityHotRank;
import com.landavo.world.page.ActivityHotRankData;
import com.landavo.world.page.ActivityHotRankSearch;
import com.landavo.world.page.DialogActivityCommon;
import com.landavo.world.page.DialogDayRankGoldReward;
import com.landavo.world.page.DialogHonorTicketReward;
import com.landavo.world.page.HistoryRecordActivity;
import com.landavo.world.page.RankActivity;
import com.landavo.world.page.RankRecordActivity;
import com.landavo.world.page.kingrank.KingRankActivity;
import com.landavo.world.page.kingrank.KingRankRecord1Activity;
import com.landavo.world.page.kingrank.KingRankRecordActivity;
import com.landavo.world.page.kingrank.WinnerRoom1Activity;
import com.landavo.world.page.kingrank.WinnerRoomActivity;
import com.landavo.world.page.kingrank.WinnerRoomRankRecordActivity;
import com.landavo.world.page.kingrank.WinnerRoomRecordActivity;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rank rewards, king rank, honor halls, hot rank, the old daily rank. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    @Before
    public void setUp() {
        Stand.fresh();
        Stand.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        Stand.settle();
    }


    @Test
    public void startPopupsClaimEachRankRewardOnce() {
        // The balances are read before the main page starts, so the claimed popup amounts can be
        // added to them afterwards.
        PersonInfoBean.NleeBonusBean before = wallet();
        int gold = 0, tickets = 0, claims = 0;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Holding the last dialog seen lets each wait detect a new popup rather than the one just
        // handled.
        Dialog[] last = {null};
        while (true) {
            Stand.until(() -> ShadowDialog.getLatestDialog() != last[0] && ShadowDialog.getLatestDialog().isShowing());
            Dialog d = last[0] = ShadowDialog.getLatestDialog();
            // The loop ends at the first DialogActivityCommon. Every popup before it counts as a
            // reward.
            if (d instanceof DialogActivityCommon) break;
            // The amount shown is parsed with num, so "8.00K金币" adds 8000. Ticket popups add to
            // tickets, and all other popups add to gold.
            int num = num(((TextView) d.findViewById(R.id.tv_num)).getText().toString());
            if (d instanceof DialogHonorTicketReward) tickets += num;
            else gold += num;
            // The toast count is taken before the click. The wait then needs a new toast, not an
            // old one with the same text.
            int toasts = ShadowToast.shownToastCount();
            d.findViewById(R.id.tv_confirm).performClick();
            if (claims++ > 0) {   // the first popup claims on dismissal, silently
                Stand.until(() -> ShadowToast.shownToastCount() > toasts);
                assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
            }
        }
        // Exactly six reward popups come before the promo for this account.
        assertEquals(6, claims);
        int g = before.getSpecies() + gold, t = before.getLotteryTicket() + tickets;
        // Only the gold total is waited for. The ticket total is then asserted from a fresh wallet
        // read.
        Stand.until(() -> wallet().getSpecies() == g);
        assertEquals(t, wallet().getLotteryTicket());

        Global.ins().mAcitivyHomeIdx = 0;   // the promos were left open: show them again
        int shown = ShadowDialog.getShownDialogs().size();
        // A second main page must add exactly one shown dialog, the promo. This proves the rewards
        // are not offered again.
        Robolectric.buildActivity(MainActivity.class).setup();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogActivityCommon
                && ShadowDialog.getLatestDialog() != last[0]);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstPopupClaimsOnAnyDismissalAndATakenRewardShowsTheServersWord() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Stand.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first popup is cancelled rather than confirmed. The empty unclaimed list 2 then
        // shows the claim still happened.
        ShadowDialog.getLatestDialog().cancel();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogDayRankGoldReward);
        Stand.until(() -> unclaimed(2).isEmpty());

        String[] reply = new String[1];   // the same reward claimed elsewhere first
        // The first unclaimed reward of list 3 is claimed straight through HttpUtils. The popup's
        // confirm then meets an already-taken reward, and the server's message appears as the
        // toast.
        HttpUtils.ins().claimrankawardnew3("{\"body\":{\"dailyActivityClaimInfo\":{\"id\":" + unclaimed(3).get(0).getId() + "}}}",
                Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * n of 2 reads showrankawardnew2, and any other n reads showrankawardnew3. The method waits
     * for the reply and returns its parsed list.
     */
    static List<ShowrankawardnewBean.DailyActivityClaimInfoListBean> unclaimed(int n) {
        String[] reply = new String[1];
        if (n == 2) HttpUtils.ins().showrankawardnew2(Stand.listener(reply));
        else HttpUtils.ins().showrankawardnew3(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return GsonUtil.toObject(reply[0], ShowrankawardnewBean.class).getDailyActivityClaimInfoList();
    }

    @Test
    public void kingRankShowsBothBoardsAndPastDays() {
        KingRankActivity king = king();
        // the board and my row come back from two requests
        Stand.until(() -> rows(king, R.id.rv_rank).contains("大白") && !texts(king, R.id.tv_rank).isEmpty());
        assertEquals("小葱 1 8.00K 9.00K", texts(king, R.id.tv_name, R.id.tv_rank, R.id.tv_reward, R.id.tv_friend_total));
        assertEquals("30K金币", texts(king, R.id.tv_count));   // the board's total reward, though its one page is short
        assertTrue(rows(king, R.id.rv_rank).startsWith("1 小葱"));

        king.findViewById(R.id.img_tab).performClick();
        Stand.until(() -> visible(king, R.id.rv_rank).contains("阿花"));
        assertTrue(visible(king, R.id.rv_rank).startsWith("1 阿花"));
        // The gold list under the ticket board is not shown. rows skips unshown text views, so it
        // yields "".
        assertEquals("", rows(king, R.id.rv_rank));   // the gold board under it is hidden
        // top is used because iv_record also exists on the hidden board. findViewById could return
        // that one.
        top(king, R.id.iv_record).performClick();
        KingRankRecordActivity ticketDays = start(KingRankRecordActivity.class);
        Stand.until(() -> rows(ticketDays, R.id.rv_rank).startsWith("1 小葱"));

        king.findViewById(R.id.img_tab).performClick();
        Stand.until(() -> visible(king, R.id.rv_rank).startsWith("1 小葱"));
        king.findViewById(R.id.iv_record).performClick();
        KingRankRecord1Activity record = start(KingRankRecord1Activity.class);
        Stand.until(() -> rows(record, R.id.rv_rank).contains("小葱"));
        assertTrue(rows(record, R.id.rv_rank).startsWith("1 大白"));
        record.findViewById(R.id.ll_time).performClick();
        // Two days back, the past-day board has no rows and shows only "暂无数据".
        pick(-2);
        Stand.until(() -> rows(record, R.id.rv_rank).equals("暂无数据"));
    }

    @Test
    public void honorHallsShowSlotsRoundsAndMonthRanking() {
        KingRankActivity king = king();
        Stand.until(() -> visible(king, R.id.rv_rank).startsWith("1 小葱"));
        top(king, R.id.ll_rongyudiantang).performClick();
        WinnerRoom1Activity gold = start(WinnerRoom1Activity.class);
        Stand.until(() -> texts(gold, R.id.tv_nick1, R.id.tv_nick2).equals("大白 虚位以待"));
        // The click is repeated inside the wait, because the popup's figures depend on a separate
        // request. An early popup would still show old values.
        Stand.until(() -> {   // my total comes by its own request
            gold.findViewById(R.id.rl_1).performClick();
            return popup(R.id.tvXl, R.id.tvCurXl, R.id.tvReward).equals("700 1.10K 20K");
        });

        king.findViewById(R.id.img_tab).performClick();
        Stand.until(() -> visible(king, R.id.rv_rank).startsWith("1 阿花"));
        top(king, R.id.ll_rongyudiantang).performClick();
        WinnerRoomActivity hall = start(WinnerRoomActivity.class);
        Stand.until(() -> texts(hall, R.id.tv_nick1, R.id.tv_nick2).equals("小葱 虚位以待"));
        Stand.until(() -> {
            hall.findViewById(R.id.rl_1).performClick();
            // The ticket hall popup is read without tvCurXl. Views missing or hidden add nothing
            // to popup's text.
            return popup(R.id.tvXl, R.id.tvReward).equals("1.5K 500");
        });
        hall.findViewById(R.id.rl_3).performClick();
        assertEquals("500 200", popup(R.id.tvXl, R.id.tvReward));

        hall.findViewById(R.id.iv_rydt_record).performClick();
        WinnerRoomRecordActivity rounds = start(WinnerRoomRecordActivity.class);
        Stand.until(() -> rows(rounds, R.id.rv_rank).contains("大白"));
        assertEquals("第 2 期", texts(rounds, R.id.tv_time));
        assertEquals(texts(rounds, R.id.tv_count), texts(hall, R.id.tv_count));   // the same round's pool
        rounds.findViewById(R.id.ll_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.month)).setValue(2);
        picker.findViewById(R.id.tv_ok).performClick();
        Stand.until(() -> !rows(rounds, R.id.rv_rank).contains("大白") && rows(rounds, R.id.rv_rank).contains("阿花"));
        assertEquals("第 1 期", texts(rounds, R.id.tv_time));

        hall.findViewById(R.id.iv_rydt_rank).performClick();
        WinnerRoomRankRecordActivity month = start(WinnerRoomRankRecordActivity.class);
        Stand.until(() -> rows(month, R.id.rv_rank).startsWith("1 小葱"));
        // my rank comes by its own request, over the layout's 未上榜
        Stand.until(() -> ((TextView) month.findViewById(R.id.ll_me).findViewById(R.id.tv_rank)).getText().toString().equals("1"));
    }

    @Test
    public void hotRankRaceItsRoundsAndSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The hot rank entry is not in the tree until the main page has loaded it, so its
        // existence is awaited before the click.
        Stand.until(() -> main.findViewById(R.id.img_hotrank) != null);
        main.findViewById(R.id.img_hotrank).performClick();
        ActivityHotRank hot = start(ActivityHotRank.class);
        Stand.until(() -> visible(hot, R.id.recyclerview).contains("大白"));
        assertEquals("50.00K 1 10.00K", texts(hot, R.id.tv_pool, R.id.tv_my_rank, R.id.tv_my_reward));

        hot.findViewById(R.id.imgTab).performClick();
        // After switching boards, top finds the shown tv_my_rank, since each board has its own.
        Stand.until(() -> "2".equals(((TextView) top(hot, R.id.tv_my_rank)).getText().toString()));
        assertTrue(visible(hot, R.id.recyclerview).indexOf("阿花") < visible(hot, R.id.recyclerview).indexOf("小葱"));

        top(hot, R.id.ll_record).performClick();
        ActivityHotRankData rounds = start(ActivityHotRankData.class);
        Stand.until(() -> rows(rounds, R.id.recyclerview).contains("小葱"));
        assertEquals("第1轮", texts(rounds, R.id.tv_time));
        rounds.findViewById(R.id.ll_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView list = times.findViewById(R.id.recyclerview);
        assertEquals("第1期", rows(list).split(" ")[0]);
        Field roundList = ActivityHotRankData.class.getDeclaredField("mTimeList");
        roundList.setAccessible(true);
        // The current round list object is kept. Picking the same round brings back the same rows,
        // so only a new list reference proves the reply arrived.
        Object shown = MeTest.get(roundList, rounds);
        list.getChildAt(0).performClick();
        times.findViewById(R.id.tv_sure).performClick();
        // the round shown, picked again: the same rows come back, so wait for the reply's own new list of rounds
        Stand.until(() -> MeTest.get(roundList, rounds) != shown && rows(rounds, R.id.recyclerview).contains("小葱"));

        rounds.findViewById(R.id.ll_search).performClick();
        ActivityHotRankSearch search = start(ActivityHotRankSearch.class);
        ((TextView) search.findViewById(R.id.edt_search)).setText("阿花");
        Stand.until(() -> rows(search, R.id.recyclerview).contains("阿花"));
        assertTrue(!rows(search, R.id.recyclerview).contains("小葱"));
        ((TextView) search.findViewById(R.id.edt_search)).setText("无此人");
        // A name with no match shows ll_no instead of rows.
        Stand.until(() -> search.findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void oldDailyRankWithYesterdayAndTodaysUsers() {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        Stand.until(() -> rows(rank, R.id.rv_rank).contains("大白"));
        // The regexes fix the order of the first ranks while ignoring the other text in each row.
        assertTrue(rows(rank, R.id.rv_rank).matches("1 小葱 .*2 阿花 .*3 大白.*"));
        assertEquals("20000", texts(rank, R.id.tv_count));

        rank.findViewById(R.id.iv_leaderboard).performClick();
        RankRecordActivity yesterday = start(RankRecordActivity.class);
        Stand.until(() -> rows(yesterday, R.id.rv_rank_record).contains("大白"));
        assertTrue(rows(yesterday, R.id.rv_rank_record).matches("1 小葱 .*2 大白.*"));
        assertEquals("18000", texts(yesterday, R.id.tv_count));

        rank.findViewById(R.id.iv_today_data).performClick();
        HistoryRecordActivity today = start(HistoryRecordActivity.class);
        Stand.until(() -> rows(today, R.id.rv_history_record).contains("大白"));
        assertTrue(rows(today, R.id.rv_history_record).matches("1 阿花 .*2 小葱 .*3 大白.*"));
    }

    /**
     * The rank page is reached through the Me tab's iv_rank. Its existence is awaited because that
     * tab is built after the click.
     */
    static KingRankActivity king() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab4).performClick();
        Stand.until(() -> main.findViewById(R.id.iv_rank) != null);
        main.findViewById(R.id.iv_rank).performClick();
        return start(KingRankActivity.class);
    }

    /** Texts of the shown views of the latest popup window. */
    static String popup(int... ids) {
        // The latest popup window of the whole application is read, so the caller must have just
        // opened the popup it wants.
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StringBuilder b = new StringBuilder();
        for (int id : ids)
            if (v.findViewById(id).getVisibility() == View.VISIBLE)
                b.append(b.length() > 0 ? " " : "").append(((TextView) v.findViewById(id)).getText());
        return b.toString();
    }

    /** "8.00K金币" -> 8000. */
    static int num(String text) {
        // "1.10K" becomes 1100, and "500" or "20000金币" goes through parseInt. Rounding before the
        // cast stops a product just under a whole number from losing one.
        String s = text.replace("金币", "");
        return s.endsWith("K") ? (int) Math.round(Double.parseDouble(s.replace("K", "")) * 1000) : Integer.parseInt(s);
    }

    /** Follows the activity the last click started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Class<T> cls) {
        Intent i;
        do {
            // Intents for other classes are taken off the queue and dropped. The wanted class must
            // have been started, or the loop reaches the end of the queue.
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!cls.getName().equals(i.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Sets the latest date picker to the day `days` from today and confirms (near a month's end the
     *  day may land on a neighbour, which the callers here accept). */
    static void pick(int days) {
        Calendar c = Calendar.getInstance();
        // Adding days through Calendar rolls the month and year over, so -2 on the 1st gives the
        // previous month's second-to-last day.
        c.add(Calendar.DAY_OF_MONTH, days);
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.year)).setValue(c.get(Calendar.YEAR));
        ((NumberPicker) d.findViewById(R.id.month)).setValue(c.get(Calendar.MONTH) + 1);
        ((NumberPicker) d.findViewById(R.id.day)).setValue(c.get(Calendar.DAY_OF_MONTH));
        d.findViewById(R.id.tv_ok).performClick();
    }

    /** Texts of the views, space-separated. */
    static String texts(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        // Each id must be a TextView in the activity, and findViewById returns the first match,
        // shown or not.
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(((TextView) a.findViewById(id)).getText());
        return b.toString();
    }

    /** All texts in the laid-out rows of the first list with this id. */
    static String rows(Activity a, int id) {
        return rows((RecyclerView) a.findViewById(id));
    }

    /** Rows of the topmost shown list with this id (fragments behind or hidden by a tab keep theirs). */
    static String visible(Activity a, int id) {
        // An empty string comes back when no list with this id is shown, so callers can compare
        // text without a null check.
        return top(a, id) == null ? "" : rows((RecyclerView) top(a, id));
    }

    static View top(Activity a, int id) {
        View top = null;
        // The tree is walked in order and the last shown match is kept, so a view later in the
        // tree wins over an earlier one. The result is null when none is shown.
        for (View v : all(a.getWindow().getDecorView())) if (v.getId() == id && v.isShown()) top = v;
        return top;
    }

    static String rows(RecyclerView rv) {
        // The list is measured and laid out at a fixed 1080 by 4000 size, so it binds rows even
        // inside a test window that was never drawn.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        StringBuilder b = new StringBuilder();
        // Only shown, non-empty text views count, which keeps hidden labels and blank fields out
        // of the joined text.
        for (View v : all(rv))
            if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0)
                b.append(b.length() > 0 ? " " : "").append(((TextView) v).getText());
        return b.toString();
    }

    static List<View> all(View v) {
        List<View> l = new ArrayList<>();
        // The root comes first, then each child's subtree in order, so the list is a pre-order
        // walk.
        l.add(v);
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) l.addAll(all(((ViewGroup) v).getChildAt(k)));
        return l;
    }

    static PersonInfoBean.NleeBonusBean wallet() {
        String[] reply = new String[1];
        // The personal info reply is awaited and parsed, and only its bonus part is returned for
        // the balance checks.
        HttpUtils.ins().getMyPersonal(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return GsonUtil.toObject(reply[0], PersonInfoBean.class).getNleeBonus();
    }
}
