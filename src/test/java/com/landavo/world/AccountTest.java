/*
 * Drives the account pages under Robolectric the way a user would. Activities are built from the
 * intents the app starts, clicks and typed text go through the real views, and results are read
 * from toasts, shown dialogs, UserInfo and local storage. Each test starts with Stand.fresh and
 * ends with Stand.settle. Asynchronous outcomes are awaited with Stand.until. SMS codes the app
 * sends are read back through Server.lastSmsCode and typed into the code fields.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landavo.stub.server.Server;
import com.landavo.world.data.UserInfo;
import com.landavo.world.page.DialogCommonMsg;
import com.landavo.world.page.DialogPersonInfoTips;
import com.landavo.world.page.PageLoginOffActivity;
import com.landavo.world.page.PageModifyPswdActivity;
import com.landavo.world.page.PageOneKeyLoginActivity;
import com.landavo.world.page.PagePhoneLoginActivity;
import com.landavo.world.page.PageRegisterActivity;
import com.landavo.world.page.PageSafeActivity;
import com.landavo.world.page.PageWebviewActivity;
import com.landavo.world.page.SettingActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.OneKeyLoginUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;

/** Tourist gate, login, register, privacy terms, log out, password, cancel account, web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Account details whose login the tests expect to produce user id u1001.
     */
    static final String PHONE = "13800000001";
    static final String PSWD = "123456";

    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void touristPostAsksToLogInAndOkOpensLogin() {
        // The terms are agreed first, so the app runs as a tourist when the post button is tapped.
        MainActivity main = agreeAsTourist();
        main.findViewById(R.id.rl_home_add).performClick();
        // The dialog is waited for rather than expected right after the click.
        Stand.until(() -> shown(DialogCommonMsg.class) != null);
        Dialog ask = shown(DialogCommonMsg.class);
        assertEquals("该功能游客登录暂时不可用，去登录", text(ask, R.id.diag_common_msg_content));
        ask.findViewById(R.id.diag_common_msg_btnsure).performClick();
        assertNotNull(next(PageOneKeyLoginActivity.class));
    }

    @Test
    public void oneKeyLoginCannotVerifyAndLeadsToOtherLogin() {
        // The one-key page is started here; once built, it toasts, finishes itself and sends the
        // user to phone login.
        OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
        Activity oneKey = open(next(PageOneKeyLoginActivity.class));
        assertEquals("本机号码一键登录不可用，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
        assertTrue(oneKey.isFinishing());
        assertNotNull(next(PagePhoneLoginActivity.class));
    }

    @Test
    public void phoneLoginStoresUserAndRerunsHomePopups() {
        agreeAsTourist();
        Activity login = logIn(PHONE, PSWD);
        // The login page finishing marks a successful login.
        Stand.until(login::isFinishing);
        assertEquals("u1001", UserInfo.ins().onlyId);
        assertFalse(UserInfo.ins().isTemporarily);
        assertTrue(AppUtils.getLocalStorage("userinfo_key").contains("u1001"));
        // A dialog holding tv_rank shows that the home popups ran again after login.
        Stand.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_rank) != null));
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() {
        Activity login = logIn(PHONE, "654321");
        Stand.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the page open and the user id empty.
        assertFalse(login.isFinishing());
        assertEquals("", UserInfo.ins().onlyId);
    }

    @Test
    public void registerWithSmsCodeThenLogsIn() {
        Activity register = openRegister();
        String phone = "13900000009";
        type(register, R.id.ed_phone, phone);
        register.findViewById(R.id.btn_msgcode).performClick();
        Stand.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back for exactly the phone it was sent to.
        type(register, R.id.ed_msgcode, Server.lastSmsCode(phone));
        type(register, R.id.ed_pswd, "abcd12");
        type(register, R.id.ed_pswd2, "abcd12");
        // The agreement box has room on the default screen (320x470dp): the page scrolls.
        assertTrue(register.findViewById(R.id.cb_proto).getHeight() > 0);
        // A click toggles the box, so it is checked only because it started unchecked.
        register.findViewById(R.id.cb_proto).performClick();
        register.findViewById(R.id.btn_register).performClick();
        Stand.until(register::isFinishing);
        assertEquals(phone, UserInfo.ins().phone);
        assertFalse(UserInfo.ins().onlyId.isEmpty());
        // the home screen is started, and the manifest declares it singleTask
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                next(MainActivity.class).resolveActivityInfo(register.getPackageManager(), 0).launchMode);
    }

    @Test
    public void leavingRegisterBeforeTheCodeIsSentIsSafe() {
        Robolectric.buildActivity(PagePhoneLoginActivity.class).setup().get().findViewById(R.id.btn_register).performClick();
        // The page is built from the intent the login page sent, as the app would open it.
        ActivityController<PageRegisterActivity> register =
                Robolectric.buildActivity(PageRegisterActivity.class, next(PageRegisterActivity.class)).setup();
        type(register.get(), R.id.ed_phone, "13900000009");
        register.get().findViewById(R.id.btn_msgcode).performClick();
        register.get().findViewById(R.id.imgbtn_back).performClick();   // the page is left before the code is sent
        // The page is fully destroyed while the code request is still out; the test passes only if
        // the reply's toast still arrives afterwards.
        register.pause().stop().destroy();
        Stand.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerChecksItsInput() {
        Activity register = openRegister();
        // The checks run in a fixed order: agreement first, then phone, then code, then matching
        // passwords. Each step here fixes only the earlier field.
        assertRegisterToast(register, "请先阅读和同意用户协议和隐私政策");
        ((CheckBox) register.findViewById(R.id.cb_proto)).setChecked(true);
        assertRegisterToast(register, "请输入正确的手机号");
        type(register, R.id.ed_phone, "1390000000");
        // Ten digits are rejected the same way as an empty field.
        assertRegisterToast(register, "请输入正确的手机号");
        type(register, R.id.ed_phone, "13900000009");
        assertRegisterToast(register, "请输入验证码");
        type(register, R.id.ed_msgcode, "123456");
        type(register, R.id.ed_pswd, "abcd12");
        type(register, R.id.ed_pswd2, "abcd13");
        // Passwords that differ fail before any request is sent.
        assertRegisterToast(register, "请输入符合要求的密码");
        type(register, R.id.ed_pswd2, "abcd12");
        register.findViewById(R.id.btn_register).performClick();
        // A made-up code passes the local checks and is refused by the server.
        Stand.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusingTheTermsToastsAndExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into an exception so the test JVM keeps running; the earlier manager
        // is put back in finally.
        System.setSecurityManager(new SecurityManager() {
            // An empty permission check lets everything else through, including setting the
            // manager back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_refuse).performClick();
            fail("no exit");
        } catch (SecurityException e) {
            // The refusal exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Runs the posted main-thread work, so the toast and the finish have happened before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("同意用户协议和隐私政策才可以使用App", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals("", UserInfo.ins().onlyId);
    }

    @Test
    public void logOutFromAccountSafetyClearsUserAndStartsLogin() {
        MainActivity main = agreeAsTourist();
        // The login runs on top of the tourist session that agreeAsTourist started.
        Stand.until(logIn(PHONE, PSWD)::isFinishing);
        main.findViewById(R.id.home_tab4).performClick();
        // The tab's content is waited on before its settings icon is clicked.
        Stand.until(() -> main.findViewById(R.id.iv_setting) != null);
        main.findViewById(R.id.iv_setting).performClick();
        Activity settings = open(next(SettingActivity.class));
        settings.findViewById(R.id.ll_account_security).performClick();
        Activity safe = open(next(PageSafeActivity.class));
        safe.findViewById(R.id.btn_logout).performClick();
        assertEquals("", UserInfo.ins().onlyId);
        assertEquals("", AppUtils.getLocalStorage("userinfo_key"));
        assertTrue(main.isFinishing() && settings.isFinishing() && safe.isFinishing());
        // Logging out closes home, settings and safety and starts the one-key login page.
        assertNotNull(next(PageOneKeyLoginActivity.class));

        ShadowDialog.reset();   // started again: the terms were agreed to, so it enters as a tourist
        Robolectric.buildActivity(MainActivity.class).setup();
        Stand.until(() -> UserInfo.ins().isTemporarily);
        assertNull(shown(DialogPersonInfoTips.class));
    }

    @Test
    public void changedPasswordLogsInAndCancelledAccountCannot() {
        Stand.login(PHONE, PSWD);
        Activity safe = Robolectric.buildActivity(PageSafeActivity.class).setup().get();
        safe.findViewById(R.id.ll_changpswd).performClick();
        Activity modify = open(next(PageModifyPswdActivity.class));
        modify.findViewById(R.id.btn_msgcode).performClick();
        Stand.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.ed_msgcode, Server.lastSmsCode(PHONE));
        type(modify, R.id.ed_pswd, "newpass");
        type(modify, R.id.ed_pswd2, "newpass");
        modify.findViewById(R.id.btn_modify).performClick();
        Stand.until(modify::isFinishing);
        // The local user is cleared so the next login uses the new password alone.
        UserInfo.ins().logOut();
        Stand.until(logIn(PHONE, "newpass")::isFinishing);
        assertEquals("u1001", UserInfo.ins().onlyId);

        // The same safety page, still open, starts the account-cancel flow.
        safe.findViewById(R.id.ll_logout).performClick();
        Activity off = open(next(PageLoginOffActivity.class));
        off.findViewById(R.id.btn_msgcode).performClick();
        Stand.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(off, R.id.edt_code, Server.lastSmsCode(PHONE));
        off.findViewById(R.id.tv_confirm).performClick();
        Stand.until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserInfo.ins().onlyId);
        logIn(PHONE, "newpass");
        // After cancelling, the server no longer knows the phone, so the old login is refused.
        Stand.until(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agreementLinksOpenTheWebPage() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Both agreement rows in settings open the web page with their own title.
        settings.findViewById(R.id.ll_user_agreement).performClick();
        assertWebPage("用户协议", "http://agreements.example/yonghu.html");
        settings.findViewById(R.id.ll_privacy_agreement).performClick();
        assertWebPage("隐私政策", "http://agreements.example/yinsi.html");
        // The register page's agreement text links to the privacy page through its second link.
        clickLink(openRegister().findViewById(R.id.tv_proto), 1);
        assertWebPage("隐私政策", "http://www.site.example/yinsi.html");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The terms dialog shown on first start links to the user agreement through its first
        // link.
        clickLink(ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_tvcontent), 0);
        assertWebPage("用户协议", "http://app.example/yonghu.html");
    }

    private static MainActivity agreeAsTourist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Agreeing in the terms dialog that opens on the first start enters the app as a tourist.
        ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> UserInfo.ins().isTemporarily);
        return main;
    }

    /** Opens the phone login page as the login flow does and logs in there. */
    private static Activity logIn(String phone, String pswd) {
        Activity login = Robolectric.buildActivity(PagePhoneLoginActivity.class).setup().get();
        type(login, R.id.page_login_edphone, phone);
        type(login, R.id.page_login_edpswd, pswd);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static Activity openRegister() {
        Robolectric.buildActivity(PagePhoneLoginActivity.class).setup().get().findViewById(R.id.btn_register).performClick();
        return open(next(PageRegisterActivity.class));
    }

    /** Taps register, checks the toast, and waits out the button's 3 s lock. */
    private static void assertRegisterToast(Activity register, String toast) {
        register.findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks the next started page: its title text, the URL handed to its WebView, and that the
     * page at that URL contains the title.
     */
    private static void assertWebPage(String title, String url) throws Exception {
        Activity web = open(next(PageWebviewActivity.class));
        assertEquals(title, ((TextView) web.findViewById(R.id.page_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {   // the page itself
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title));
        }
    }

    private static void clickLink(TextView tv, int index) {
        // index picks among the ClickableSpans found over the whole text.
        ClickableSpan[] links = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        links[index].onClick(tv);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The last shown dialog of that class, or null. */
    private static Dialog shown(Class<? extends Dialog> cls) {
        Dialog found = null;
        // Later matches overwrite earlier ones, so the last matching dialog is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d)) found = d;
        return found;
    }

    /** The next started activity's intent, skipping others, checked to be for cls. */
    private static Intent next(Class<? extends Activity> cls) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The test fails if the started-activity queue runs out before a match is found.
            if (intent == null) fail("not started: " + cls.getSimpleName());
        } while (!cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity is built from the given intent and taken through setup, so it is
            // created, started and resumed.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }
}
