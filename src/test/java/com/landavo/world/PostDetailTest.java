/*
 * Robolectric tests for a post's detail screen: the image and video pages, hidden content unlocked
 * by ads or VIP, and saving from the preview. They also cover comments and replies with pictures,
 * likes and deletes, deleting one's own post, and reports on posts and users. Most tests set up
 * server data directly through HttpUtils, using helpers such as firstPostOf, sendComment,
 * sendReply and ad. They then drive the screens through views found by id and wait on Stand.until
 * for asynchronous replies. The comment list mixes comment items, expand rows and reply items in
 * one adapter. Its positions are reached after forcing a large layout so that view holders exist.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.adapter.CommentListAdapter;
import com.landavo.world.adapter.CommunityListAdapter;
import com.landavo.world.data.ApkAdBean;
import com.landavo.world.data.CommentDetailBean;
import com.landavo.world.data.CommentReplylBean;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_comreply;
import com.landavo.world.data.RequestParams_a_sendcom;
import com.landavo.world.data.Request_ApkAdBean;
import com.landavo.world.page.ComReportActivity;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.DialogAdReward;
import com.landavo.world.page.DialogComment;
import com.landavo.world.page.DialogNoAd;
import com.landavo.world.page.FragmentA;
import com.landavo.world.page.FragmentComImg;
import com.landavo.world.page.FragmentDynamic;
import com.landavo.world.page.ImageInfoActivity;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.page.VideoPlayerActivity;
import com.landavo.world.utils.AdUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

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

/** A post's detail, its hidden parts, images, comments and replies, and reports. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void readPostFromTheFeedAndOpenItsImage() {
        Stand.login("13800000002", "123456");
        // The feed must show this post's text; openFromFeed taps its row and builds the detail
        // from the started intent.
        CommunityDetailActivity detail = openFromFeed("西湖边的日落");
        Stand.until(() -> text(detail, R.id.tv_content).equals("西湖边的日落"));
        // 1/1 means the post has a single image page.
        assertEquals("1/1", text(detail, R.id.tv_indicator));
        assertEquals("西湖", text(detail, R.id.tv_city));
        assertEquals("小葱", text(detail, R.id.tv_name));
        page(detail, R.id.img).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageInfoActivity.class.getName(), preview.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(ImageInfoActivity.class, preview).setup().get();
        // The viewer built from the detail's intent shows the same single-image count.
        assertEquals("1/1", text(viewer, R.id.ltAddDot));
    }

    @Test
    public void recreatedPostShowsItsImageAgain() {
        Stand.login("13800000002", "123456");
        ActivityController<CommunityDetailActivity> detail = Robolectric.buildActivity(CommunityDetailActivity.class,
                new Intent().putExtra("id", MessageTest.MY_POST)).setup();
        Stand.until(() -> text(detail.get(), R.id.tv_content).equals("西湖边的日落"));
        // Called only to wait until the image fragment has a view before the activity is
        // recreated.
        page(detail.get(), R.id.img);
        // recreate destroys the activity and builds it again. The image page must come back
        // visible through the restored fragments.
        detail.recreate();
        assertEquals(View.VISIBLE, page(detail.get(), R.id.img).getVisibility());
    }

    @Test
    public void videoPageOpensThePlayer() {
        Stand.login("13800000003", "123456");
        String[] reply = new String[1];
        // The content field is itself a JSON string holding JSON, hence the double escaping. The
        // single file entry is an mp4 with hide 0.
        HttpUtils.ins().getUploadImage2("{\"content\":\"{\\\"content\\\":\\\"视频\\\",\\\"hide\\\":0}\",\"file\":"
                + "\"[{\\\"imageUrl\\\":\\\"http://oss.example:7010/bucket/v.mp4\\\",\\\"hide\\\":0}]\"}", Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        // The upload reply is parsed as one CommunityListBean to get the new post's id.
        CommunityDetailActivity detail = open(GsonUtil.toObject(reply[0], CommunityBean.CommunityListBean.class).getId());
        Stand.until(() -> text(detail, R.id.tv_content).equals("视频"));
        page(detail, R.id.player_view).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The player's intent carries the file URL as the "url" extra.
        assertEquals("http://oss.example:7010/bucket/v.mp4", next.getStringExtra("url"));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        assertFalse(player.isFinishing());
    }

    @Test
    public void unlockHiddenImageByAdThenClaimTheReward() {
        Stand.login("13800000001", "123456");
        // Gold is read before the unlock to measure the reward afterwards.
        int before = gold();
        CommunityDetailActivity detail = open(firstPostOf("u1002"));
        View showAll = detail.findViewById(R.id.imgshowall);
        Stand.until(() -> showAll.getVisibility() == View.VISIBLE);
        showAll.performClick();
        // The unlock first asks for confirmation in an AlertDialog, and its positive button starts
        // the ad.
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the unlock record's reply and the reward offer come back in either order
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogAdReward && showAll.getVisibility() == View.GONE);
        // img_gold on the reward dialog claims the reward.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_gold).performClick();
        Stand.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim adds exactly 50 gold.
        assertEquals(before + 50, gold());
    }

    @Test
    public void noAdLeftShowsTheNoAdDialog() throws Exception {
        Stand.login("13800000001", "123456");
        // Five type-3 ads are taken first, so the unlock's request for another one ends in
        // DialogNoAd.
        for (int i = 0; i < 5; i++) ad(3);
        CommunityDetailActivity detail = open(firstPostOf("u1002"));
        View showAll = detail.findViewById(R.id.imgshowall);
        Stand.until(() -> showAll.getVisibility() == View.VISIBLE);
        showAll.performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogNoAd);
    }

    @Test
    public void saveImageFromThePreviewWithAdOrVip() throws Exception {
        Stand.login("13800000002", "123456");
        ImageInfoActivity viewer = preview(open(firstPostOf("u1001")));
        // Saving from the preview works before any ad, while the watermark is still shown.
        viewer.findViewById(R.id.iv_download2).performClick();
        Stand.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        View watermark = viewer.getFragments().get(0).getView().findViewById(R.id.img_sy);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        viewer.findViewById(R.id.iv_download).performClick();
        // iv_download asks for an ad in an AlertDialog first.
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogAdReward);
        // After the ad the watermark hides, and the ad button gives way to iv_download2.
        assertEquals(View.GONE, watermark.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_download).getVisibility());
        // the unlocked save button takes its place and saves
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_download2).getVisibility());
        // Clearing old toasts makes the wait below match only a new save toast.
        ShadowToast.reset();
        viewer.findViewById(R.id.iv_download2).performClick();
        Stand.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Three type-1 ads are taken first, and the new viewer's VIP reply then sets vipFlag to 1.
        for (int i = 0; i < 3; i++) ad(1);
        ShadowToast.reset();
        ImageInfoActivity vipViewer = preview(open(firstPostOf("u1001")));
        // vipFlag is private, so it is read through reflection.
        Field vip = ImageInfoActivity.class.getDeclaredField("vipFlag");   // set by the viewer's VIP reply
        vip.setAccessible(true);
        Stand.until(() -> (int) MeTest.get(vip, vipViewer) == 1);
        vipViewer.findViewById(R.id.iv_download).performClick();
        Stand.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is still the earlier DialogAdReward, so the VIP save opened no new
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogAdReward);
    }

    @Test
    public void commentThenReplyWithAPicture() throws Exception {
        Stand.login("13800000002", "123456");
        CommunityDetailActivity detail = open(firstPostOf("u1001"));
        Stand.until(() -> text(detail, R.id.tv_content).length() > 0);
        // An empty comment adds nothing: the wait below expects exactly one comment.
        comment(detail, "");
        comment(detail, "真好看");
        Stand.until(() -> comments(detail).size() == 1);
        assertEquals("真好看", ((CommentDetailBean.CommentListBean) comments(detail).get(0)).getContent());

        // A long press on the comment opens its menu, and tv_reply there opens the DialogComment
        // used for the reply.
        row(detail, 0).findViewById(R.id.ll_reply).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        DialogComment dialog = (DialogComment) ShadowDialog.getLatestDialog();
        // With storage access granted, the picture button goes straight on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The picker answers with a three-byte file, so the uploaded image can be checked by its
        // size.
        pickPicture(detail, new byte[]{1, 2, 3});
        TextView input = dialog.findViewById(R.id.edtInput);
        input.setText("同感");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Two items: the comment and the expand row for its new reply.
        Stand.until(() -> comments(detail).size() == 2);
        row(detail, 1).findViewById(R.id.more_layoutOpen).performClick();
        // Expanding puts the reply at position 1, between the comment and the expand row.
        Stand.until(() -> comments(detail).size() == 3);
        CommentReplylBean.CommentReplyListBean reply = (CommentReplylBean.CommentReplyListBean) comments(detail).get(1);
        assertEquals("同感", reply.getContent());
        assertEquals(View.VISIBLE, row(detail, 1).findViewById(R.id.comment_image_2).getVisibility());
        // The stored image holds the 3 bytes that were picked.
        try (InputStream in = new URL(reply.getImgList()).openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
        comment(detail, "再说一句");   // text only: the earlier picture stays with its reply
        Stand.until(() -> "再说一句".equals(((CommentDetailBean.CommentListBean) comments(detail).get(0)).getContent()));
        // The new comment goes to the top, and its imgList is empty because it was sent with text
        // only.
        assertTrue(TextUtils.isEmpty(((CommentDetailBean.CommentListBean) comments(detail).get(0)).getImgList()));
    }

    @Test
    public void expandLikeAndDeleteMyReplyAndComment() {
        Stand.login("13800000003", "123456");
        String post = firstPostOf("u1001");
        // The comment and reply are made through the API, so the detail opens with them already on
        // the server.
        String commentId = sendComment(post, "好美");
        sendReply(commentId, "同感");
        CommunityDetailActivity detail = open(post);
        Stand.until(() -> comments(detail).size() == 2);
        // Before expansion, row 1 is the expand row showing the reply count.
        assertEquals("展开1条回复", ((TextView) row(detail, 1).findViewById(R.id.more_tvMore)).getText().toString());
        row(detail, 1).findViewById(R.id.more_layoutOpen).performClick();
        Stand.until(() -> comments(detail).size() == 3);
        row(detail, 0).findViewById(R.id.ll_upvote).performClick();
        row(detail, 1).findViewById(R.id.ll_upvote).performClick();
        // After expansion row 0 is the comment and row 1 the reply. Each holds one like from this
        // user.
        Stand.until(() -> text(row(detail, 0), R.id.tv_upvote).equals("1") && text(row(detail, 1), R.id.tv_upvote).equals("1"));

        row(detail, 1).findViewById(R.id.ll_content).performLongClick();
        // Long-pressing a reply offers no reply option.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).getVisibility());
        confirmDelete();
        // From three items to one: the reply and its expand row both go.
        Stand.until(() -> comments(detail).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        row(detail, 0).findViewById(R.id.ll_reply).performLongClick();
        confirmDelete();
        Stand.until(() -> comments(detail).isEmpty());
    }

    @Test
    public void deletingMyPostClosesItAndTakesItFromMyList() {
        Stand.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab4).performClick();
        String post = firstPostOf("u1001");
        // Waits until PostingTest.mine on the me tab returns this post.
        Stand.until(() -> post.equals(PostingTest.mine(main)));
        CommunityDetailActivity detail = open(post);
        // iv_more becomes visible only once the post has loaded.
        Stand.until(() -> detail.findViewById(R.id.iv_more).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_del).performClick();
        Stand.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The detail screen finishes itself after the delete.
        assertTrue(detail.isFinishing());
        Stand.until(() -> !post.equals(PostingTest.mine(main)));
    }

    @Test
    public void reportAPostAndAUser() {
        Stand.login("13800000002", "123456");
        CommunityDetailActivity detail = open(firstPostOf("u1001"));
        Stand.until(() -> detail.findViewById(R.id.iv_more).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_report).performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        // The first report succeeds and closes the report screen.
        ComReportActivity first = report(report);
        Stand.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(first.isFinishing());
        // Sending the same report intent again gets the already-reported toast.
        report(report);
        Stand.until(() -> "您已举报过该动态".equals(ShadowToast.getTextOfLatestToast()));

        Bundle user = new Bundle();
        user.putString("userId", "u1001");
        Activity home = Robolectric.buildActivity(PersonHomeActivity.class, new Intent().putExtras(user)).setup().get();
        home.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        report(shadowOf(home).getNextStartedActivity());
        Stand.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the app, waits for the post in a feed tab and taps its row. */
    static CommunityDetailActivity openFromFeed(String content) {
        // Builds MainActivity and waits until a feed list holds a post with this text. With
        // several matches, the last one found wins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        int[] pos = {-1};
        Stand.until(() -> {
            for (Fragment a : main.getSupportFragmentManager().getFragments()) {
                if (!(a instanceof FragmentA)) continue;
                for (Fragment f : a.getChildFragmentManager().getFragments()) {
                    if (!(f instanceof FragmentDynamic) || f.getView() == null) continue;
                    RecyclerView rv = f.getView().findViewById(R.id.home_recyclerview);
                    List<CommunityBean.CommunityListBean> rows = ((CommunityListAdapter) rv.getAdapter()).getData();
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getTextContent() != null && content.equals(rows.get(i).getTextContent().getContent())) {
                            list[0] = rv;
                            pos[0] = i;
                        }
                    }
                }
            }
            return pos[0] >= 0;
        });
        // RecyclerView creates view holders only during layout, so without it
        // findViewHolderForAdapterPosition returns null.
        layout(list[0]);
        list[0].findViewHolderForAdapterPosition(pos[0]).itemView.performClick();
        // The detail is built from the intent MainActivity recorded, so it gets the same extras
        // the feed sends.
        return Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens a post's detail the way the feed does. */
    static CommunityDetailActivity open(String id) {
        // The feed passes the post id as the "id" string extra.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return Robolectric.buildActivity(CommunityDetailActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    /** The view of the first image page, once the post has loaded. */
    static View page(CommunityDetailActivity detail, int id) {
        // The image fragments appear only after the post loads, so this waits for one with a view.
        Stand.until(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentComImg && f.getView() != null));
        // Returns the view from the first FragmentComImg found; after the wait the throw below is
        // reached only if that fragment has gone.
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentComImg) return f.getView().findViewById(id);
        throw new AssertionError();
    }

    static ImageInfoActivity preview(CommunityDetailActivity detail) {
        // Waiting for the text means the post has loaded before its image is tapped.
        Stand.until(() -> text(detail, R.id.tv_content).length() > 0);
        page(detail, R.id.img).performClick();
        return Robolectric.buildActivity(ImageInfoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    static void comment(CommunityDetailActivity detail, String text) {
        detail.findViewById(R.id.ll_judge).performClick();
        // The comment dialog opened by ll_judge is the latest one, and sending through the IME
        // action submits it.
        TextView input = ShadowDialog.getLatestDialog().findViewById(R.id.edtInput);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Stand.until(() -> true);
    }

    /** The gallery (PictureSelector) answers the request with one picked picture file. */
    static void pickPicture(Activity activity, byte[] bytes) throws Exception {
        // A real file is needed because the upload reads from the picked path; deleteOnExit
        // removes it when the JVM ends.
        File file = File.createTempFile("pic", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Needs a pending startActivityForResult from the picker, and the result goes back to that
        // same request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The list travels under the extra key the picker's result uses.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    static void confirmDelete() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Checks the confirm dialog's message before confirming.
        assertEquals("是否确定删除评论", ((TextView) confirm.findViewById(R.id.diag_common_msg_content)).getText().toString());
        confirm.findViewById(R.id.diag_common_msg_btnsure).performClick();
    }

    /**
     * Picks the first reason, fills in the text and submits, then returns the page so the caller
     * can check whether it finished.
     */
    static ComReportActivity report(Intent intent) {
        ComReportActivity page = Robolectric.buildActivity(ComReportActivity.class, intent).setup().get();
        RecyclerView reasons = page.findViewById(R.id.recyclerview_txt);
        layout(reasons);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((TextView) page.findViewById(R.id.edt_input)).setText("广告太多");
        page.findViewById(R.id.tv_confirm).performClick();
        return page;
    }

    /**
     * Returns the adapter's whole list, so comments, expand rows and replies all count.
     */
    static List<?> comments(CommunityDetailActivity detail) {
        RecyclerView rv = detail.findViewById(R.id.commit_recyclerview);
        return ((CommentListAdapter) rv.getAdapter()).getData();
    }

    static View row(CommunityDetailActivity detail, int position) {
        RecyclerView rv = detail.findViewById(R.id.commit_recyclerview);
        layout(rv);
        // Needs layout first; a position beyond the laid-out rows would have no holder.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout(RecyclerView rv) {
        // A fixed 1080 by 20000 exact size lets many rows lay out at once, whatever the screen
        // size.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The consumer gets the one-slot holder to pass to its listener, and this returns the reply
     * once it arrives.
     */
    static String call(java.util.function.Consumer<String[]> request) {
        String[] reply = new String[1];
        request.accept(reply);
        Stand.until(() -> reply[0] != null);
        return reply[0];
    }

    static String firstPostOf(String authorId) {
        RequestParams_a_comm p = new RequestParams_a_comm();
        p.body.searchCriteria.pageNum = 10;
        p.body.community.authorId = authorId;
        String json = call(r -> HttpUtils.ins().communityshowCommunity(p, Stand.listener(r)));
        // Returns the author's first post id; get(0) throws if the author has no posts.
        return GsonUtil.toObject(json, CommunityBean.class).getCommunityList().get(0).getId();
    }

    static String sendComment(String post, String content) {
        RequestParams_a_sendcom p = new RequestParams_a_sendcom();
        p.body.comment.communityId = post;
        p.body.comment.content = content;
        String json = call(r -> HttpUtils.ins().getSendComment(p, Stand.listener(r)));
        // The send-comment reply is parsed as a CommentReplyListBean to read the new comment's id.
        return GsonUtil.toObject(json, CommentReplylBean.CommentReplyListBean.class).getId();
    }

    static void sendReply(String commentId, String content) {
        RequestParams_a_comreply p = new RequestParams_a_comreply();
        p.body.commentReply.commentId = commentId;
        p.body.commentReply.content = content;
        call(r -> HttpUtils.ins().saveCommentReply(p, Stand.listener(r)));
    }

    /** Takes one rewarded ad of the type, as the ad screens do, and reports it watched, as the ad network does. */
    static void ad(int adType) throws Exception {
        Request_ApkAdBean bean = new Request_ApkAdBean();
        bean.body.advertisement.gameId = 9009;
        bean.body.advertisement.adType = adType;
        String json = call(r -> HttpUtils.ins().getAdapk(bean, Stand.listener(r)));
        // Calls the reward callback with the ad's up id and the app's user id for this ad type.
        // openStream().close() sends the GET and ignores the body.
        new URL("http://api.example:7003/advertisementfast/rewardcallback?trans_id="
                + GsonUtil.toObject(json, ApkAdBean.class).getAdvertisement().getAdUpId()
                + "&user_id=" + AdUtils.getInstance().getUserId(adType, "guanfang", "")).openStream().close();
    }

    static int gold() {
        String json = call(r -> HttpUtils.ins().getMyPersonal(Stand.listener(r)));
        // Gold is read from getNleeBonus().getSpecies() in the personal info reply.
        return GsonUtil.toObject(json, PersonInfoBean.class).getNleeBonus().getSpecies();
    }
}
