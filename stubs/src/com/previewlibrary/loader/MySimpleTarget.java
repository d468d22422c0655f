// Stand-in for previewlibrary's MySimpleTarget (library not served): the app's loader tells the
// viewer page that its image is ready or failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
