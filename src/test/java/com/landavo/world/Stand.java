package com.landavo.world;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landavo.stub.server.Server;
import com.landavo.world.base.BaseHttpRequest;
import com.landavo.world.data.Consant;
import com.landavo.world.data.Global;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** Test support: the server stand-in, fresh for each test, and waiting for the app's replies. */
public final class Stand {
    private Stand() {}

    /**
     * Starts the server stand-in (once) and reloads its seed. What earlier tests left in the process goes: the
     * app's user, the promo index, their screens' EventBus subscriptions (nothing destroys those screens, and
     * they would rerun their popup chains on this test's login event) and the replies to their requests still
     * under way (settle).
     */
    public static void fresh() {
        settle();
        Server.start();
        Server.reset();
        UserInfo.ins().logOut();
        Global.ins().mAcitivyHomeIdx = 0;
        try {
            for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber"}) {
                Field f = EventBus.class.getDeclaredField(name);
                f.setAccessible(true);
                ((Map<?, ?>) f.get(EventBus.getDefault())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the app's requests still under way finish and drops their replies. Run after each test too: a reply
     * that lands on the main looper after a test would run in the next test's start, before it has an app.
     */
    public static void settle() {
        try {
            for (long end = System.currentTimeMillis() + 30000; requests().getActiveCount() > 0; Thread.sleep(10))
                if (System.currentTimeMillis() > end) fail("requests still under way");
            ((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).reset();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether no request of the app is under way and no reply waits on the main looper. */
    public static boolean quiet() {
        return requests().getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static ThreadPoolExecutor requests() {
        try {
            Field f = BaseHttpRequest.class.getDeclaredField("EXECUTOR");
            f.setAccessible(true);
            return (ThreadPoolExecutor) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds: replies come back on worker threads first. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the login page does: the user is stored and the login state set (the terms agreed to before). */
    public static void login(String phone, String password) {
        AppUtils.setLocalStorage(Consant.LOCAL_OPEN_YS_KEY, "1");
        String[] reply = new String[1];
        HttpUtils.ins().userLogin(phone, password, listener(reply));
        until(() -> reply[0] != null);
        ResponseResult_userLogin result = GsonUtil.toObject(reply[0], ResponseResult_userLogin.class);
        UserInfo.ins().parseUserBean(result.nleeUser);
        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
    }

    /** A listener that keeps the reply (or "fail") in slot 0. */
    public static HttpRequestListener listener(String[] reply) {
        return new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                reply[0] = data;
            }

            @Override
            public void onFail(int code, String msg) {
                reply[0] = "fail";
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        };
    }
}
