// Stand-in for XUI's XUIPopup (library not served): a PopupWindow shown above (or, without room,
// below) its anchor, horizontally centred on it.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class XUIPopup {
    public static final int DIRECTION_TOP = 0;

    private final Context mContext;
    private final PopupWindow mWindow;
    private int mDirection = DIRECTION_TOP;

    public XUIPopup(Context context) {
        mContext = context;
        mWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setContentView(int layoutResId) {
        setContentView(LayoutInflater.from(mContext).inflate(layoutResId, null));
    }

    public void setContentView(View view) {
        mWindow.setContentView(view);
    }

    public PopupWindow getPopupWindow() {
        return mWindow;
    }

    public void setAnimStyle(int animStyle) {
        // Animations are not reproduced.
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public void show(View anchor) {
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
        View content = mWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int x = Math.max(0, loc[0] + (anchor.getWidth() - w) / 2);
        int y = loc[1] - h;
        // Any direction other than DIRECTION_TOP, or too little room above the anchor, puts the
        // popup just below it; the horizontal position is clamped only at the left edge.
        if (mDirection != DIRECTION_TOP || y < 0) {
            y = loc[1] + anchor.getHeight();
        }
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
