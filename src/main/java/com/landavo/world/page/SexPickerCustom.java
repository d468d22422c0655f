/*
 * Bottom-sheet dialog with a NumberPicker for choosing between the two options "男" and "女", with
 * cancel and confirm buttons. The constructor builds the whole dialog, and show() displays it.
 * Confirming closes the sheet and passes the picker's value to SexPickerCallback.setDate, with 1
 * for "男" and 2 for "女" given the range set here. Cancelling, or dismissing any other way, calls
 * nothing.
 */
package com.landavo.world.page;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landavo.world.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * 自定义样式，加确定和取消两个按钮
 */
public class SexPickerCustom {

    private final BottomSheetDialog bottomDialog;
    private final NumberPicker month;

    public SexPickerCustom(Context context, final SexPickerCallback callback) {
        bottomDialog = getBottomDialog(context, R.layout.view_sex_picker, dpToPx(context, 220));
        month = (NumberPicker)bottomDialog.findViewById(R.id.month);

        String[] dateString = {"男", "女"};
        // The displayed labels map onto the range in order, so value 1 shows "男" and value 2 shows
        // "女".
        month.setMinValue(1);//设置最小值
        month.setMaxValue(2);//设置最大值
        month.setDisplayedValues(dateString);
        month.setValue(0);

        TextView cancel = bottomDialog.findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> bottomDialog.dismiss());
        }
        TextView ok = bottomDialog.findViewById(R.id.tv_ok);
        if (ok != null) {
            ok.setOnClickListener(v -> {
                bottomDialog.dismiss();
                callback.setDate(month.getValue());
            });
        }
    }

    /**
     * 从底部升起的对话框
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer resId, int height) {
        BottomSheetDialog bottomDialog = new BottomSheetDialog(context);
        bottomDialog.setContentView(resId);
        bottomDialog.setCancelable(true);

        // Gets the sheet's container so that its background and height can be changed. If it is
        // not found, the dialog keeps its default look and size.
        FrameLayout bottomSheet = bottomDialog.findViewById(com.landavo.onion.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // A transparent container lets the layout's own background show through.
            bottomSheet.setBackgroundResource(R.color.transpant);

            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = height;
            // Gives the sheet a fixed height in pixels, which is 220 dp as passed by the
            // constructor.
            layoutParams.height = windowHeight;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return bottomDialog;
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 220 dp at a
        // density of 2.0 gives 440.5, which becomes 440.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public void show() {
        bottomDialog.show();
    }

    public interface SexPickerCallback {
        void setDate(int Month);
    }
}
