/*
 * Drives the reward hall's JavaScript bridge and the lottery ticket records screen with its three
 * tabs, logged in through Stand as user 13800000001. Before building the records activity,
 * HttpUtils calls create records on the server: a referral registration, a sign-in and a rank
 * prize claim. The checks then find fragments, lay out their lists and wait for rendered text. The
 * helpers rely on Stand.until, which pumps the main looper while replies arrive on worker threads,
 * so most checks poll with a 30-second limit.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landavo.stub.server.Server;
import com.landavo.world.data.ResponseResult_sign;
import com.landavo.world.data.ShowrankawardnewBean;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.inter.JsCallJava;
import com.landavo.world.page.InvitedFragment;
import com.landavo.world.page.LotteryRecordsActivity;
import com.landavo.world.page.NormalFragment;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.page.RewardHallActivity;
import com.landavo.world.page.TaskFragment;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** The reward hall page and its bridge, and ticket records by tab and date. */
@RunWith(RobolectricTestRunner.class)
public class RewardHallTest {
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
    public void rewardHallBridge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_welfrae_btns).performClick();
        main.findViewById(R.id.img_sign).performClick();
        RewardHallActivity hall = WalletTest.follow(main, RewardHallActivity.class);
        WebView web = hall.findViewById(R.id.webview);
        assertEquals("https://rewards.example/reward-hall/", shadowOf(web).getLastLoadedUrl());
        // The bridge is fetched under its interface name, and calling onCallback directly sends
        // the same JSON messages a page script would.
        JsCallJava page = (JsCallJava) shadowOf(web).getJavascriptInterface("RandomReward");

        // On loadComplete the bridge replies by loading a javascript: URL that calls setParams
        // with a JSON object, so the last loaded URL carries the current user's onlyId.
        page.onCallback("{\"method\":\"loadComplete\"}");
        String params = shadowOf(web).getLastLoadedUrl();
        assertTrue(params.startsWith("javascript:BccNativeUtil.setParams({") && params.contains("\"onlyId\":\"u1001\""));
        // doClickHead opens the person page for the onlyId in the message and passes it as the
        // userId extra.
        page.onCallback("{\"method\":\"doClickHead\",\"onlyId\":\"u1002\"}");
        assertEquals("u1002", WalletTest.follow(hall, PersonHomeActivity.class).getIntent().getStringExtra("userId"));
        page.onCallback("{\"method\":\"doShowRecord\"}");
        WalletTest.follow(hall, LotteryRecordsActivity.class);
        // doClosePage finishes the hall, which isFinishing reports before the activity is
        // destroyed.
        page.onCallback("{\"method\":\"doClosePage\"}");
        assertTrue(hall.isFinishing());
    }

    @Test
    public void ticketRecordsByTabAndDate() {
        call(l -> HttpUtils.ins().sendsms("13900000009", 1, l));   // a new user joins with 小葱's code: 10 tickets
        // registerbyphone needs the SMS code from the previous call, which is read back from the
        // server by phone number.
        call(l -> HttpUtils.ins().registerbyphone("13900000009", "123456", "100001", Server.lastSmsCode("13900000009"), l));
        // The sign-in info reply supplies the sId and day that signinclockin expects.
        ResponseResult_sign sign = GsonUtil.toObject(call(HttpUtils.ins()::signinshowinfo), ResponseResult_sign.class);
        call(l -> HttpUtils.ins().signinclockin(sign.sId, sign.day, l));   // and 小葱 signs in: 10 task tickets

        LotteryRecordsActivity records = Robolectric.buildActivity(LotteryRecordsActivity.class).setup().get();
        Fragment invited = fragment(records, InvitedFragment.class);
        // rows never returns false: it polls until the text shows or fails on timeout, so
        // assertTrue only marks the wait.
        assertTrue(rows(invited, R.id.recyclerview, "13900000009"));
        ((EditText) invited.getView().findViewById(R.id.edt_search)).setText("nobody");
        // A search with no match empties the list, so ll_no becomes visible and the count view
        // reads 0.
        Stand.until(() -> invited.getView().findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
        assertEquals("0", text(invited, R.id.tv_search_num));

        select(records, 1);
        Fragment tasks = fragment(records, TaskFragment.class);
        // The task tab's categories arrive by request, and four tabs mean the reply has been
        // applied.
        Stand.until(() -> ((TabLayout) tasks.getView().findViewById(R.id.tl_lottery)).getTabCount() == 4);
        assertTrue(rows(tasks, R.id.home_recyclerview, "签到奖励"));

        select(records, 2);
        Fragment normal = fragment(records, NormalFragment.class);
        assertTrue(rows(normal, R.id.recyclerview, "葱葱跑酷"));
        normal.getView().findViewById(R.id.tv_search).performClick();   // the app filter
        Dialog apps = ShadowDialog.getLatestDialog();
        RecyclerView grid = apps.findViewById(R.id.recyclerview);
        // The filter dialog's grid is measured and laid out by hand so that its children exist;
        // clicking the row that shows 葱葱跑酷 selects that app before btn_sure applies the filter.
        Stand.until(() -> grid.getAdapter().getItemCount() == 3);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (WalletTest.shows(grid.getChildAt(i), "葱葱跑酷")) grid.getChildAt(i).performClick();
        apps.findViewById(R.id.btn_sure).performClick();
        // The counts are polled because the list reloads through a request after the filter; the
        // test expects 12 in tvSearchNum and 0 in tvSearchNum2 for this app.
        Stand.until(() -> text(normal, R.id.tvSearchNum).equals("12"));
        assertEquals("0", text(normal, R.id.tvSearchNum2));

        // The date dialog opens on today, so confirming it sets tv_time to today's date in the
        // yyyy/MM/dd form the assert builds.
        records.findViewById(R.id.tv_time).performClick();   // the date filter, today preselected
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), ((TextView) records.findViewById(R.id.tv_time)).getText().toString());
        Stand.until(() -> normal.getView().findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);   // 葱葱跑酷 paid 2 days ago
        assertFalse(WalletTest.shows(normal.getView().findViewById(R.id.recyclerview), "葱葱跑酷"));
    }

    @Test
    public void taskCategoryPageKeepsItsCategoryWhenRecreated() {
        // The prize id is the first entry of the showrankawardnew4 reply's claim list, not a fixed
        // value.
        int prize = GsonUtil.toObject(call(HttpUtils.ins()::showrankawardnew4), ShowrankawardnewBean.class)
                .getDailyActivityClaimInfoList().get(0).getId();
        call(l -> HttpUtils.ins().claimrankawardnew4(prize, l));   // 小葱 takes a month rank prize: 排行奖励 tickets
        ResponseResult_sign sign = GsonUtil.toObject(call(HttpUtils.ins()::signinshowinfo), ResponseResult_sign.class);
        call(l -> HttpUtils.ins().signinclockin(sign.sId, sign.day, l));   // and signs in: 签到奖励 tickets

        ActivityController<LotteryRecordsActivity> records = Robolectric.buildActivity(LotteryRecordsActivity.class).setup();
        select(records.get(), 1);
        TabLayout categories = fragment(records.get(), TaskFragment.class).getView().findViewById(R.id.tl_lottery);
        Stand.until(() -> categories.getTabCount() == 4);
        // Stand.quiet needs both no active request and an idle main looper, so the selected
        // category's page has its rows before the recreate.
        categories.selectTab(categories.getTabAt(1));   // 签到奖励
        Stand.until(Stand::quiet);   // its page's reply has come

        records.recreate();   // as on a rotation: the pages come back from the saved state
        Fragment tasks = fragment(records.get(), TaskFragment.class);
        TabLayout restored = tasks.getView().findViewById(R.id.tl_lottery);
        Stand.until(() -> restored.getTabCount() == 4);
        // The title is read from the selected tab's custom view, so the check fails if the
        // restored tabs fell back to another category.
        assertEquals("签到奖励", ((TextView) restored.getTabAt(restored.getSelectedTabPosition()).getCustomView()
                .findViewById(R.id.tv_tab_title)).getText().toString());
        // Only the page the pager shows is checked: it must list 签到奖励 rows and no 排行奖励 rows, which
        // shows the restored page kept its category.
        Fragment page = shownPage(records.get(), tasks);
        assertTrue(rows(page, R.id.home_recyclerview, "签到奖励"));
        assertFalse(WalletTest.shows(page.getView().findViewById(R.id.home_recyclerview), "排行奖励"));
    }

    static Fragment fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        // Polls because fragments attach and build their views across looper turns; the last
        // matching fragment that has a view is returned.
        Fragment[] found = new Fragment[1];
        Stand.until(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (cls.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0];
    }

    /** The page that the task tab's pager shows. */
    static Fragment shownPage(FragmentActivity a, Fragment tasks) {
        ViewPager2 pager = tasks.getView().findViewById(R.id.ViewPager);
        // An exact 1080x1920 size and a layout make the inner RecyclerView (child 0 of the
        // ViewPager2) bind a holder for the current item; without them
        // findViewHolderForAdapterPosition can return null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        View shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        // A page fragment's view sits directly inside the holder's itemView, so matching the
        // parent finds the fragment behind the shown page.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().getParent() == shown) return f;
        throw new AssertionError("no page shown");
    }

    static void select(LotteryRecordsActivity a, int tab) {
        TabLayout tabs = a.findViewById(R.id.tl_lottery);
        tabs.selectTab(tabs.getTabAt(tab));
        // The always-true condition just idles the main looper once, so the tab switch and its
        // page change take effect.
        Stand.until(() -> true);
    }

    static String call(Consumer<HttpRequestListener> request) {
        String[] reply = new String[1];
        // The listener stores the reply, or "fail" on failure, in slot 0, so a failed call also
        // ends the wait and returns "fail".
        request.accept(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return reply[0];
    }

    static boolean rows(Fragment f, int list, String text) {
        Stand.until(() -> {
            RecyclerView rv = f.getView().findViewById(list);
            // measure(0, 0) passes unspecified specs; the fixed layout that follows makes the
            // adapter bind rows that shows can read.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            return WalletTest.shows(rv, text);
        });
        return true;
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
