package com.landavo.world.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.landavo.world.R;

/**
 * Shows a content view in a dialog and returns the (shown) dialog so the caller can dismiss it.
 */
public class DialogUtils {
    public static Dialog showCenterDialog(Context context, View view) {
        return show(context, view, R.style.CustomDialog, Gravity.CENTER);
    }

    /**
     * Full-width dialog at the bottom of the screen.
     */
    public static Dialog showBottomDialog(Context context, View view) {
        return show(context, view, R.style.BottomDialogStyle, Gravity.BOTTOM);
    }

    /**
     * Full-width dialog at the top of the screen.
     */
    public static Dialog showTopDialog(Context context, View view) {
        return show(context, view, R.style.TopDialogStyle, Gravity.TOP);
    }

    private static Dialog show(Context context, View view, int theme, int gravity) {
        Dialog dialog = new Dialog(context, theme);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        if (gravity != Gravity.CENTER) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (view.getMinimumWidth() > 0) {
            // Callers inflate with no parent, which drops the root's layout_width; its minWidth sets the width.
            window.setLayout(view.getMinimumWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
