/*
 * Tests ticket recycling for a logged-in seeded account. The guaranteed dialog converts tickets at
 * a fixed rate, and the draw dialog converts them for a random gold amount; both leave rows in the
 * page's records. A second test drives the input checks of both dialogs and shows the ticket
 * balance untouched. open repeats a button tap until the wanted dialog shows, and balances are
 * read back from the server through WalletTest.bonus.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.landavo.world.data.ResponseResult_wheeldisplay;
import com.landavo.world.page.ActivityTicketRecycle;
import com.landavo.world.page.DialogTicketLow;
import com.landavo.world.page.DialogTicketRecycle;
import com.landavo.world.page.DialogTicketReward;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Tickets recycled for gold, guaranteed or by draw, and the records of both. */
@RunWith(RobolectricTestRunner.class)
public class TicketRecycleTest {
    @Before
    public void setUp() {
        Stand.fresh();
        Stand.login("13800000001", "123456");   // 小葱: 5000 gold, 242 tickets with the seeded game rewards
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void recycleGuaranteedAndByDraw() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_welfrae_btns).performClick();
        main.findViewById(R.id.img_tcickrecycle).performClick();
        ActivityTicketRecycle page = WalletTest.follow(main, ActivityTicketRecycle.class);

        Dialog low = open(page, R.id.img_baodi, DialogTicketLow.class);
        ((EditText) low.findViewById(R.id.edt_input)).setText("5");
        // The guaranteed rate works out to 10 gold per ticket: 5 tickets show 50, and after the
        // exchange the gold is checked as 5000 + 50 = 5050.
        assertEquals("可获得金额：50", text(low, R.id.tv_get));
        low.findViewById(R.id.img_exchange).performClick();
        // The exchange button is disabled right after the tap, before the reply has come.
        assertFalse(low.findViewById(R.id.img_exchange).isEnabled());
        Stand.until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5050, WalletTest.bonus().getSpecies());
        low.findViewById(R.id.img_x).performClick();
        // rowsShow waits until some record row on the page contains the account's name.
        assertTrue(WalletTest.rowsShow(page, "小葱"));

        // the page reloads its ticket count when the first dialog closes: open the next one on the new count
        Field data = ActivityTicketRecycle.class.getDeclaredField("mData");
        data.setAccessible(true);
        // 237 is the seeded 242 less the 5 just recycled; mData is private, hence the reflection
        // handle set up above.
        Stand.until(() -> ((ResponseResult_wheeldisplay) MeTest.get(data, page)).lotteryTicketNum == 237);
        Dialog draw = open(page, R.id.img_rewardrecycle, DialogTicketRecycle.class);
        assertEquals("奖券数量：237", text(draw, R.id.tv_myticket));
        ((EditText) draw.findViewById(R.id.edt_input)).setText("10");
        draw.findViewById(R.id.img_exchange).performClick();
        Stand.until(() -> ShadowDialog.getLatestDialog() instanceof DialogTicketReward);
        String won = text(ShadowDialog.getLatestDialog(), R.id.tv_get);
        // The draw's reward is random, so the shown amount is checked against the gold gained
        // since 5050 rather than against a fixed number.
        assertEquals(String.valueOf(WalletTest.bonus().getSpecies() - 5050), won);
        // 237 - 10 = 227 tickets are left after the draw.
        assertEquals(227, WalletTest.bonus().getLotteryTicket());
        page.findViewById(R.id.img_exchagne).performClick();   // the draw records
        assertTrue(WalletTest.rowsShow(page, won));
    }

    @Test
    public void ticketChecks() {
        // The page is built on its own, without the main screen, since only the input checks
        // matter here.
        ActivityTicketRecycle page = Robolectric.buildActivity(ActivityTicketRecycle.class).setup().get();
        Dialog low = open(page, R.id.img_baodi, DialogTicketLow.class);
        // With no input typed, the exchange is refused with a toast.
        low.findViewById(R.id.img_exchange).performClick();
        assertEquals("请输入正确的奖券数", ShadowToast.getTextOfLatestToast());
        low.dismiss();

        Dialog draw = open(page, R.id.img_rewardrecycle, DialogTicketRecycle.class);
        ((EditText) draw.findViewById(R.id.edt_input)).setText("300");
        // 300 is both above the 242 held and above the per-use limit, and the answer is the
        // shortage message, so the balance check comes first.
        draw.findViewById(R.id.img_exchange).performClick();
        assertEquals("您的奖券数量不足", ShadowToast.getTextOfLatestToast());
        ((EditText) draw.findViewById(R.id.edt_input)).setText("101");
        draw.findViewById(R.id.img_exchange).setEnabled(true);   // past the 3 s lock
        draw.findViewById(R.id.img_exchange).performClick();
        assertEquals("单次最多可使用100张", ShadowToast.getTextOfLatestToast());
        // After both refusals the balance is still the seeded 242.
        assertEquals(242, WalletTest.bonus().getLotteryTicket());
    }

    /** Taps the button until the page has its ticket data and opens the dialog. */
    static Dialog open(ActivityTicketRecycle page, int button, Class<? extends Dialog> cls) {
        // The tap sits inside the condition so it is repeated on every check until the page's data
        // allows the dialog to open; requiring both the dialog class and isShowing keeps an
        // earlier dismissed dialog from being taken.
        Stand.until(() -> {
            page.findViewById(button).performClick();
            return cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
