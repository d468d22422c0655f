/*
 * Robolectric tests for the date-filter picker on LotteryRecordsActivity and for paging of the
 * comment list on CommunityDetailActivity. The picker test moves the year and month wheels with
 * slow drags that land between rows and taps the day wheel. It then checks the date string written
 * to tv_time against one computed from today's calendar. The paging test posts twelve comments
 * through HttpUtils, opens the post and triggers load-more twice. The static helpers turn row
 * counts into touch events by measuring a wheel's row height, and wait out the wheel's settling on
 * the wall clock.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landavo.world.data.CommentDetailBean;
import com.landavo.world.data.RequestParams_a_sendcom;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.LotteryRecordsActivity;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.wheel.WheelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

/** The wheel under the date filter, and a comment list that loads one page per load-more. */
@RunWith(RobolectricTestRunner.class)
public class PickersAndListsTest {
    @Before
    public void setUp() {
        Stand.fresh();
        // Every test here runs logged in, so commenting and the records page are open to it.
        Stand.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void dateFilterReportsTheRowsTheWheelsSettleOn() {
        LotteryRecordsActivity records = Robolectric.buildActivity(LotteryRecordsActivity.class).setup().get();
        TextView time = records.findViewById(R.id.tv_time);
        time.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // drag and rowHeight need the wheels laid out; a height of 0 would make every row height
        // and offset 0.
        Stand.until(() -> picker.findViewById(R.id.wheel_view3).getHeight() > 0);
        // A negative row count moves the finger down, towards earlier items. The wheel settles on
        // the nearest row, so 1.3 rows becomes 1.
        drag(picker.findViewById(R.id.wheel_view1), -1.3f);   // one year back
        // 2.4 rows up settles 2 rows on, as 0.4 is nearer to row 2 than to row 3.
        drag(picker.findViewById(R.id.wheel_view2), 2.4f);    // two months on, settling on the nearer row
        WheelView days = picker.findViewById(R.id.wheel_view3);
        long t = SystemClock.uptimeMillis();
        // The centre plus one row height is the middle of the row just below the selected one.
        float below = days.getHeight() / 2f + rowHeight(days);
        touch(days, t, t, MotionEvent.ACTION_DOWN, below);    // a tap on the row under the centre
        touch(days, t, t + 50, MotionEvent.ACTION_UP, below);
        settle();
        picker.findViewById(R.id.btn_sure).performClick();

        Calendar now = Calendar.getInstance();
        // The month index wraps without a year change, e.g. in November (MONTH 10) it gives (10 +
        // 2) % 12 = 0, January, of last year.
        Calendar month = new GregorianCalendar(now.get(Calendar.YEAR) - 1, (now.get(Calendar.MONTH) + 2) % 12, 1);
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day wheel starts at today clamped to the month's length, and the tap moves it one
        // row on, wrapping past the last day. Today the 31st in a 28-day month gives 28 % 28 + 1 =
        // 1; the 10th gives 11.
        int day = Math.min(now.get(Calendar.DAY_OF_MONTH), max) % max + 1;
        // Zero-padded year/month/day, e.g. 2023/01/05.
        assertEquals(String.format("%d/%02d/%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day),
                time.getText().toString());

        time.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvall).performClick();
        assertEquals("全部", time.getText().toString());
    }

    @Test
    public void commentsLoadOnePagePerLoadMore() {
        // Waiting for each reply before the next send keeps the twelve comments in order.
        for (int i = 0; i < 12; i++) {
            RequestParams_a_sendcom c = new RequestParams_a_sendcom();
            c.body.comment.communityId = "p10001";   // the seed's first post
            c.body.comment.content = "评论" + i;
            String[] reply = new String[1];
            HttpUtils.ins().getSendComment(c, Stand.listener(reply));
            Stand.until(() -> reply[0] != null);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class).putExtra("id", "p10001");
        CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.commit_recyclerview);
        SmartRefreshLayout smart = detail.findViewById(R.id.recharge_details_smart);
        // The first page holds 10 of the 12 comments.
        Stand.until(() -> comments(list).size() == 10);
        // The first load-more brings the last 2 (10 + 2 = 12). The second finds nothing more, so
        // the count must stay 12.
        for (int page = 0; page < 2; page++) {
            assertTrue(smart.autoLoadMore());
            // Each check moves the looper clock 100 ms, and the wait ends when the layout is back
            // to RefreshState.None.
            Stand.until(() -> {   // the footer's animations run on the looper's clock
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return smart.getState() == RefreshState.None;
            });
            assertEquals(12, comments(list).size());
        }
        // A set of the same size proves no id came twice across the pages.
        assertEquals(12, comments(list).stream().collect(Collectors.toSet()).size());
    }

    /** The ids of the top-level comments the list holds, in order. */
    static List<String> comments(RecyclerView list) {
        // Only CommentListBean items count, so other item types the adapter holds are skipped.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().filter(o -> o instanceof CommentDetailBean.CommentListBean)
                .map(o -> ((CommentDetailBean.CommentListBean) o).getId()).collect(Collectors.toList());
    }

    /** A finger drag by rows (up = later items) that pauses before lifting, so it is no fling. */
    static void drag(WheelView wheel, float rows) {
        float from = wheel.getHeight() / 2f;
        // Positive rows move the finger up, e.g. a 60 px row and 2.4 rows put the finger 144 px
        // above the centre.
        float to = from - rows * rowHeight(wheel);
        long t = SystemClock.uptimeMillis();
        touch(wheel, t, t, MotionEvent.ACTION_DOWN, from);
        // Ten moves 30 ms apart spread the drag evenly.
        for (int i = 1; i <= 10; i++)
            touch(wheel, t, t + 30L * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10);
        // Holding still until 1000 ms drops the tracked speed to nothing, so lifting at 1100 ms
        // starts no fling.
        touch(wheel, t, t + 1000, MotionEvent.ACTION_MOVE, to);
        touch(wheel, t, t + 1100, MotionEvent.ACTION_UP, to);
        settle();
    }

    /** The wheel's row height: it asks for seven rows when its height is free. */
    static float rowHeight(WheelView wheel) {
        int w = View.MeasureSpec.makeMeasureSpec(wheel.getWidth(), View.MeasureSpec.EXACTLY);
        // With the height unspecified the wheel measures its natural height, which is seven rows.
        wheel.measure(w, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float row = wheel.getMeasuredHeight() / 7f;
        // Measuring again at the laid-out height puts back the measured size the wheel draws with,
        // instead of leaving the seven-row one.
        wheel.measure(w, View.MeasureSpec.makeMeasureSpec(wheel.getHeight(), View.MeasureSpec.EXACTLY));
        return row;
    }

    static void touch(View v, long down, long at, int action, float y) {
        MotionEvent e = MotionEvent.obtain(down, at, action, v.getWidth() / 2f, y, 0);
        v.dispatchTouchEvent(e);
        // The event goes back to the MotionEvent pool once it has been dispatched.
        e.recycle();
    }

    /** Lets the wheel's settling run out (it moves in 10 ms steps on its own thread). */
    static void settle() {
        // Wall-clock time is used because the settling runs on the wheel's own thread, which
        // looper idling does not drive.
        long end = System.currentTimeMillis() + 800;
        Stand.until(() -> System.currentTimeMillis() > end);
    }
}
