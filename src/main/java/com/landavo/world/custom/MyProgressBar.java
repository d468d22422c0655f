/*
 * The one- and two-argument constructors pass the platform horizontal progress bar style as the
 * default, so a plain layout tag draws a horizontal bar. The three-argument one uses the style it
 * is given.
 */
package com.landavo.world.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar (horizontal even when the layout gives no style).
 */
public class MyProgressBar extends ProgressBar {
    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
