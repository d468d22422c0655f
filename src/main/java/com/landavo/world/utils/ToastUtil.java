package com.landavo.world.utils;

import android.widget.Toast;

import com.landavo.world.BccApplication;

public class ToastUtil {
    /**
     * Short toast, shown on the main thread whatever thread calls it.
     */
    public static void s(String msg) {
        MainHandler.postIfNotMain(() -> Toast.makeText(BccApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
