// Stand-in helper for the TUIKit list screens (not served): a plain vertical list of TextViews.
package com.landavo.stub.im;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * fill expects the ScrollView built by create and, when rows is empty, adds emptyText to that same
 * list.
 */
public class ImListViews {
    public static ScrollView create(Context context) {
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    public static LinearLayout fill(View root, List<String> rows, String emptyText) {
        LinearLayout list = (LinearLayout) ((ScrollView) root).getChildAt(0);
        list.removeAllViews();
        if (rows.isEmpty()) {
            rows.add(emptyText);
        }
        int pad = (int) (16 * root.getResources().getDisplayMetrics().density);
        for (String row : rows) {
            TextView tv = new TextView(root.getContext());
            tv.setText(row);
            tv.setPadding(pad, pad, pad, pad);
            list.addView(tv);
        }
        return list;
    }
}
