/*
 * Drives the community feed on the first main tab under Robolectric: the FragmentDynamic category
 * pages inside FragmentA, paging and pull to refresh, and the local page with location permission
 * and a city. It also covers the distance and hide filters, the top, trample, like and collect
 * counts, the more sheet, the download banner, and the welfare fan with the hot rank. Helpers find
 * the feed and a loaded category page, list post rows as author:text, lay out a list to reach a
 * row's view, switch tabs and run the main looper. A fixed position can be set whose city comes
 * from the CityGeocoder shadow named in @Config. Posts are added through HttpUtils. Several tests
 * start a second main screen to check that a change was kept by the server.
 */
package com.landavo.world.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.Stand;
import com.landavo.stub.im.ImChatActivity;
import com.landavo.stub.server.Server;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.HttpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The community feed on the first main tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeedTest.CityGeocoder.class)
public class FeedTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    static MainActivity start() {
        // setup runs create, start and resume, so the returned screen is showing and its first
        // requests have been sent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static FragmentA feed(MainActivity main) {
        // The first FragmentA found is returned; having none fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentA) return (FragmentA) f;
        throw new AssertionError("no feed");
    }

    /** The feed page of a category (1 关注, 2 热门, 4 最新, 8 本地), once its first reply is in. */
    public static FragmentDynamic page(MainActivity main, int category) {
        // Every child fragment of the feed is cast to FragmentDynamic, so the feed is expected to
        // hold only category pages.
        for (Fragment f : feed(main).getChildFragmentManager().getFragments())
            if (((FragmentDynamic) f).category == category) {
                FragmentDynamic d = (FragmentDynamic) f;
                // A page counts as loaded once its adapter has rows or its empty view shows, so a
                // category with no posts still ends the wait.
                Stand.until(() -> !d.homeListAdapter.getData().isEmpty() || d.getView().findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
                return d;
            }
        throw new AssertionError("no page " + category);
    }

    /** Post rows (the banner row left out) as "author:text". */
    static List<String> posts(FragmentDynamic d) {
        List<String> out = new ArrayList<>();
        for (Object o : d.homeListAdapter.getData()) {
            CommunityBean.CommunityListBean b = (CommunityBean.CommunityListBean) o;
            // Total type 6 is the banner row, which posts leaves out.
            if (b.getTotalType() != 6) out.add(b.getAuthorName() + ":" + b.getTextContent().getContent());
        }
        return out;
    }

    static View row(FragmentDynamic d, int position) {
        RecyclerView rv = d.getView().findViewById(R.id.home_recyclerview);
        // An exact 1080 x 20000 layout binds rows far down the list, since
        // findViewHolderForAdapterPosition finds only rows that are laid out and returns null for
        // others.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void fixAt(double lat, double lng, String city) {
        // The permission is granted and the GPS provider enabled before the fix is simulated, so
        // the app can read the position once it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
        // The shadow Geocoder answers this city for any coordinates, so the name comes from this
        // call, not from lat and lng.
        CityGeocoder.city = city;
    }

    /** The Geocoder names the city of every position (Robolectric's knows none). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Whatever max is asked, one Address with only its locality set is returned; with no
            // city set, that locality is null.
            Address a = new Address(Locale.CHINA);
            a.setLocality(city);
            return Collections.singletonList(a);
        }
    }

    @Test
    public void tabsListTheServersPostsAndOpenThem() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        FragmentDynamic newest = page(main, 4);
        assertEquals(List.of("大白:外滩夜景，下次一起来", "阿花:猜猜这是哪里", "小葱:西湖边的日落"), posts(newest));

        // Each getNextStartedActivity takes its intent off the queue, so the avatar check below
        // sees only the avatar's start.
        row(newest, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((CommunityBean.CommunityListBean) newest.homeListAdapter.getData().get(0)).getId(), open.getStringExtra("id"));
        row(newest, 1).findViewById(R.id.home_image).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u1002", home.getStringExtra("userId"));

        // Tab 0 holds the 关注 page, category 1, where only one of the three posts appears.
        tab(main, 0);
        assertEquals(List.of("阿花:猜猜这是哪里"), posts(page(main, 1)));
    }

    @Test
    public void recreatedFeedPagesKeepTheirCategory() {
        Stand.login("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        page(main.get(), 4);
        main.recreate();   // as on a rotation: the pages come back from the saved state
        tab(main.get(), 0);
        // The 关注 page found after the recreate must still answer with category 1's posts; a
        // restored page with the wrong category would list others.
        assertEquals(List.of("阿花:猜猜这是哪里"), posts(page(main.get(), 1)));
    }

    @Test
    public void loadMoreTenAPageAndPullToRefresh() {
        Stand.login("13800000001", "123456");
        // Nine new posts plus the three seeded make 12: the first page holds 10, and loading more
        // adds the last 2, the final one being the last seeded post at index 11.
        for (int i = 0; i < 9; i++) post("第" + i + "条");
        MainActivity main = start();
        FragmentDynamic newest = page(main, 4);
        assertEquals(10, posts(newest).size());
        SmartRefreshLayout smart = newest.getView().findViewById(R.id.recharge_details_smart);
        // Loading or refreshing starts only once the layout is idle, waited for with the clock
        // running so its animations can end.
        animated(() -> smart.getState() == RefreshState.None);
        smart.autoLoadMore();
        animated(() -> posts(newest).size() == 12);
        assertEquals("小葱:西湖边的日落", posts(newest).get(11));
        // A post made after the first load appears only on refresh, which reloads one page of 10
        // with it at the top.
        post("刚发的");
        animated(() -> smart.getState() == RefreshState.None);
        smart.autoRefresh();
        animated(() -> posts(newest).size() == 10);
        assertEquals("小葱:刚发的", posts(newest).get(0));
    }

    /** Waits with the clock running, for animations (pull to refresh, the welfare fan). */
    static void animated(BooleanSupplier condition) {
        Stand.until(() -> {
            // Each check advances the main looper's clock by 100 ms, so animators and delayed work
            // run before the condition is tested.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static void post(String text) {
        String[] reply = new String[1];
        // The text goes into the JSON body unescaped, so callers pass plain text with no quotes or
        // backslashes.
        HttpUtils.ins().getUploadImage2("{\"content\":\"" + text + "\"}", Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
    }

    @Test
    public void localTabAsksForThePositionThenListsItsCity() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        tab(main, 3);
        FragmentDynamic local = page(main, 8);
        // Without a position, the local page shows its empty view and the screen has asked for
        // fine location.
        assertEquals(View.VISIBLE, local.getView().findViewById(R.id.ll_no).getVisibility());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        fixAt(30.25, 120.15, "杭州市");
        // The grant is delivered by calling onRequestPermissionsResult directly with request code
        // 3, as the system would after the user allows.
        main.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // With the fix and city set, the local page reloads and lists the two posts of that city.
        Stand.until(() -> posts(local).size() == 2);
        assertEquals(List.of("阿花:猜猜这是哪里", "小葱:西湖边的日落"), posts(local));
        assertEquals(View.GONE, local.getView().findViewById(R.id.ll_no).getVisibility());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab shows the city with the trailing 市 dropped: 杭州市 becomes 杭州.
        assertEquals("杭州", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tab_select)).getText().toString());
    }

    /** Position of the first post row by this author. */
    static int at(FragmentDynamic d, String author) {
        List<?> data = d.homeListAdapter.getData();
        // The first row whose author matches wins; the banner row's author does not match, and no
        // match at all fails the test.
        for (int i = 0; i < data.size(); i++)
            if (author.equals(((CommunityBean.CommunityListBean) data.get(i)).getAuthorName())) return i;
        throw new AssertionError("no post by " + author);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View item(RecyclerView rv, int position) {
        // An exact 5000 px tall layout binds the filter's rows so findViewHolderForAdapterPosition
        // can reach them by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the filter, taps the given distance (or none), all/hide/cancel, then confirm. */
    static void filter(MainActivity main, String distance, int... taps) {
        main.findViewById(R.id.img_filter_dis).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        if (distance != null) {
            RecyclerView rv = d.findViewById(R.id.recyclerview);
            // Rows are scanned by position until one's name equals the wanted distance, so the
            // distance must be one of the offered options.
            for (int i = 0; ; i++)
                if (text(item(rv, i), R.id.tv_name).equals(distance)) {
                    item(rv, i).performClick();
                    break;
                }
        }
        // Extra taps such as hide or cancel come after the distance and before confirm, which
        // applies the whole choice.
        for (int id : taps) d.findViewById(id).performClick();
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void distanceAndHideFilterReloadTheList() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        FragmentDynamic newest = page(main, 4);
        // The fix is set after the first load; the filter below reloads the list with it.
        fixAt(30.262, 120.149, "杭州市");
        filter(main, "2公里");
        Stand.until(() -> posts(newest).size() == 1);
        assertEquals("小葱:西湖边的日落", posts(newest).get(0));
        String near = text(row(newest, 0), R.id.tv_loc);
        // Near posts read in metres with one decimal, here 300.0 to 399.0 metres.
        assertTrue(near, near.matches("距离你3\\d\\d\\.0米"));

        filter(main, "10公里");
        Stand.until(() -> posts(newest).size() == 2);
        // A farther post reads in kilometres with two decimals, here 5.00 to 5.99 km.
        assertTrue(text(row(newest, at(newest, "阿花")), R.id.tv_loc).matches("距离你5\\.\\d\\d千米"));
        // Hide leaves one post and is stored locally as 1 under user_hide_key; cancel below stores
        // 0 and all three posts come back.
        filter(main, null, R.id.tv_hide);
        Stand.until(() -> posts(newest).size() == 1);
        assertEquals("1", AppUtils.getLocalStorage("user_hide_key"));

        filter(main, null, R.id.tv_cancel);
        Stand.until(() -> posts(newest).size() == 3);
        assertEquals("0", AppUtils.getLocalStorage("user_hide_key"));
    }

    @Test
    public void topAndTrampleOncePerPost() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        FragmentDynamic newest = page(main, 4);
        // Topping the first row raises its count to 1 and selects the icon; a second top is
        // refused with a toast, and trample behaves the same.
        row(newest, 0).findViewById(R.id.ll_top).performClick();
        Stand.until(() -> text(row(newest, 0), R.id.tv_top).equals("1"));
        assertTrue(row(newest, 0).findViewById(R.id.iv_top).isSelected());
        row(newest, 0).findViewById(R.id.ll_top).performClick();
        assertEquals("每个贴子只能顶一次噢!", ShadowToast.getTextOfLatestToast());
        row(newest, 0).findViewById(R.id.ll_trample).performClick();
        Stand.until(() -> text(row(newest, 0), R.id.tv_trample).equals("1"));
        row(newest, 0).findViewById(R.id.ll_trample).performClick();
        assertEquals("每个贴子只能踩一次噢!", ShadowToast.getTextOfLatestToast());

        // A freshly started main screen reloads the counts, so each stays at 1 only if the server
        // kept each action once.
        FragmentDynamic again = page(start(), 4);
        assertEquals("1", text(row(again, 0), R.id.tv_top));
        assertEquals("1", text(row(again, 0), R.id.tv_trample));
    }

    @Test
    public void likeAndCollectCountByOneAndStay() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        FragmentDynamic newest = page(main, 4);
        row(newest, 0).findViewById(R.id.ll_upvote).performClick();
        Stand.until(() -> text(row(newest, 0), R.id.tv_upvote).equals("1"));
        assertTrue(row(newest, 0).findViewById(R.id.iv_upvote).isSelected());

        row(newest, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The detail screen is built from the intent the row started, so it loads the same post
        // and shows the upvote made in the list.
        CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup().get();
        Stand.until(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_upvote)).getText().toString()));
        // The detail's second action raises its own count to 1, apart from the upvote.
        detail.findViewById(R.id.ll_like).performClick();
        Stand.until(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_like)).getText().toString()));

        FragmentDynamic again = page(start(), 4);
        CommunityBean.CommunityListBean first = (CommunityBean.CommunityListBean) again.homeListAdapter.getData().get(0);
        // On the reloaded first post, getUserLike and getLikeType each read 1, and the row still
        // shows the upvote.
        assertEquals(1, first.getUserLike());
        assertEquals(1, first.getLikeType());
        assertEquals("1", text(row(again, 0), R.id.tv_upvote));
    }

    @Test
    public void moreSheetDeletesMineUnfollowsChatsAndReports() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        FragmentDynamic newest = page(main, 4);
        // On one's own post the sheet offers delete and hides chat; deleting leaves two posts.
        row(newest, at(newest, "小葱")).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_del).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_chat).getVisibility());
        sheet.findViewById(R.id.ll_del).performClick();
        Stand.until(() -> posts(newest).size() == 2);

        int hua = at(newest, "阿花");
        row(newest, hua).findViewById(R.id.iv_more).performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_del).getVisibility());
        sheet.findViewById(R.id.ll_chat).performClick();
        // Chat starts the chat screen with the author's peer id under ImChatActivity.PEER.
        assertEquals("100002_9009", shadowOf(main).getNextStartedActivity().getStringExtra(ImChatActivity.PEER));
        row(newest, hua).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_report).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ComReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(newest.homeListAdapter.getItem(hua).getId(), report.getStringExtra("communityId"));
        row(newest, hua).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_atten).performClick();
        // Here the sheet's follow item unfollows: once the reply arrives, the row's follow button
        // is visible again.
        Stand.until(() -> row(newest, hua).findViewById(R.id.tv_atten).getVisibility() == View.VISIBLE);

        // A new main screen confirms both changes on the server: two posts remain and the 关注 page
        // shows its empty view.
        MainActivity again = start();
        assertEquals(2, posts(page(again, 4)).size());
        tab(again, 0);
        assertEquals(View.VISIBLE, page(again, 1).getView().findViewById(R.id.ll_no).getVisibility());
    }

    @Test
    public void ownPostsOfferNoFollow() {
        Stand.login("13800000001", "123456");
        FragmentDynamic newest = page(start(), 4);
        // my own post has no follow button, another's unfollowed post has one
        assertEquals(View.GONE, row(newest, at(newest, "小葱")).findViewById(R.id.tv_atten).getVisibility());
        assertEquals(View.VISIBLE, row(newest, at(newest, "大白")).findViewById(R.id.tv_atten).getVisibility());
    }

    @Test
    public void touristsGetNoMoreSheet() {
        MainActivity main = start();
        // A tourist comes from agreeing to the terms without logging in.
        ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> UserInfo.ins().isTemporarily);
        FragmentDynamic newest = page(main, 4);
        // Every non-banner row is checked, so a more button on any post fails the test.
        for (int i = 0; i < newest.homeListAdapter.getData().size(); i++)
            if (newest.homeListAdapter.getItem(i).getTotalType() != 6)
                assertEquals(View.GONE, row(newest, i).findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void bannerDownloadsTheAppThenOpensIt() throws Exception {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        for (int category : new int[]{1, 2, 4, 8}) {   // every page's banner row is in: the download reports to the banner bound last, 最新's below
            FragmentDynamic d = page(main, category);
            Stand.until(() -> d.homeListAdapter.getData().stream().anyMatch(b -> b.getTotalType() == 6));
        }
        FragmentDynamic newest = page(main, 4);
        // The banner's position is found by scanning for total type 6, then copied to the final at
        // for use in the lambdas.
        int row = 0;
        while (newest.homeListAdapter.getItem(row).getTotalType() != 6) row++;
        final int at = row;
        View banner = row(newest, at);
        assertEquals("点击下载", text(banner, R.id.tvdown));
        banner.findViewById(R.id.img).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] install = new Intent[1];
        // The install intent is started asynchronously after the download, so the wait reads the
        // application's queue until it appears.
        Stand.until(() -> (install[0] = app.getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded package is expected in the cache's apk folder as demo.apk.
        File apk = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "apk"), "demo.apk");
        assertEquals("stand-in download: demo game package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // the bar starts hidden: wait for the download's end, the bar full and hidden again
        Stand.until(() -> ((ProgressBar) row(newest, at).findViewById(R.id.pb)).getProgress() == 100
                && row(newest, at).findViewById(R.id.pb).getVisibility() == View.GONE);

        // Once a package of that name is installed, the same tap opens it through its scheme
        // instead of starting the install.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.xiaoxiaole";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        row(newest, at).findViewById(R.id.img).performClick();
        assertEquals("xiaoxiaole://open", app.getNextStartedActivity().getDataString());
    }

    @Test
    public void welfareFanOpensItsButtonsAndShowsMyHotRank() {
        Stand.login("13800000001", "123456");
        MainActivity main = start();
        // The hot rank shows on the main screen once loaded, and the pool text carries the same
        // value.
        Stand.until(() -> "36".equals(((TextView) main.findViewById(R.id.tv_hotrank)).getText().toString()));
        assertEquals("36", ((TextView) main.findViewById(R.id.tv_hotrank_pool)).getText().toString());

        main.findViewById(R.id.img_welfrae_btns).performClick();
        // One second of clock lets the fan's opening animation finish before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_welfare_x).getVisibility());
        int[] buttons = {R.id.img_sign, R.id.img_tcickrecycle, R.id.img_hotrank};
        Class<?>[] opens = {RewardHallActivity.class, ActivityTicketRecycle.class, ActivityHotRank.class};
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, main.findViewById(buttons[i]).getVisibility());
            main.findViewById(buttons[i]).performClick();
            // The start queue is read once per button, so each intent is matched to the button
            // just tapped.
            assertEquals(opens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.img_welfare_x).performClick();
        // Closing runs an animation that ends with the buttons INVISIBLE, not GONE, and the fan's
        // own button shown again.
        animated(() -> main.findViewById(R.id.img_sign).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_welfrae_btns).getVisibility());
    }

    @Test
    public void hotRankShowsDashesUntilLoaded() {
        Stand.login("13800000001", "123456");
        // With the server stopped, the rank request fails and the text keeps its -- placeholder.
        Server.stop();
        MainActivity main = start();
        animated(() -> true);
        assertEquals("--", ((TextView) main.findViewById(R.id.tv_hotrank)).getText().toString());
        Server.start();
        // Leaving the first tab and coming back requests the rank again, now with the server
        // running.
        main.findViewById(R.id.home_tab2).performClick();
        main.findViewById(R.id.home_tab1).performClick();
        Stand.until(() -> "36".equals(((TextView) main.findViewById(R.id.tv_hotrank)).getText().toString()));
    }
}
