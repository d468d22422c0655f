package com.landavo.world.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread.
 */
public class MainHandler {
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Runs r now when already on the main thread, else posts it there.
     */
    public static void postIfNotMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }
}
