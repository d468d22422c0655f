/*
 * Exercises the app's request wrapper and its stored login against the local stub Server, with
 * Stand resetting the server, the user and EventBus state before each test and draining unfinished
 * requests after it. Requests go through call, which passes a listener that asks for main-thread
 * delivery and then pumps the main looper until a result code arrives. The tests cover an
 * authenticated fetch, a 404 reply, a stopped server, and a user restored from local storage at
 * application start who reaches the upload page without the common message dialog.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.landavo.stub.server.Server;
import com.landavo.world.base.BaseHttpRequest;
import com.landavo.world.data.Consant;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.DialogCommonMsg;
import com.landavo.world.page.PageUploadActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** The request wrapper and the stored user that everything rests on. */
@RunWith(RobolectricTestRunner.class)
public class RequestAndUserTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void requestCarriesTheUserAndAnswersOnTheUiThread() {
        Stand.login("13800000001", "123456");
        // getMyPersonal takes only the listener, so it fits the Consumer as a method reference;
        // got[2] is true only if onSucess ran on the main looper's thread.
        Object[] got = call(HttpUtils.ins()::getMyPersonal);
        assertEquals(true, got[2]);
        assertEquals("小葱", GsonUtil.toObject((String) got[1], PersonInfoBean.class).getNleeUser().getUserName());
    }

    @Test
    public void refusedRequestsFailWithAReadableMessage() {
        Object[] missing = call(l -> BaseHttpRequest.requestByGet("http://api.example:7002/no/such/path", l));
        assertEquals(404, missing[0]);
        assertEquals("请求失败(404)", missing[1]);
        // With the server stopped, the request fails without any HTTP status and the wrapper
        // reports code -1; the finally block restarts the server so that later tests find it
        // running.
        Server.stop();
        try {
            Object[] down = call(HttpUtils.ins()::touristLogin);
            assertEquals(-1, down[0]);
            assertFalse(((String) down[1]).isEmpty());
            assertEquals(true, down[2]);
        } finally {
            Server.start();
        }
    }

    @Test
    public void storedUserIsRestoredAtStartAndPassesTheTouristGate() {
        Stand.login("13800000001", "123456");
        String stored = AppUtils.getLocalStorage(Consant.LOCAL_USERINFO_KEY);
        UserInfo.ins().logOut();                      // a new process: nothing in memory ...
        AppUtils.setLocalStorage(Consant.LOCAL_USERINFO_KEY, stored);   // ... but the user stored at login
        ((BccApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Rerunning onCreate above acts as a cold start: it must read the stored user back, which
        // these asserts check through onlyId and the login state.
        assertEquals("u1001", UserInfo.ins().onlyId);
        assertEquals(Consant.LOGINSTATE.LOGIN_SUC, UserInfo.ins().getLoginstate());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_home_add).performClick();
        Stand.until(() -> true);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogCommonMsg));
        // Any other started activities are skipped until one targets PageUploadActivity; if none
        // did, next ends as null and the assert fails.
        Intent next;
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !PageUploadActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }

    /** Runs a request; gives {code (200 = onSucess), reply or message, answered on the main thread}. */
    static Object[] call(Consumer<HttpRequestListener> request) {
        // Slots are 0 for the code, 1 for the reply or message, and 2 for whether the callback ran
        // on the main looper's thread; slot 0 is written last because until polls it, so slots 1
        // and 2 are already set once it is non-null.
        Object[] got = new Object[3];
        request.accept(new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                got[1] = data;
                got[2] = Looper.myLooper() == Looper.getMainLooper();
                got[0] = 200;
            }

            @Override
            public void onFail(int code, String msg) {
                got[1] = msg;
                got[2] = Looper.myLooper() == Looper.getMainLooper();
                got[0] = code;
            }

            @Override
            public boolean isBackUIThread() {
                // Asks the wrapper to deliver the result on the main thread, which slot 2 then
                // checks.
                return true;
            }
        });
        Stand.until(() -> got[0] != null);
        return got;
    }
}
