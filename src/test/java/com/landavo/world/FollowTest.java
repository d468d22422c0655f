/*
 * Robolectric tests drive the follow, fans, personal home page and black-list screens as the user
 * logged in by setUp, against the Server the app talks to. Each test builds a screen, clicks a
 * view, and builds the next screen from the intent the click started. It waits on Stand.until for
 * asynchronous results and then reads texts out of RecyclerView rows. The block and blackList
 * helpers call HttpUtils directly, so tests can set up server state and check it without the UI.
 * The navigation and row helpers are package-visible statics, so other tests in the package can
 * reuse them.
 */
package com.landavo.world;

import static com.landavo.world.MeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.stub.server.Server;
import com.landavo.world.data.BlackBean;
import com.landavo.world.data.RequestParams_a_black;
import com.landavo.world.data.RequestParams_d_ssd;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.ComReportActivity;
import com.landavo.world.page.MeAttenListActivity;
import com.landavo.world.page.MeDynamicFragment;
import com.landavo.world.page.MeFollowActivity;
import com.landavo.world.page.PageBlackNameActivity;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.page.SettingActivity;
import com.landavo.world.page.message.ConcernFragment;
import com.landavo.world.page.message.ContactActivity;
import com.landavo.world.page.message.FansFragment;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Follow, fans and follow back, another user's home, the black list. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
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
    public void followedUserShowsInMyFollowedListsAndUnfollowRemovesThem() {
        // The detail page of u1003's first post shows its author, "大白", once loaded, so the follow
        // button acts on that user.
        Intent post = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class)
                .putExtra("id", MeTest.firstPostOf("u1003"));
        CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, post).setup().get();
        View d = detail.getWindow().getDecorView();
        Stand.until(() -> text(d, R.id.tv_name).equals("大白"));
        assertEquals("+关注", text(d, R.id.tv_atten));
        d.findViewById(R.id.tv_atten).performClick();
        Stand.until(() -> text(d, R.id.tv_atten).equals("已关注"));

        // The attention entry on the Me tab opens ContactActivity, whose ConcernFragment holds the
        // followed users.
        ContactActivity contact = MeTest.open(MeTest.meTab(), R.id.ll_attention, ContactActivity.class);
        RecyclerView concern = fragment(contact, ConcernFragment.class).getView().findViewById(R.id.rv_concern);
        Stand.until(() -> concern.getAdapter().getItemCount() >= 2);
        // startsWith rather than equals because a row's name may carry a "(code)" suffix, as names
        // documents.
        assertTrue(rowText(concern, 0, R.id.tv_name).startsWith("大白"));

        PersonHomeActivity mine = home("u1001");
        MeFollowActivity follows = openFrom(mine, R.id.ll_1, MeFollowActivity.class);
        RecyclerView list = follows.findViewById(R.id.home_recyclerview);
        // Waiting on a name rather than a count means the list has really loaded before its rows
        // are read.
        Stand.until(() -> names(list).contains("大白"));
        assertEquals("已关注", rowText(list, 0, R.id.tv_atten));
        clickInRow(list, 0, R.id.tv_atten);
        // Unfollowing only relabels the row to "关注"; the row stays in this list until it is loaded
        // again.
        Stand.until(() -> rowText(list, 0, R.id.tv_atten).equals("关注"));
        // A fresh MeFollowActivity reloads from the server. Waiting for "阿花", who stays followed,
        // proves the load finished, so the assertFalse below cannot pass on a list that is still
        // empty.
        RecyclerView again = openFrom(mine, R.id.ll_1, MeFollowActivity.class).findViewById(R.id.home_recyclerview);
        Stand.until(() -> names(again).contains("阿花"));
        assertFalse(names(again).contains("大白"));
    }

    @Test
    public void fansListFollowsBackAndAFailedFollowAsksToRetry() {
        ContactActivity contact = MeTest.open(MeTest.meTab(), R.id.ll_fans, ContactActivity.class);
        RecyclerView fans = fragment(contact, FansFragment.class).getView().findViewById(R.id.rv_fans);
        Stand.until(() -> fans.getAdapter().getItemCount() >= 2);
        // Row order is not fixed, so big is the row whose name starts with "大白": 0 if the first
        // row matches, otherwise 1.
        int big = rowText(fans, 0, R.id.tv_name).startsWith("大白") ? 0 : 1;
        assertEquals("+关注", rowText(fans, big, R.id.tv_atten));
        clickInRow(fans, big, R.id.tv_atten);
        Stand.until(() -> rowText(fans, big, R.id.tv_atten).equals("已关注"));

        PersonHomeActivity mine = home("u1001");
        // tv_num1 on the home page must reach "2" after the follow back, before the list behind
        // ll_2 is opened.
        Stand.until(() -> text(mine.getWindow().getDecorView(), R.id.tv_num1).equals("2"));
        MeAttenListActivity list = openFrom(mine, R.id.ll_2, MeAttenListActivity.class);
        RecyclerView rows = list.findViewById(R.id.home_recyclerview);
        Stand.until(() -> names(rows).size() == 2);
        assertEquals("粉丝", text(list.getWindow().getDecorView(), R.id.page_title));
        assertEquals("已关注", rowText(rows, 0, R.id.tv_atten));
        assertEquals("已关注", rowText(rows, 1, R.id.tv_atten));
        // With the server stopped, the next follow request fails and the app toasts "请重试".
        // Server.start brings it back for the tests that follow.
        Server.stop();
        clickInRow(rows, 0, R.id.tv_atten);
        Stand.until(() -> "请重试".equals(ShadowToast.getTextOfLatestToast()));
        Server.start();
    }

    @Test
    public void recreatedHomeStillListsThatUsersPosts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("userId", "u1003");
        // The controller is kept so the same activity can be recreated below.
        ActivityController<PersonHomeActivity> home = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup();
        Stand.until(() -> MeTest.rows(fragment(home.get(), MeDynamicFragment.class)).size() == 1);
        home.recreate();
        // After recreate, home.get() is a new activity, so the fragment is looked up again instead
        // of reusing the destroyed one.
        Fragment posts = fragment(home.get(), MeDynamicFragment.class);
        Stand.until(() -> MeTest.rows(posts).size() == 1
                && "外滩夜景，下次一起来".equals(MeTest.rows(posts).get(0).getTextContent().getContent()));
    }

    @Test
    public void anotherUsersHomeShowsCardAndPostsThenFollowBlockUnblockReport() {
        PersonHomeActivity home = home("u1003");
        View h = home.getWindow().getDecorView();
        Stand.until(() -> text(h, R.id.tv_name).equals("大白") && text(h, R.id.tv_num1).equals("1"));
        assertEquals("ID: 100003", text(h, R.id.tv_id));
        assertEquals("天蝎座", text(h, R.id.tv_star));
        assertEquals("上海市/上海", text(h, R.id.tv_location));
        Fragment posts = fragment(home, MeDynamicFragment.class);
        Stand.until(() -> MeTest.rows(posts).size() == 1);
        assertEquals("外滩夜景，下次一起来", MeTest.rows(posts).get(0).getTextContent().getContent());

        assertEquals("关注", text(h, R.id.tv_atten));
        h.findViewById(R.id.tv_atten).performClick();
        Stand.until(() -> text(h, R.id.tv_atten).equals("已关注"));

        // Two passes through the same menu entry. "拉黑" blocks and expects the toast "拉黑成功" and one
        // black-list entry. The entry then reads "取消拉黑", which unblocks and expects the toast
        // "取消拉黑" and zero entries.
        for (String label : new String[]{"拉黑", "取消拉黑"}) {
            h.findViewById(R.id.iv_more).performClick();
            Dialog more = ShadowDialog.getLatestDialog();
            assertEquals(label, text(more.getWindow().getDecorView(), R.id.tv_black));
            more.findViewById(R.id.tv_black).performClick();
            Stand.until(() -> (label.equals("拉黑") ? "拉黑成功" : "取消拉黑").equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(label.equals("拉黑") ? 1 : 0, blackList().size());
        }

        h.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        // The report page is built from the intent the home page started, so it carries the
        // reported user from that click.
        ComReportActivity report = Robolectric.buildActivity(ComReportActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) report.findViewById(R.id.edt_input)).setText("发广告");
        report.findViewById(R.id.tv_confirm).performClick();
        // The report page finishes itself once the submission is accepted.
        Stand.until(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blackListRowUnblocks() {
        // Both users are blocked through the API before the settings screen opens, so the list has
        // two rows to start with.
        block("u1002");
        block("u1003");
        SettingActivity set = MeTest.open(MeTest.meTab(), R.id.iv_setting, SettingActivity.class);
        PageBlackNameActivity black = openFrom(set, R.id.ll_blacklist, PageBlackNameActivity.class);
        assertEquals("黑名单", text(black.getWindow().getDecorView(), R.id.page_title));
        RecyclerView rows = black.findViewById(R.id.home_recyclerview);
        Stand.until(() -> rows.getAdapter().getItemCount() == 2);
        // Row order is not fixed, so the "大白" row is found by name before its unblock button is
        // clicked.
        int big = rowText(rows, 0, R.id.tv_name).equals("大白") ? 0 : 1;
        clickInRow(rows, big, R.id.btn_noteone);
        Stand.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("阿花", rowText(rows, 0, R.id.tv_name));
        assertEquals(1, blackList().size());
        assertEquals("u1002", blackList().get(0).getBlackId());
        clickInRow(rows, 0, R.id.btn_noteone);   // the row that moved up unblocks its own user
        Stand.until(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(blackList().isEmpty());
    }

    /**
     * Builds and sets up the home page of the given user id, the same way a started intent would.
     */
    static PersonHomeActivity home(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("userId", userId);
        return Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
    }

    /**
     * Clicks a view, then consumes the intent that click started. The assertion fails the test if
     * the click opened a different screen. buildActivity would otherwise build cls from any
     * intent. If nothing was started, the intent is null and the call throws.
     */
    static <T extends Activity> T openFrom(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits until a fragment of exactly this class is attached and has its view, then returns it.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        Stand.until(() -> find(activity, cls) != null && find(activity, cls).getView() != null);
        return find(activity, cls);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass() == cls) return cls.cast(f);
        return null;
    }

    /**
     * Measuring and laying out at 1080x1920 makes the RecyclerView bind its view holders. Only
     * rows that fit in that height have a holder. findViewHolderForAdapterPosition returns null
     * for the rest, and the call throws.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView rv, int position, int id) {
        return text(row(rv, position), id);
    }

    static void clickInRow(RecyclerView rv, int position, int id) {
        row(rv, position).findViewById(id).performClick();
    }

    /** The names the list rows show, "name(code)" cut at the bracket. */
    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(rowText(rv, i, R.id.tv_name).replaceAll("\\(.*", ""));
        return names;
    }

    /**
     * The one-element array is filled by the listener from Stand.listener. The wait ends when any
     * reply arrives; the reply is not checked.
     */
    static void block(String userId) {
        RequestParams_d_ssd p = new RequestParams_d_ssd();
        p.body.nleeUser.onlyId = userId;
        String[] reply = new String[1];
        HttpUtils.ins().getBlackUser(p, Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
    }

    static List<BlackBean.UserBlackListBean> blackList() {
        String[] reply = new String[1];
        HttpUtils.ins().showBlack(new RequestParams_a_black(), Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        // The black list comes back as JSON, which is parsed into BlackBean and read from
        // getUserBlackList.
        return GsonUtil.toObject(reply[0], BlackBean.class).getUserBlackList();
    }
}
