package com.landavo.world.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's visible window height: a drop of more than 200 px means the soft
 * keyboard opened, a rise of more than 200 px that it closed. The height passed is the change.
 */
public class KeyBoardListener {
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        View rootView = activity.getWindow().getDecorView();
        int[] lastVisibleHeight = {0};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (lastVisibleHeight[0] == 0) {
                lastVisibleHeight[0] = visibleHeight;
                return;
            }
            int diff = lastVisibleHeight[0] - visibleHeight;
            if (diff > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(diff);
                lastVisibleHeight[0] = visibleHeight;
            } else if (-diff > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(-diff);
                lastVisibleHeight[0] = visibleHeight;
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
