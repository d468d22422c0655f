/*
 * Robolectric tests of the Me tab and the screens it opens: the profile card with its own and
 * collected posts, VIP granted by watching ads, profile editing, image uploads, settings, help
 * articles and the share card. Each test logs in through Stand, builds MainActivity and taps its
 * fourth tab through meTab, then drives views by clicks while Stand.until polls for asynchronous
 * results. Seed data and checks go through HttpUtils calls whose reply lands in a one-slot array
 * that the helpers poll until it is filled. A screen opened by a click is built from the Intent
 * that Robolectric recorded, because Robolectric does not launch it.
 */
package com.landavo.world;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.landavo.stub.server.Server;
import com.landavo.world.adapter.CommunityMeListAdapter;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_up;
import com.landavo.world.data.Request_ApkAdBean;
import com.landavo.world.page.DialogNoAd;
import com.landavo.world.data.UserInfo;
import com.landavo.world.page.HelperActivity;
import com.landavo.world.page.HomeMeFragment;
import com.landavo.world.page.MeInfoActivity;
import com.landavo.world.page.PageWebviewActivity;
import com.landavo.world.page.ReNameOrEditIntroActivity;
import com.landavo.world.page.SettingActivity;
import com.landavo.world.page.ShareActivity;
import com.landavo.world.page.MeCollectDyFragment;
import com.landavo.world.page.MeDynamicFragment;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shawnlin.numberpicker.NumberPicker;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, VIP by ads, profile editing, settings, help, share card. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Runs before every test, so each test begins from what Stand.fresh sets up and not from what
     * the previous test left.
     */
    @Before
    public void setUp() {
        Stand.fresh();
    }

    /**
     * Runs after every test, including a failing one, so Stand.settle always gets its turn.
     */
    @After
    public void tearDown() {
        Stand.settle();
    }

    /**
     * Logs in as the second seeded phone and collects u1003's first post. It then checks the card,
     * the user's own post list, and the collected list on the second tab.
     */
    @Test
    public void meTabShowsMyCardPostsAndCollection() {
        Stand.login("13800000002", "123456");
        collect(firstPostOf("u1003"));
        HomeMeFragment me = meTab();
        View v = me.getView();
        // Waits for both a counter and the id line, so the plain assertions below read the loaded
        // profile and not the layout's defaults.
        Stand.until(() -> text(v, R.id.tv_num1).equals("1") && text(v, R.id.tv_id).contains("100002"));
        assertEquals("阿花", text(v, R.id.tv_name));
        assertEquals("1", text(v, R.id.tv_num2));
        assertEquals("水瓶座", text(v, R.id.tv_star));
        assertEquals("杭州", text(v, R.id.tv_location));
        assertEquals("葱龄11天", text(v, R.id.tv_days));
        // The switch icon is clicked only once it is visible. After the click, the id line shows a
        // different id from the one waited for above.
        Stand.until(() -> v.findViewById(R.id.img_id_change).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.img_id_change).performClick();
        assertEquals("好友ID:100001", text(v, R.id.tv_id));

        // The child fragments fill their lists on their own, so the test polls for one row instead
        // of asserting at once.
        Stand.until(() -> rows(child(me, MeDynamicFragment.class)).size() == 1);
        assertEquals("猜猜这是哪里", rows(child(me, MeDynamicFragment.class)).get(0).getTextContent().getContent());
        TabLayout tabs = v.findViewById(R.id.tab_layout);
        // child() returns null until a fragment of exactly that class is attached, and rows()
        // turns that null into an empty list, so the wait just keeps going.
        tabs.getTabAt(1).select();
        Stand.until(() -> rows(child(me, MeCollectDyFragment.class)).size() == 1);
        assertEquals("外滩夜景，下次一起来", rows(child(me, MeCollectDyFragment.class)).get(0).getTextContent().getContent());
    }

    @Test
    public void watchingAdsAdvancesTheCountThenOpensVip() {
        Stand.login("13800000001", "123456");
        View v = meTab().getView();
        Stand.until(() -> text(v, R.id.tvTime).equals("暂时还不是会员"));
        for (int i = 1; i <= 3; i++) {
            int n = i;
            v.findViewById(R.id.llvipopen).performClick();
            Stand.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            // While the ad dialog is up, the server still reports vipStatus 0. PostDetailTest.call
            // runs the request and returns its reply.
            assertTrue(PostDetailTest.call(r -> HttpUtils.ins().getVip(Stand.listener(r))).contains("\"vipStatus\":0"));   // ad on screen
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // For n = 1 and 2, the expected text is the progress label with n/3 in tv_vip. For n =
            // 3, it is the opened label in tvOpend, which must also be visible.
            String shown = n < 3 ? "开通会员" + n + "/3" : "已开通";
            Stand.until(() -> text(v, n < 3 ? R.id.tv_vip : R.id.tvOpend).equals(shown)
                    && (n < 3 || v.findViewById(R.id.tvOpend).getVisibility() == View.VISIBLE));
            // Clears the latest dialog, so the next round's wait cannot be satisfied by this
            // round's dialog.
            ShadowDialog.reset();
        }
        // After opening, tvTime holds a date-time in yyyy-MM-dd HH:mm:ss form instead of the
        // not-a-member text waited for at the start.
        assertTrue(text(v, R.id.tvTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("30/90", text(v, R.id.tvVipnum));
    }

    @Test
    public void noAdLeftShowsDialogNoAdAndNoServerAsksToRetry() {
        Stand.login("13800000001", "123456");
        // Each request waits for its reply before the next one starts, so all five are counted
        // before the Me tab opens.
        for (int n = 0; n < 5; n++) {
            Request_ApkAdBean ad = new Request_ApkAdBean();
            ad.body.advertisement.adType = 1;
            String[] reply = new String[1];
            HttpUtils.ins().getAdapk(ad, Stand.listener(reply));
            Stand.until(() -> reply[0] != null);
        }
        View v = meTab().getView();
        v.findViewById(R.id.llvipopen).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogNoAd);
        // The server is stopped only around the second click, so the first click's dialog came
        // from a live reply.
        Server.stop();
        v.findViewById(R.id.llvipopen).performClick();
        Stand.until(() -> "请重试".equals(ShadowToast.getTextOfLatestToast()));
        Server.start();
    }

    @Test
    public void editedProfileShowsOnTheMeTabAfterReload() {
        Stand.login("13800000001", "123456");
        HomeMeFragment me = meTab();
        View v = me.getView();
        MeInfoActivity info = editScreen(me);
        rename(info, R.id.ll_nickname, "葱花小王子");
        rename(info, R.id.tv_intro, "今天也要开心");
        info.findViewById(R.id.ll_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        ((NumberPicker) sex.findViewById(R.id.month)).setValue(2);
        sex.findViewById(R.id.tv_ok).performClick();
        // Each edit reloads the Me tab: wait until this one has painted, as rename does
        Stand.until(() -> text(v, R.id.tv_name).equals("葱花小王子") && Stand.quiet()
                && shadowOf(((ImageView) v.findViewById(R.id.img_sex)).getDrawable()).getCreatedFromResId() == R.mipmap.female);
        info.findViewById(R.id.ll_birth).performClick();
        Dialog birth = ShadowDialog.getLatestDialog();
        ((NumberPicker) birth.findViewById(R.id.year)).setValue(2000);
        ((NumberPicker) birth.findViewById(R.id.month)).setValue(3);
        ((NumberPicker) birth.findViewById(R.id.day)).setValue(7);
        // Confirms year 2000, month 3 and day 7. The card's sign text is checked next, and the age
        // line is checked at the end.
        birth.findViewById(R.id.tv_ok).performClick();
        Stand.until(() -> text(v, R.id.tv_star).equals("双鱼座"));
        // The location dialog is confirmed with its defaults. MeInfoActivity's tv_city shows
        // province, city and district, while the card shows only the first part.
        info.findViewById(R.id.ll_location).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> text(v, R.id.tv_location).equals("北京市"));
        assertEquals("北京市 北京市 东城区", text(info.getWindow().getDecorView(), R.id.tv_city));
        assertEquals("今天也要开心", text(v, R.id.tv_sign));
        // The age is computed against today's calendar year, so the expectation follows the clock:
        // it is the current year minus 2000.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 2000) + "岁", text(v, R.id.tv_age));
    }

    @Test
    public void avatarAndBackgroundGoThroughOssToTheProfile() throws Exception {
        Stand.login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MeInfoActivity info = editScreen(meTab());
        // bucketName is private, so the test reads it by reflection. The wait below holds until it
        // becomes non-null.
        Field bucket = MeInfoActivity.class.getDeclaredField("bucketName");
        bucket.setAccessible(true);
        Stand.until(() -> get(bucket, info) != null);   // the STS reply the upload needs is in
        File png = File.createTempFile("head", ".png");
        Files.write(png.toPath(), new byte[]{1, 2, 3, 4});
        for (int id : new int[]{R.id.ll_head, R.id.rl_bg}) {
            // The avatar and the background report success with different toasts, so each pass
            // waits for its own text.
            String toast = id == R.id.ll_head ? "修改成功" : "更换成功";
            long later = System.currentTimeMillis() + 900;   // PictureSelector ignores opens < 800 ms apart
            Stand.until(() -> System.currentTimeMillis() > later);
            // Clearing the toasts first means the wait below cannot pass on the previous pass's
            // success toast.
            ShadowToast.reset();
            info.findViewById(id).performClick();
            Dialog desc = ShadowDialog.getLatestDialog();
            // A description dialog is confirmed only when one is showing, so the pass works
            // whether or not the dialog appears for this image.
            if (desc != null && desc.isShowing()) desc.findViewById(R.id.tv_confirm).performClick();
            Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
            LocalMedia picked = new LocalMedia();
            picked.setRealPath(png.getPath());
            // Feeds the file back as the gallery result in PictureSelector's result format, with
            // the temp file's path as the real path.
            shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picked))));
            Stand.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
        // The profile is fetched again from the server, so the check covers what was stored and
        // not only what UserInfo holds in memory.
        PersonInfoBean.NleeUserBean user = me().getNleeUser();
        assertEquals(UserInfo.ins().headImg, user.getHeadImg());
        assertEquals(UserInfo.ins().backgroundImg, user.getBackgroundImg());
        // Reading 1, 2, 3, 4 back from the stored URL shows the uploaded bytes arrived unchanged.
        try (InputStream in = new URL(user.getBackgroundImg()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, in.readAllBytes());
        }
    }

    @Test
    public void profileTextChecks() {
        Stand.login("13800000001", "123456");
        MeInfoActivity info = editScreen(meTab());
        for (int id : new int[]{R.id.ll_nickname, R.id.tv_intro}) {
            info.findViewById(id).performClick();
            ReNameOrEditIntroActivity page = Robolectric.buildActivity(ReNameOrEditIntroActivity.class,
                    shadowOf(info).getNextStartedActivity()).setup().get();
            page.findViewById(R.id.tv_confirm).performClick();
            assertEquals(id == R.id.ll_nickname ? "请输入昵称" : "请输入简介", ShadowToast.getTextOfLatestToast());
            EditText input = page.findViewById(R.id.edt_input);
            // new char[120] is all NUL, and replace turns every NUL into the repeated character.
            // The field keeps 8 characters for a nickname and 100 for an intro.
            input.setText(new String(new char[120]).replace('\0', '葱'));
            assertEquals(id == R.id.ll_nickname ? 8 : 100, input.length());
        }
        info.findViewById(R.id.ll_head).performClick();
        // Confirming the description dialog leads to the storage permission request checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
        // Calls the result callback directly with request code 2 and a denial, because Robolectric
        // records the request but does not answer it.
        info.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("更改头像需要开启您的相册权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsShowVersionContactsAndAgreements() {
        Stand.login("13800000001", "123456");
        SettingActivity set = open(meTab(), R.id.iv_setting, SettingActivity.class);
        // The contact text arrives asynchronously, so the test waits for it before reading the
        // rest of the screen.
        Stand.until(() -> text(set.getWindow().getDecorView(), R.id.tv_email).equals("邮箱：help@example.com"));
        assertEquals(BuildConfig.VERSION_NAME, text(set.getWindow().getDecorView(), R.id.tv_version));
        set.findViewById(R.id.ll_contact_us).performClick();
        Dialog us = ShadowDialog.getLatestDialog();
        assertEquals("congcong_kefu", text(us.getWindow().getDecorView(), R.id.tv_wx));
        us.findViewById(R.id.img_wx).performClick();
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        // clipboard() reads the first item of the primary clip, so this checks the copied text
        // itself and not just the toast.
        assertEquals("congcong_kefu", clipboard());
        for (int id : new int[]{R.id.ll_user_agreement, R.id.ll_privacy_agreement}) {
            set.findViewById(id).performClick();
            // The web page is built from the Intent that settings started, so its title and URL
            // come from that Intent.
            PageWebviewActivity web = Robolectric.buildActivity(PageWebviewActivity.class,
                    shadowOf(set).getNextStartedActivity()).setup().get();
            assertEquals(id == R.id.ll_user_agreement ? "用户协议" : "隐私政策", text(web.getWindow().getDecorView(), R.id.page_title));
            assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().startsWith("http://agreements.example/"));
        }
    }

    @Test
    public void helperArticlesOpenInTheWebPage() {
        Stand.login("13800000001", "123456");
        SettingActivity set = open(meTab(), R.id.iv_setting, SettingActivity.class);
        set.findViewById(R.id.ll_app_helper).performClick();
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        RecyclerView rv = helper.findViewById(R.id.rv_helper);
        Stand.until(() -> rv.getAdapter().getItemCount() >= 2);
        // Position 1 is the second row. clickRow lays the list out first, because a RecyclerView
        // has no view holders until it is measured and laid out.
        clickRow(rv, 1);
        PageWebviewActivity web = Robolectric.buildActivity(PageWebviewActivity.class,
                shadowOf(helper).getNextStartedActivity()).setup().get();
        assertEquals("奖券怎么用", text(web.getWindow().getDecorView(), R.id.page_title));
        assertEquals("http://oss.example:7010/help/ticket.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void shareCardShowsTheInviteQrCopiesAndSaves() throws Exception {
        Stand.login("13800000001", "123456");
        ShareActivity share = open(meTab(), R.id.iv_share, ShareActivity.class);
        ImageView qr = share.findViewById(R.id.iv_qrcode);
        Stand.until(() -> qr.getDrawable() != null);
        Bitmap bmp = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills one int per pixel, row by row, with a stride equal to the width, which
        // is the layout RGBLuminanceSource reads.
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        assertEquals("http://oss.example:7010/apk/app.apk?inviteCode=100001", link);
        share.findViewById(R.id.page_title_invite).performClick();
        assertEquals("已复制邀请链接", ShadowToast.getTextOfLatestToast());
        assertEquals(link, clipboard());
        share.findViewById(R.id.page_title_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Querying the external images table and finding one row shows that the card was saved
        // through MediaStore.
        try (Cursor saved = share.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    /** Taps a Me tab control and starts the screen it opens. */
    static <T extends Activity> T open(HomeMeFragment me, int id, Class<T> cls) {
        // Asserts the started class before building it, so a wrong target fails with its name.
        // setup() then drives the activity to resumed and visible.
        me.getView().findViewById(id).performClick();
        // Robolectric records startActivity calls without launching them, so the Intent is taken
        // from the host activity's shadow.
        Intent intent = shadowOf(me.requireActivity()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void clickRow(RecyclerView rv, int position) {
        // Measures at a fixed 1080 by 1920 so the rows on that first screen get view holders.
        // findViewHolderForAdapterPosition returns null for a row outside that area, so position
        // must fall within it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing has been copied, because getPrimaryClip then returns null.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Opens MeInfoActivity as the Me tab's header does. */
    static MeInfoActivity editScreen(HomeMeFragment me) {
        return open(me, R.id.rl_user_info, MeInfoActivity.class);
    }

    /** Opens the nickname or intro page from MeInfoActivity, enters the text and confirms. */
    static void rename(MeInfoActivity info, int id, String value) {
        // The field to click decides whether this is the nickname page or the intro page.
        info.findViewById(id).performClick();
        ReNameOrEditIntroActivity page = Robolectric.buildActivity(ReNameOrEditIntroActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.edt_input)).setText(value);
        page.findViewById(R.id.tv_confirm).performClick();
        // and the Me tab's reload after the edit has painted: reloads still under way can land in any order,
        // and an older one last would paint the old profile
        Stand.until(() -> page.isFinishing() && Stand.quiet());
    }

    /**
     * Wraps the checked IllegalAccessException, so the method can be called inside a lambda passed
     * to Stand.until.
     */
    static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fetches the current user's profile from the server and parses it with GsonUtil. The wait
     * polls the slot until the listener fills it.
     */
    static PersonInfoBean me() {
        String[] reply = new String[1];
        HttpUtils.ins().getMyPersonal(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return GsonUtil.toObject(reply[0], PersonInfoBean.class);
    }

    static HomeMeFragment meTab() {
        // Builds a new MainActivity on every call and taps the fourth tab. It lets Stand.until run
        // once with an always-true condition, then searches the top-level fragments and fails if
        // no HomeMeFragment is among them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab4).performClick();
        Stand.until(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeMeFragment) return (HomeMeFragment) f;
        throw new AssertionError("no Me tab");
    }

    /**
     * Matches the exact class, not subclasses, and returns null instead of failing, so callers can
     * poll until the child appears.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments())
            if (f.getClass() == cls) return cls.cast(f);
        return null;
    }

    /**
     * Returns an empty list while the fragment or its view is missing, so it can sit inside a
     * polling condition. Otherwise it returns the adapter's own data list.
     */
    static java.util.List<CommunityBean.CommunityListBean> rows(Fragment f) {
        if (f == null || f.getView() == null) return java.util.Collections.emptyList();
        RecyclerView rv = f.getView().findViewById(R.id.home_recyclerview);
        return ((CommunityMeListAdapter) rv.getAdapter()).getData();
    }

    /**
     * Casts without a check, so id must name a TextView inside root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Requests posts filtered by authorId with pageNum 10 and returns the first post's id. It
     * throws if that author has no posts.
     */
    static String firstPostOf(String authorId) {
        RequestParams_a_comm p = new RequestParams_a_comm();
        p.body.searchCriteria.pageNum = 10;
        p.body.community.authorId = authorId;
        String[] reply = new String[1];
        HttpUtils.ins().communityshowCommunity(p, Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return GsonUtil.toObject(reply[0], CommunityBean.class).getCommunityList().get(0).getId();
    }

    /**
     * Sends an upvote for postId and requires likeType 1 in the reply. The Me tab test expects
     * this to show up as a collected post.
     */
    static void collect(String postId) {
        RequestParams_a_up p = new RequestParams_a_up();
        p.body.community.id = postId;
        String[] reply = new String[1];
        HttpUtils.ins().getCommunituUpvote(p, Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        assertTrue(reply[0].contains("\"likeType\":1"));
    }
}
