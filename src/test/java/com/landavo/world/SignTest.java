/*
 * Tests the daily sign-in page. One user signs in from the promo popup on the main screen, and a
 * second page opened earlier is refused on the same day. Another user, six days into a streak,
 * reaches the seventh sign-in, which shows the lottery wheel, then searches the winners list and
 * opens the rules. Checks read on-screen text through text and poll with Stand.until, because
 * sign-in state and results arrive by request; balances come from WalletTest.bonus.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.page.DialogActivityCommon;
import com.landavo.world.page.DialogWebview;
import com.landavo.world.page.SignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in from the promo popup, and the day-7 lottery wheel with its winners list. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void signInFromPromoPopup() {
        Stand.login("13800000002", "123456");   // 阿花: signed in 3 times before, no streak now, 38 tickets
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stand.until(() -> {   // the reward popups first, then the promo (page 5)
            Dialog d = ShadowDialog.getLatestDialog();
            // Any other dialog still showing is dismissed so that the next popup in the chain can
            // appear; the loop ends once the promo dialog is the latest.
            if (d instanceof DialogActivityCommon) return true;
            if (d != null && d.isShowing()) d.dismiss();
            return false;
        });
        // The promo dialog's image opens SignActivity, which follow then picks up from the main
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.img).performClick();
        SignActivity sign = WalletTest.follow(main, SignActivity.class);
        SignActivity other = Robolectric.buildActivity(SignActivity.class).setup().get();   // a second page, loaded before
        // 立即签到 is the layout's own text: wait for each page's loaded state, 阿花's 3 sign-ins
        Stand.until(() -> text(sign, R.id.tv_signnum2).equals("3") && text(other, R.id.tv_signnum2).equals("3"));

        sign.findViewById(R.id.img_getreward).performClick();
        Stand.until(() -> text(sign, R.id.img_getreward).equals("已签到"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // One sign-in moves the count from 3 to 4 and the ticket balance from 38 to 48.
        assertEquals("4", text(sign, R.id.tv_signnum2));
        assertEquals("10", text(sign, R.id.tv_signnum1));
        assertEquals(48, WalletTest.bonus().getLotteryTicket());

        ShadowToast.reset();   // the same day again: the server refuses, the page shows the server's state
        other.findViewById(R.id.img_getreward).performClick();
        Stand.until(() -> text(other, R.id.img_getreward).equals("已签到"));
        // Only the success text is ruled out, and the count and balance stay at 4 and 48, so the
        // refused sign-in changed nothing.
        assertFalse("签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", text(other, R.id.tv_signnum2));
        assertEquals(48, WalletTest.bonus().getLotteryTicket());
    }

    @Test
    public void daySevenOpensTheWheelThenWinnersAndRules() {
        Stand.login("13800000003", "123456");   // 大白: six days signed up to yesterday
        // Records the gold balance before the draw, so the prize can be computed afterwards as the
        // difference.
        int gold = WalletTest.bonus().getSpecies();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        Stand.until(() -> text(sign, R.id.tv_signnum2).equals("6"));   // the loaded state: 大白's 6 sign-ins
        sign.findViewById(R.id.img_getreward).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogWebview);
        Dialog wheel = ShadowDialog.getLatestDialog();
        WebView web = wheel.findViewById(R.id.webview);
        // The wheel's result is loaded as HTML data, so polling that data waits for the draw's
        // reply.
        Stand.until(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("恭喜获得"));
        // The shown amount must equal the gold actually added; for example, a balance going from
        // 100 to 150 must show 恭喜获得50金币.
        int won = WalletTest.bonus().getSpecies() - gold;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("恭喜获得" + won + "金币"));
        wheel.dismiss();
        // After the wheel closes, the button must read 已抽奖, meaning the day's draw has been used.
        Stand.until(() -> text(sign, R.id.img_getreward).equals("已抽奖"));

        RecyclerView winners = sign.findViewById(R.id.home_recyclerview);
        // The winners list holds only this draw: searching by another user's name leaves no rows,
        // and searching by the winner's name brings the one row back.
        Stand.until(() -> winners.getAdapter().getItemCount() == 1);
        search(sign, "小葱");
        Stand.until(() -> winners.getAdapter().getItemCount() == 0);
        search(sign, "大白");
        Stand.until(() -> winners.getAdapter().getItemCount() == 1);

        sign.findViewById(R.id.tv_rule).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().startsWith("每天签到"));
    }

    static void search(SignActivity sign, String name) {
        EditText input = sign.findViewById(R.id.edt_input);
        input.setText(name);
        // IME_ACTION_SEARCH triggers the page's search the same way the keyboard's search key
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static String text(SignActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
