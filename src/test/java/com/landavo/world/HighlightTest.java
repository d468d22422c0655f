/*
 * Robolectric tests cover the main screen's second tab: its two highlight lists, the detail page,
 * the get, install and open button, and comments with pictures, replies and follows. openDetail
 * follows the user's path from MainActivity through the tab to a row, and builds the detail page
 * from the started intent. list picks FragmentB's child fragment by index; the tests read index 0
 * as recommended and 1 as newest. rows and text work on laid-out children, not adapter positions,
 * so the row indexes the tests use hold only while a list sits at its top.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.data.RequestParams_light_comment;
import com.landavo.world.data.UserInfo;
import com.landavo.world.page.ComReportActivity;
import com.landavo.world.page.FragmentB;
import com.landavo.world.page.PageLightDetailActivity;
import com.landavo.world.utils.HttpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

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

/** The app highlights tab, getting a highlighted app, commenting on a highlight. */
@RunWith(RobolectricTestRunner.class)
public class HighlightTest {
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
    public void browseBothListsOpenDetailAndReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab2).performClick();
        // tabB is non-null only once FragmentB is attached and its view exists, so list can look
        // inside it safely.
        Stand.until(() -> tabB(main) != null);
        RecyclerView recommended = list(main, 0);
        RecyclerView newest = list(main, 1);
        Stand.until(() -> rows(recommended) > 0 && rows(newest) > 0);
        assertEquals("葱葱消消乐 (蓄力：120)", text(recommended, 0, R.id.tv_appname));
        assertEquals("葱葱跑酷 (蓄力：86)", text(newest, 0, R.id.tv_appname));

        // The click only starts the detail page. Its intent is checked here, and openDetail builds
        // the page where a test needs it.
        newest.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PageLightDetailActivity.class.getName(), open.getComponent().getClassName());

        // The row's more button opens a sheet that offers getting the app and a report entry.
        newest.getChildAt(0).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("获取应用", ((TextView) sheet.findViewById(R.id.tv_app)).getText().toString());
        sheet.findViewById(R.id.tv_report).performClick();
        assertEquals(ComReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newestListStaysNewestWhenRecreated() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.home_tab2).performClick();
        Stand.until(() -> tabB(main.get()) != null);
        // Stand.quiet must hold before recreating, so the recreate happens after the tab's first
        // loads.
        Stand.until(Stand::quiet);
        main.recreate();
        Stand.until(() -> tabB(main.get()) != null);
        // main.get() is the recreated activity, so the list is found again. Row 0 must still be
        // the newest entry and not the recommended one ("葱葱消消乐"), which shows that index 1 still
        // holds the newest list.
        RecyclerView newest = list(main.get(), 1);
        Stand.until(() -> rows(newest) > 0);
        assertEquals("葱葱跑酷 (蓄力：86)", text(newest, 0, R.id.tv_appname));
    }

    @Test
    public void getInstallThenOpenTheApp() throws Exception {
        // Tab 1 is the newest list, whose first row has the app this test downloads.
        PageLightDetailActivity detail = openDetail(1);
        TextView get = detail.findViewById(R.id.tv_get);
        assertEquals("获取", get.getText().toString());
        get.performClick();
        // Both conditions are waited for: the label turns "安装" and the package-install intent has
        // been started.
        Stand.until(() -> "安装".equals(get.getText().toString()) && shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is read back from the cache dir at apk/demo.apk and compared as
        // UTF-8 text.
        assertEquals("stand-in download: demo game package",
                new String(Files.readAllBytes(new File(app().getCacheDir(), "apk/demo.apk").toPath()), StandardCharsets.UTF_8));

        // Registering com.example.paoku with the shadow package manager makes it count as
        // installed. The button state is set up when the page is built, so a new page is built
        // from the same intent to see "打开".
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.paoku";
        shadowOf(app().getPackageManager()).installPackage(installed);
        PageLightDetailActivity again = Robolectric.buildActivity(PageLightDetailActivity.class, detail.getIntent()).setup().get();
        TextView open = again.findViewById(R.id.tv_get);
        assertEquals("打开", open.getText().toString());
        open.performClick();
        assertEquals("paoku://open", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void commentWithPictureReplyExpandAndFollow() throws Exception {
        // Another user posts a comment on highlight "2" first, then the test logs back in. This
        // leaves one comment from someone else to reply to and to follow.
        Stand.login("13800000003", "123456");
        RequestParams_light_comment first = new RequestParams_light_comment();
        first.body.zbComment.brightSpotId = "2";
        first.body.zbComment.content = "跑得真快";
        String[] reply = new String[1];
        HttpUtils.ins().zbCommunitysaveComment(first, Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        Stand.login("13800000001", "123456");

        PageLightDetailActivity detail = openDetail(1);
        RecyclerView comments = detail.findViewById(R.id.recyclerview);
        Stand.until(() -> rows(comments) == 1);
        commentBar(detail).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The storage permission is granted before the picture button is clicked, and the confirm
        // dialog that follows is accepted.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        File pic = new File(app().getCacheDir(), "pic.png");
        // Three bytes make the file exist on disk, so the media's real path points at a file.
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(pic.getPath());
        // This simulates the picture picker returning the chosen media to the detail page.
        // getNextStartedActivityForResult consumes the picker's launch.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        EditText input = dialog.findViewById(R.id.edtInput);
        input.setText("我也来说两句");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Stand.until(() -> rows(comments) == 2);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The new comment lands as row 0, and its nested picture list is visible. The other user's
        // comment moves to row 1.
        assertEquals("我也来说两句", text(comments, 0, R.id.tv_content));
        assertEquals(View.VISIBLE, comments.getChildAt(0).findViewById(R.id.recyclerview).getVisibility());

        View other = comments.getChildAt(1);
        other.findViewById(R.id.tv_reply).performClick();
        EditText replyInput = ShadowDialog.getLatestDialog().findViewById(R.id.edtInput);
        replyInput.setText("谢谢");
        replyInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A reply leaves the comment count at two and shows "展开1条评论" on the replied comment.
        Stand.until(() -> rows(comments) == 2 && "展开1条评论".equals(text(comments, 1, R.id.tv_judge_num)));
        // Tapping ll_judge expands the replies into the comment's judge_recyclerview.
        comments.getChildAt(1).findViewById(R.id.ll_judge).performClick();
        RecyclerView replies = comments.getChildAt(1).findViewById(R.id.judge_recyclerview);
        Stand.until(() -> rows(replies) == 1);
        assertEquals("谢谢", text(replies, 0, R.id.tv_content));

        // Following the commenter from the comment row shows that row's chat button.
        comments.getChildAt(1).findViewById(R.id.tv_atten).performClick();
        Stand.until(() -> rows(comments) == 2 && comments.getChildAt(1).findViewById(R.id.tv_chat).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyCommentAndTouristAreRefused() {
        PageLightDetailActivity detail = openDetail(1);
        commentBar(detail).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.edtInput);
        // Sending with an empty input only toasts; no comment row is added.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        // With isTemporarily set, the comment bar shows the log-in dialog instead of the input.
        UserInfo.ins().isTemporarily = true;
        commentBar(detail).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.diag_common_msg_content) != null);
        assertEquals("该功能游客登录暂时不可用，去登录",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.diag_common_msg_content)).getText().toString());
    }

    /** Opens the first highlight of list tab as a user does: the highlights tab, then the row. */
    static PageLightDetailActivity openDetail(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab2).performClick();
        Stand.until(() -> tabB(main) != null);
        RecyclerView list = list(main, tab);
        Stand.until(() -> rows(list) > 0);
        list.getChildAt(0).performClick();
        return Robolectric.buildActivity(PageLightDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The page's comment bar (the comment rows have an ll_judge too). */
    static View commentBar(PageLightDetailActivity detail) {
        // The comment bar is the last child of the parent of the refresh layout. Looking it up by
        // id could hit an ll_judge inside a comment row instead, as the Javadoc notes.
        ViewGroup page = (ViewGroup) detail.findViewById(R.id.recharge_details_smart).getParent();
        return page.getChildAt(page.getChildCount() - 1);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Fragment tabB(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentB && f.getView() != null)
                return f;
        return null;
    }

    static RecyclerView list(MainActivity main, int tab) {
        // The child fragments are indexed by position in FragmentB's child manager; the index
        // comes straight from the caller.
        return tabB(main).getChildFragmentManager().getFragments().get(tab).getView().findViewById(R.id.home_recyclerview);
    }

    static int rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // getChildCount counts only laid-out children, so at 1920 px this is the number of visible
        // rows, not the adapter's item count.
        return rv.getChildCount();
    }

    static String text(RecyclerView rv, int row, int id) {
        // row is a child index, which equals the adapter position only while the list is scrolled
        // to its top.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }
}
