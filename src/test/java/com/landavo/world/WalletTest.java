/*
 * Tests the wallet screens for a seeded logged-in account: balances and the three record lists,
 * converting gold to 葱花 in whole thousands, withdrawing 葱花, the checks of both dialogs, and
 * unbinding, binding and changing the payment account with SMS codes. Static helpers, also used by
 * other tests, open a wallet once its gold has loaded, follow the next started activity into a
 * built screen, open a dialog with old toasts cleared, and fill inputs. They also read the profile
 * through HttpUtils and Gson to check balances on the server side.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.stub.server.Server;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_bonusex;
import com.landavo.world.page.AccountDetailActivity;
import com.landavo.world.page.ConghuaActivity;
import com.landavo.world.page.JinbiActivity;
import com.landavo.world.page.PageMeAlipayActivity;
import com.landavo.world.page.WalletActivity;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet balances and records, gold conversion, 葱花 withdrawal, the Alipay account. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Before
    public void setUp() {
        Stand.fresh();
        Stand.login("13800000001", "123456");   // 小葱: 5000 gold, 20 葱花, Alipay bound
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void walletShowsBalancesAndRecords() {
        RequestParams_bonusex ex = new RequestParams_bonusex();   // a conversion leaves a row in each log
        // 1000 gold is the smallest convertible amount and turns into one 葱花.
        ex.body.nleeBonus.species = 1000;
        String[] reply = new String[1];
        // The conversion is sent straight through HttpUtils before any screen exists; the listener
        // from Stand.listener fills reply[0], which the next line waits for.
        HttpUtils.ins().getBonusexchange(ex, Stand.listener(reply));
        Stand.until(() -> reply[0] != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab4).performClick();
        Stand.until(() -> main.findViewById(R.id.iv_wallet) != null);
        main.findViewById(R.id.iv_wallet).performClick();
        WalletActivity wallet = follow(main, WalletActivity.class);
        // Gold is shown in thousands with two decimals: 5000 - 1000 = 4000 reads 4.00K, while 葱花
        // goes from 20 to 21.
        Stand.until(() -> text(wallet, R.id.tv_gold_amount).equals("4.00K"));
        assertEquals("21", text(wallet, R.id.tv_cc_amount));

        wallet.findViewById(R.id.ll_gold_record).performClick();
        // Each record screen is reached by following the intent the wallet started, and must list
        // a row from the conversion made above.
        assertTrue(rowsShow(follow(wallet, JinbiActivity.class), "转换葱花"));
        wallet.findViewById(R.id.ll_cc_record).performClick();
        assertTrue(rowsShow(follow(wallet, ConghuaActivity.class), "金币转换"));
        wallet.findViewById(R.id.ll_account_record).performClick();
        assertTrue(rowsShow(follow(wallet, AccountDetailActivity.class), "转换葱花"));
    }

    @Test
    public void convertGoldInThousands() {
        WalletActivity wallet = wallet();
        Dialog pop = pop(wallet, R.id.img_exchange);
        // Conversion counts whole thousands: 2750 shows 2 to confirm, so only 2000 gold is spent,
        // leaving 5000 - 2000 = 3000 (3.00K), with 葱花 20 + 2 = 22.
        type(pop, "2750");
        assertEquals("2", ((TextView) pop.findViewById(R.id.tv_confirm_count)).getText().toString());
        pop.findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> text(wallet, R.id.tv_gold_amount).equals("3.00K"));
        assertEquals("22", text(wallet, R.id.tv_cc_amount));
        assertEquals(3000, bonus().getSpecies());
    }

    @Test
    public void convertGoldChecks() {
        WalletActivity wallet = wallet();
        Dialog pop = pop(wallet, R.id.img_exchange);
        // The empty input is answered first; the minimum of 1000 is checked only once a number is
        // typed.
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入数额", ShadowToast.getTextOfLatestToast());
        type(pop, "999");
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("转换数额最少1000", ShadowToast.getTextOfLatestToast());
        // An amount above the balance is caught while typing, with no tap: the field is reset to
        // the 5000 held and the toast names that limit.
        type(pop, "9000");
        assertEquals("金币最多可兑换5000", ShadowToast.getTextOfLatestToast());
        assertEquals("5000", ((EditText) pop.findViewById(R.id.et_input_count)).getText().toString());
    }

    @Test
    public void withdrawCongHua() {
        WalletActivity wallet = wallet();
        Dialog pop = pop(wallet, R.id.img_tixian);
        // Withdrawing 15 of the 20 葱花 leaves 5, checked on screen and again through the profile.
        type(pop, "15");
        pop.findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> text(wallet, R.id.tv_cc_amount).equals("5"));
        assertEquals(5, bonus().getNStone());
    }

    @Test
    public void withdrawChecks() {
        WalletActivity wallet = wallet();
        Dialog pop = pop(wallet, R.id.img_tixian);
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入数额", ShadowToast.getTextOfLatestToast());
        // 50 is above the 20 held and is answered as it is typed; 0 passes typing but is refused
        // on confirm. Neither changes the balance.
        type(pop, "50");
        assertEquals("葱花最多可提现20", ShadowToast.getTextOfLatestToast());
        type(pop, "0");
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("葱花数额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(20, bonus().getNStone());
    }

    @Test
    public void withdrawOnTheCongHuaPageCapsANumberBeyondAnInt() {
        WalletActivity wallet = wallet();
        wallet.findViewById(R.id.ll_cc_record).performClick();
        ConghuaActivity page = follow(wallet, ConghuaActivity.class);
        Stand.until(() -> text(page, R.id.tv_cc_amount).equals("20"));
        Dialog pop = pop(page, R.id.ll_exchange);
        // 99999999999 does not fit an int, yet the field is capped to the 20 held, with the same
        // limit toast as the wallet's dialog.
        type(pop, "99999999999");
        assertEquals("20", ((EditText) pop.findViewById(R.id.et_input_count)).getText().toString());
        assertEquals("葱花最多可提现20", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindBindAndRebindAlipay() {
        WalletActivity wallet = wallet();
        PageMeAlipayActivity page = alipay(wallet);
        // The bound account is loaded into the input first, so the unbind below acts on a page
        // that knows it.
        Stand.until(() -> text(page, R.id.edt_zfb).equals("xiaocong@example.com"));
        page.findViewById(R.id.btn_unbind).performClick();
        // sms requests a code and reads back the one the server issued; confirm enters it and
        // waits for the page to finish.
        confirm(page, sms(page));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, the profile holds an empty string for the account, not null.
        assertEquals("", me().getNleeUser().getZhifubao());

        PageMeAlipayActivity bind = alipay(wallet);
        ((EditText) bind.findViewById(R.id.edt_zfb)).setText("new@example.com");
        ((EditText) bind.findViewById(R.id.edt_zfb_name)).setText("王小葱");
        String code = sms(bind);
        ((EditText) bind.findViewById(R.id.edt_code)).setText("x" + code);   // a wrong code is refused
        bind.findViewById(R.id.btn_sure).performClick();
        // The wrong code leaves the page open, so the same page then confirms with the real code.
        Stand.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", me().getNleeUser().getZhifubao());
        confirm(bind, code);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        PageMeAlipayActivity rebind = alipay(wallet);
        Stand.until(() -> text(rebind, R.id.edt_zfb).equals("new@example.com"));
        // Changing a bound account goes through the modify button, then the same SMS code flow as
        // binding.
        rebind.findViewById(R.id.btn_modify).performClick();
        ((EditText) rebind.findViewById(R.id.edt_zfb)).setText("other@example.com");
        ((EditText) rebind.findViewById(R.id.edt_zfb_name)).setText("王小葱");
        confirm(rebind, sms(rebind));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("other@example.com", me().getNleeUser().getZhifubao());
    }

    /**
     * Each call taps the wallet's account entry and builds a new page from the intent it started,
     * so each step of the test works on a fresh page.
     */
    static PageMeAlipayActivity alipay(WalletActivity wallet) {
        wallet.findViewById(R.id.ll_alipay).performClick();
        return follow(wallet, PageMeAlipayActivity.class);
    }

    /**
     * The success toast is awaited so the code exists before Server.lastSmsCode reads it for the
     * account's number.
     */
    static String sms(Activity page) {
        page.findViewById(R.id.btn_msgcode).performClick();
        Stand.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return Server.lastSmsCode("13800000001");
    }

    /**
     * Success is judged by the page finishing; the caller then checks the toast the page left
     * behind.
     */
    static void confirm(Activity page, String code) {
        ((EditText) page.findViewById(R.id.edt_code)).setText(code);
        page.findViewById(R.id.btn_sure).performClick();
        Stand.until(page::isFinishing);
    }

    static WalletActivity wallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Waiting for 5.00K makes sure the balances have loaded before any dialog is opened on
        // them.
        Stand.until(() -> text(wallet, R.id.tv_gold_amount).equals("5.00K"));
        return wallet;
    }

    /**
     * The latest dialog right after the tap is the one the button opened; toasts are reset after
     * it opens, so later checks see only what the dialog raised.
     */
    static Dialog pop(Activity a, int button) {
        a.findViewById(button).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        return pop;
    }

    static void type(Dialog pop, String s) {
        ((EditText) pop.findViewById(R.id.et_input_count)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the queue, so each start can be followed
        // once; the assert fails if a different screen was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Waits until some list row of the screen shows the text. */
    static boolean rowsShow(Activity a, String text) {
        Stand.until(() -> {
            for (RecyclerView rv : lists(a.getWindow().getDecorView())) {
                // Measuring with 0 (UNSPECIFIED) specs and laying out at 1080 x 1920 on each check
                // lets rows bound since the last pass appear as children.
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                for (int i = 0; i < rv.getChildCount(); i++)
                    if (shows(rv.getChildAt(i), text)) return true;
            }
            return false;
        });
        return true;
    }

    static java.util.List<RecyclerView> lists(android.view.View v) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        // A RecyclerView is added and still searched as a ViewGroup, so nested lists are collected
        // too.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                out.addAll(lists(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    static boolean shows(android.view.View v, String text) {
        // Matching is by containment, so a row whose text includes the wanted text counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static PersonInfoBean me() {
        String[] reply = new String[1];
        HttpUtils.ins().getMyPersonal(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        // The profile is fetched anew on each call, so the values include every request made
        // before it.
        return GsonUtil.toObject(reply[0], PersonInfoBean.class);
    }

    static PersonInfoBean.NleeBonusBean bonus() {
        // The checks read gold as getSpecies, 葱花 as getNStone and tickets as getLotteryTicket.
        return me().getNleeBonus();
    }
}
