// Stand-in for previewlibrary's SmoothImageView (library not served): shows one viewer image,
// fitted to the page. Zoom and enter/exit transitions are not reproduced.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmoothImageView extends ImageView {
    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
