/*
 * Robolectric tests for the promo popups that MainActivity shows one after another, the
 * version-check request, every ShareUtil entry point, and the wheel demo, progress test and
 * template screens. The two promo tests walk the chain of DialogActivityCommon popups, where each
 * next popup comes from the previous one's dismiss listener. They check which activity each image
 * tap starts or, for a tourist, how many login prompts appear. The other tests call HttpUtils or
 * ShareUtil directly and judge the results by the reply JSON, the toasts and the log lines.
 * Stand.fresh() runs before each test and Stand.settle() after it.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landavo.world.page.ActivityHotRank;
import com.landavo.world.page.AASimpleActivity;
import com.landavo.world.page.DialogActivityCommon;
import com.landavo.world.page.DialogCommonMsg;
import com.landavo.world.page.InviteActivity;
import com.landavo.world.page.RewardHallActivity;
import com.landavo.world.page.TestActivity;
import com.landavo.world.page.WalletActivity;
import com.landavo.world.page.kingrank.KingRankActivity;
import com.landavo.world.page.kingrank.WinnerRoomActivity;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ShareUtil;
import com.landavo.world.wheel.WheelView;
import com.landavo.world.wheel.demo.DemoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Promo popups, the update call, the share utility, the demo and test screens. */
@RunWith(RobolectricTestRunner.class)
public class OtherTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        // JUnit calls @After methods even when the test failed, so Stand.settle() runs after every
        // test.
        Stand.settle();
    }

    @Test
    public void promoPopupsCloseAfter30sAndOpenTheirPages() {
        Stand.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Any dialog shown before the first promo is dismissed, and the condition turns true only
        // once a DialogActivityCommon is the latest dialog.
        Stand.until(() -> {   // the reward popups first, then the server's promos (page 5 first)
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof DialogActivityCommon) return true;
            if (d != null && d.isShowing()) d.dismiss();
            return false;
        });
        Dialog first = ShadowDialog.getLatestDialog();
        // Advancing the main looper's clock by 30 s runs the popup's delayed close, so no tap is
        // needed for this first promo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(first.isShowing());

        // Moving off the home tab first means page 3's promo shows up below as home_tab1 becoming
        // checked again.
        main.findViewById(R.id.home_tab4).performClick();
        // Seven entries for the seven promos after the first; null marks page 3, which switches
        // tab instead of starting an activity.
        Class<?>[] pages = {KingRankActivity.class, InviteActivity.class, null, WalletActivity.class,
                ActivityHotRank.class, WinnerRoomActivity.class, RewardHallActivity.class};   // pages 1-4, 6-8
        for (Class<?> page : pages) {
            Dialog promo = ShadowDialog.getLatestDialog();
            assertTrue(promo instanceof DialogActivityCommon && promo.isShowing());
            promo.findViewById(R.id.img).performClick();
            // Without this idle the next promo would not be shown yet, and getLatestDialog would
            // still return the one just tapped.
            shadowOf(Looper.getMainLooper()).idle();   // the next promo comes from the dismiss listener
            assertFalse(promo.isShowing());
            if (page == null) {
                assertTrue(((CheckBox) main.findViewById(R.id.home_tab1)).isChecked());   // page 3: the home tab
            } else {
                // getNextStartedActivity takes the oldest unread start intent, so each iteration
                // sees only the start caused by its own tap.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(page.getName(), next.getComponent().getClassName());
                // The -1 default tells a missing "from" extra apart from the value 99.
                if (page == InviteActivity.class) assertEquals(99, next.getIntExtra("from", -1));
            }
        }
        // Eight promos in all: one closed by timeout and seven by taps. No ninth promo follows, so
        // the latest dialog is the last one, now closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // all eight shown
    }

    @Test
    public void touristTapsOnGatedPromosAskForLogin() {
        // There is no Stand.login here, so the app runs as a tourist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Accepts the first dialog through its agree button before the promo chain is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogActivityCommon);
        List<String> opened = new ArrayList<>();
        for (int k = 0; k < 8; k++) {   // pages 5, 1, 2, 3, 4, 6, 7, 8
            Dialog promo = ShadowDialog.getLatestDialog();
            promo.findViewById(R.id.img).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A null intent means the tap started nothing, as with a gated page or the home-tab
            // page.
            if (next != null) opened.add(next.getComponent().getClassName());
        }
        assertEquals(List.of(KingRankActivity.class.getName()), opened);
        // Counts every dialog shown during the test whose message is the tourist login prompt.
        long asked = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogCommonMsg
                && "该功能游客登录暂时不可用，去登录".equals(((TextView) d.findViewById(R.id.diag_common_msg_content)).getText().toString())).count();
        // Eight taps: one opens KingRankActivity, page 3 only switches to the home tab, and the
        // other six ask for login.
        assertEquals(6, asked);
        assertTrue(main.findViewById(R.id.home_tab1).isShown());
    }

    @Test
    public void updateVersionAnswersFromTheServer() throws Exception {
        // A one-slot array lets the listener hand back the reply, since a lambda can only capture
        // effectively final locals.
        String[] reply = new String[1];
        HttpUtils.ins().updateversion(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        JSONObject v = new JSONObject(reply[0]);
        assertEquals(200, v.getInt("code"));
        // updateFlag must be 1 exactly when the server's version is newer, e.g. VERSION_CODE 3 and
        // version 5 give 1, while 5 and 5 give 0.
        assertEquals(BuildConfig.VERSION_CODE < v.getInt("version") ? 1 : 0, v.getInt("updateFlag"));
    }

    @Test
    public void shareUtilSharesThroughTheSdksOrSaysComingSoon() {
        // An activity is needed as the context for the QQ and QZone calls.
        Activity a = Robolectric.buildActivity(AASimpleActivity.class).setup().get();
        ShareUtil.wechatShare(0, "标题", null, "描述");
        ShareUtil.wxShare(0, null);
        ShareUtil.qqShare(0, a, "http://oss.example:7010/bucket/seed/b.png");
        ShareUtil.qqShare(a, "标题", "描述", "http://oss.example:7010/bucket/seed/b.png");
        ShareUtil.qZoneShare(a, "标题", "描述", "http://oss.example:7010/bucket/seed/b.png");
        // Runs the posted toasts. The five calls above give one toast each, and the last one holds
        // the coming-soon text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        ShareUtil.qqEmojiShare(a, "/sdcard/emoji.png");
        shadowOf(Looper.getMainLooper()).idle();
        // Without the QQ app, qqEmojiShare reports through its error callback, and the message
        // reaches a toast.
        assertEquals("onError: 未安装手机QQ", ShadowToast.getTextOfLatestToast());

        ShareUtil.wxEmojiShare(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShareUtil.wxDyEmojiShare(a, "http://oss.example:7010/bucket/seed/b.png");
        // One failed-request log line is expected from each of the two WeChat emoji calls.
        assertEquals(2, ShadowLog.getLogs().stream()   // no WeChat app here: the SDK refuses both
                .filter(l -> l.msg.equals("sendReq failed for wechat app signature check failed")).count());
    }

    @Test
    public void demoTestAndTemplateScreensDoWhatTheirCodeDoes() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        WheelView days = demo.findViewById(R.id.wheel_view3);
        int before = days.getCurrentItem();
        // y = height - 1 lands on the lowest visible row, which is below the centre row.
        long t = SystemClock.uptimeMillis();   // a tap on the row below the centre
        // Both events share one down time and are 50 ms apart, so the wheel treats them as a tap,
        // not a drag.
        days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, days.getHeight() - 1, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, days.getHeight() - 1, 0));
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1.
        String ym = c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
        // The button is clicked on every check because the wheel settles asynchronously. The day
        // shown is the current item + 1, e.g. item 14 shows day 15.
        Stand.until(() -> {
            demo.findViewById(R.id.btn).performClick();
            return ShadowToast.getTextOfLatestToast().equals(ym + (days.getCurrentItem() + 1) + "日")
                    && days.getCurrentItem() != before;
        });

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.btn_test).performClick();
        // Advancing the looper clock 6 s lets the progress animation's frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(((ProgressBar) test.findViewById(R.id.pb_test)).getProgress() > 0);   // the animation runs

        AASimpleActivity simple = Robolectric.buildActivity(AASimpleActivity.class).setup().get();
        assertTrue(simple.findViewById(R.id.home_tab1).isShown());   // the template shows main_layout
    }
}
