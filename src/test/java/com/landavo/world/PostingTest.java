/*
 * Robolectric tests that drive the upload page opened from the main screen's centre button, then
 * look for the new post in the app's lists. Before each test, Stand.fresh runs, storage reading is
 * granted, and the device location is fixed through FeedTest and its geocoder shadow. After each
 * test, Stand.settle runs. Each test builds its activities by hand from the intents the previous
 * page started. Replies are awaited with Stand.until, which polls a condition. The static helpers
 * open the upload page, read a feed tab or the Me tab's list, and file a complaint against a post.
 */
package com.landavo.world;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landavo.world.adapter.CommunityListAdapter;
import com.landavo.world.adapter.CommunityMeListAdapter;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.RequestParams_a_report;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.page.FeedTest;
import com.landavo.world.page.FragmentA;
import com.landavo.world.page.HomeMeFragment;
import com.landavo.world.page.MeDynamicFragment;
import com.landavo.world.page.PageMeMapActivity;
import com.landavo.world.page.PageUploadActivity;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Posting text, pictures and a place from the centre button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeedTest.CityGeocoder.class)
public class PostingTest {
    @Before
    public void setUp() {
        Stand.fresh();
        // The permission is granted to the application before any page is built, because the first
        // test later picks a picture from storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The later asserts on the stored post (y 30.25, x 120.15) depend on these exact
        // coordinates.
        FeedTest.fixAt(30.25, 120.15, "杭州市");
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void postHiddenTextPictureAndPlaceThenSeeItFirstInLatestLocalAndMine() throws Exception {
        Stand.login("13800000001", "123456");
        PageUploadActivity upload = openUpload();
        ((TextView) upload.findViewById(R.id.edt_content)).setText("今天天气不错");
        // The number of hide uses left arrives in a reply. Waiting for "3" ensures the count is
        // loaded before the hide mode is used.
        Stand.until(() -> ((TextView) upload.findViewById(R.id.tvhidenum)).getText().toString().equals("3"));
        // The mode dialog is opened, ll_pic is chosen, and clicking the dialog's root closes it.
        // tv_hide then shows, and the post is later read back with hide 1.
        upload.findViewById(R.id.llupset).performClick();
        Dialog mode = ShadowDialog.getLatestDialog();
        mode.findViewById(R.id.ll_pic).performClick();
        mode.findViewById(R.id.root).performClick();
        assertEquals(View.VISIBLE, upload.findViewById(R.id.tv_hide).getVisibility());
        RecyclerView grid = upload.findViewById(R.id.recyclerview);
        // The grid is laid out first, so that a view holder exists at position 0 for the
        // add-picture click.
        PostDetailTest.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        byte[] picture;
        try (InputStream in = new URL("http://oss.example:7010/bucket/seed/a.png").openStream()) {
            picture = in.readAllBytes();
        }
        PostDetailTest.pickPicture(upload, picture);
        upload.findViewById(R.id.ll_location).performClick();
        Intent request = shadowOf(upload).getNextStartedActivityForResult().intent;
        PageMeMapActivity map = Robolectric.buildActivity(PageMeMapActivity.class, request).setup().get();
        TextView search = map.findViewById(R.id.edt_input);
        search.setText("断桥");
        // The search runs through the keyboard's search action, as it would from the on-screen
        // keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = map.findViewById(R.id.home_recyclerview);
        PostDetailTest.layout(places);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(upload).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("断桥", ((TextView) upload.findViewById(R.id.tv_location)).getText().toString());
        // The confirm click is held back until the private bucketName field is set. Clicking
        // earlier would upload before the storage reply is in.
        Field bucket = PageUploadActivity.class.getDeclaredField("bucketName");
        bucket.setAccessible(true);
        Stand.until(() -> MeTest.get(bucket, upload) != null);   // the STS reply the upload needs is in
        upload.findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upload.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 is the latest feed. rows waits until that feed is non-empty, and the new post must
        // be its first row.
        CommunityBean.CommunityListBean top = rows(main, 2).get(0);
        assertEquals("今天天气不错", top.getTextContent().getContent());
        assertEquals(1, top.getTextContent().getHide());
        assertEquals("断桥", top.getAddress());
        assertEquals(30.25, top.getLocation().getY(), 1e-9);
        assertEquals(120.15, top.getLocation().getX(), 1e-9);
        FeedTest.page(main, 8);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).view.performClick();
        Stand.until(() -> top.getId().equals(rows(main, 3).get(0).getId()));
        try (InputStream in = new URL(top.getImgList().get(0).getImageUrl()).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        // home_tab4 opens the Me tab. mine returns null until the dynamics list is built, and
        // equals(null) is false, so the wait keeps polling.
        main.findViewById(R.id.home_tab4).performClick();
        Stand.until(() -> top.getId().equals(mine(main)));
    }

    @Test
    public void emptyPostIsRefusedAndABannedPosterRests() {
        Stand.login("13800000001", "123456");
        PageUploadActivity upload = openUpload();
        // The confirm button is clicked with no text and no picture, which must only raise the
        // refusal toast.
        upload.findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> "请输入内容或上传图片".equals(ShadowToast.getTextOfLatestToast()));

        // The same post is reported three times, each time by a different account: two logged-in
        // users and then a tourist.
        String post = PostDetailTest.firstPostOf("u1001");
        Stand.login("13800000002", "123456");
        report(post);
        Stand.login("13800000003", "123456");
        report(post);
        ResponseResult_userLogin tourist = GsonUtil.toObject(
                PostDetailTest.call(r -> HttpUtils.ins().touristLogin(Stand.listener(r))), ResponseResult_userLogin.class);
        UserInfo.ins().parseUserBean(tourist.nleeUser);
        report(post);
        Stand.login("13800000001", "123456");
        upload = openUpload();
        ((TextView) upload.findViewById(R.id.edt_content)).setText("我回来了");
        upload.findViewById(R.id.tv_confirm).performClick();
        // The wait checks both that a dialog exists and that it has tv_time, so that an older
        // dialog without that view does not end it.
        Stand.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_time) != null);
        String left = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_time)).getText().toString();
        // Only the "23小时" prefix and the "分钟" suffix are checked, so minutes passing during the
        // test do not break the assert. The text is passed as the message to show what was shown.
        assertTrue(left, left.startsWith("23小时") && left.endsWith("分钟"));
    }

    @Test
    public void noHideUsesLeftSendsToTheVipPage() {
        Stand.login("13800000001", "123456");
        // Each call posts a nested JSON content string with hide 1. Three calls use up the three
        // hide uses the first test sees for this account.
        for (int i = 0; i < 3; i++)
            PostDetailTest.call(r -> HttpUtils.ins().getUploadImage2(
                    "{\"content\":\"{\\\"content\\\":\\\"秘密\\\",\\\"hide\\\":1}\"}", Stand.listener(r)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_home_add).performClick();
        Consant.Video_second = 0;   // the page's reply sets it (15 s, no VIP) with the hide uses left, whose "0" is the layout's own
        PageUploadActivity upload = Robolectric.buildActivity(PageUploadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Stand.until(() -> Consant.Video_second == 15 && ((TextView) upload.findViewById(R.id.tvhidenum)).getText().toString().equals("0"));
        // With no hide uses left, the mode click shows a dialog whose btnsure makes the main page
        // check its Me tab and closes the upload page.
        upload.findViewById(R.id.llupset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsure).performClick();
        Stand.until(() -> ((CheckBox) main.findViewById(R.id.home_tab4)).isChecked());
        assertTrue(upload.isFinishing());
    }

    /**
     * The main page is built, its centre button is clicked, and the upload page is built from the
     * intent that click queued. Each call makes a new main page.
     */
    static PageUploadActivity openUpload() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_home_add).performClick();
        return Robolectric.buildActivity(PageUploadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The rows of a feed tab (2 最新, 3 本地). */
    static List<CommunityBean.CommunityListBean> rows(MainActivity main, int tab) {
        // A one-slot array lets the polling lambda store the list it found.
        List<CommunityBean.CommunityListBean>[] rows = new List[1];
        Stand.until(() -> {
            for (Fragment a : main.getSupportFragmentManager().getFragments())
                if (a instanceof FragmentA) {
                    ViewPager pager = a.getView().findViewById(R.id.view_pager);
                    // getItem(tab) is asked for its view, which stays null until that page is
                    // created. The loop then leaves rows[0] unset and polls again.
                    View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
                    if (page != null)
                        rows[0] = ((CommunityListAdapter) ((RecyclerView) page.findViewById(R.id.home_recyclerview)).getAdapter()).getData();
                }
            // An empty list keeps the wait going, so the caller always gets a list with at least
            // one row.
            return rows[0] != null && !rows[0].isEmpty();
        });
        return rows[0];
    }

    /** Id of the first post in the Me tab's 动态 list, or null. */
    static String mine(MainActivity main) {
        // Only a MeDynamicFragment with a built view inside HomeMeFragment's child fragments is
        // read. Null stands both for "not built yet" and "empty list".
        for (Fragment me : main.getSupportFragmentManager().getFragments())
            if (me instanceof HomeMeFragment)
                for (Fragment f : me.getChildFragmentManager().getFragments())
                    if (f instanceof MeDynamicFragment && f.getView() != null) {
                        List<CommunityBean.CommunityListBean> rows = ((CommunityMeListAdapter)
                                ((RecyclerView) f.getView().findViewById(R.id.home_recyclerview)).getAdapter()).getData();
                        return rows.isEmpty() ? null : rows.get(0).getId();
                    }
        return null;
    }

    /**
     * The complaint is sent as whichever user UserInfo holds at the time, with the fixed theme
     * "广告", and PostDetailTest.call waits for the reply.
     */
    static void report(String post) {
        RequestParams_a_report p = new RequestParams_a_report();
        p.body.communityComplaint.communityId = post;
        p.body.communityComplaint.theme = "广告";
        PostDetailTest.call(r -> HttpUtils.ins().communitycomplaintCommunity(p, Stand.listener(r)));
    }
}
