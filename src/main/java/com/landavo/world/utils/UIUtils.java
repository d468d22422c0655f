/*
 * Reads the screen height and width in pixels from the context's display metrics.
 */
package com.landavo.world.utils;

import android.content.Context;

public class UIUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
