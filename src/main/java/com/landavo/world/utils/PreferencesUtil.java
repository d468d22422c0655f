package com.landavo.world.utils;

import android.content.Context;

/**
 * String settings in the app's preferences file (the one AppUtils' local storage uses).
 */
public class PreferencesUtil {
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(AppUtils.SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(AppUtils.SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
