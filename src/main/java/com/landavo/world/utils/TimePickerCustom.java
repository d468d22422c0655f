/*
 * Shows a bottom-sheet date picker with year, month and day wheels that start at today's date.
 * When the OK view is tapped, the dialog closes and the chosen values go to a callback. Changing
 * the year or month recomputes the number of days and clamps the selected day. An optional text
 * view shows the star sign for the selected month and day, and it is refreshed after wheel
 * changes.
 */
package com.landavo.world.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landavo.world.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerCustom {
    private final BottomSheetDialog bottomDialog;
    private final NumberPicker year;
    private final NumberPicker day;
    private final NumberPicker month;
    /**
     * The star view stays hidden until setShowStar(true) is called.
     */
    boolean mShowStar = false;

    public TimePickerCustom(Context context, TimePickerCallback callback) {
        // The sheet height is 278 dp, converted to pixels for this screen.
        bottomDialog = getBottomDialog(context, R.layout.view_time_picker, dpToPx(context, 278));
        final Calendar instance = Calendar.getInstance();
        year = bottomDialog.findViewById(R.id.year);
        int i = instance.get(Calendar.YEAR);
        // Label index k matches picker value minValue + k. For current year Y, index 0 is labelled
        // (Y-100)年, the same as the minimum value.
        String[] years = getNewYears(i);

        // The range is the last 100 years through the current year, so later years cannot be
        // picked.
        year.setMinValue(i - 100);
        year.setMaxValue(i);
        year.setDisplayedValues(years);
        year.setValue(instance.get(Calendar.YEAR));
        month = bottomDialog.findViewById(R.id.month);
        String[] mons = new String[12];
        for (int j = 0; j < 12; j++) {
            // Index j holds the label for month value j + 1, because the picker range starts at 1.
            mons[j] = (j + 1) + "月";
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(mons);
        // Calendar.MONTH counts from zero, but the picker uses 1 to 12.
        month.setValue(instance.get(Calendar.MONTH) + 1);
        day = bottomDialog.findViewById(R.id.day);
        day.setMinValue(1);
        String[] days = getNewDays(instance.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setMaxValue(instance.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setDisplayedValues(days);
        day.setValue(instance.get(Calendar.DAY_OF_MONTH));
        // The day is read before updateNumberOfDays changes the range. For example, picking
        // February 29 and then a non-leap year sets the day to 28.
        year.setOnValueChangedListener((numberPicker, i1, i2) -> {
            int selectedDay = day.getValue();
            updateNumberOfDays();
            // After the range update, day keeps the user's choice, limited to the new month's
            // length.
            day.setValue(Math.min(selectedDay, day.getMaxValue()));
            showStar();
        });
        month.setOnValueChangedListener((numberPicker, i12, i2) -> {
            int selectedDay = day.getValue();
            // For example, a day of 31 becomes 30 when the month changes to a 30-day month.
            updateNumberOfDays();
            // Same handling as the year picker: recompute days, keep the day, refresh the star
            // sign.
            day.setValue(Math.min(selectedDay, day.getMaxValue()));
            showStar();
        });
        day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                showStar();
            }
        });
        // This first call only applies the visibility, because mShowStar is false at construction.
        showStar();
        View cancel = bottomDialog.findViewById(R.id.tv_cancel);
        // Cancel and OK are looked up by id and wired only if the layout contains them.
        if (cancel != null) {
            cancel.setOnClickListener(v -> bottomDialog.dismiss());
        }
        View ok = bottomDialog.findViewById(R.id.tv_ok);
        if (ok != null) {
            ok.setOnClickListener(v -> {
                bottomDialog.dismiss();
                // The month is reported as 1 to 12, not as Calendar's zero-based month.
                callback.setDate(year.getValue(), month.getValue(), day.getValue());
            });
        }
    }

    public void setShowStar(boolean showStar) {
        mShowStar = showStar;
        // bottomDialog is final and set in the constructor, so this check always passes.
        if (bottomDialog != null) {
            TextView viewById = bottomDialog.findViewById(R.id.tv_star);
            viewById.setVisibility(mShowStar ? View.VISIBLE : View.GONE);
            showStar();
        }
    }

    /**
     * Sets the star view's visibility from mShowStar and, only when it is shown, puts in the sign
     * that DateUtils computes from month and day.
     */
    private void showStar() {
        TextView viewById = bottomDialog.findViewById(R.id.tv_star);
        viewById.setVisibility(mShowStar ? View.VISIBLE : View.GONE);
        if (!mShowStar) {
            return;
        }
        int year = this.year.getValue();
        int month = this.month.getValue();
        int day = this.day.getValue();
        viewById.setText(DateUtils.getZodiac(month, day));
    }

    /**
     * Inflates the layout into a cancelable sheet, then gives the sheet container a transparent
     * background and a fixed height.
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer layoutID, int height) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutID);
        dialog.setCancelable(true);
        FrameLayout bottomSheet = dialog.findViewById(com.landavo.onion.R.id.design_bottom_sheet);
        // If the container is not found, the sheet keeps its default background and height.
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.transpant);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return dialog;
    }

    private int dpToPx(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds. For example, 278 dp at density 2.625
        // gives 729.75 + 0.5, which becomes 730 px.
        return (int) (dpVal * scale + 0.5);
    }

    public void show() {
        bottomDialog.show();
    }

    public interface TimePickerCallback {
        void setDate(int year, int month, int day);
    }

    public void setYearValue(int year) {
        // Day labels and the maximum follow the new year; for example, February gains or loses day
        // 29.
        this.year.setValue(year);
        updateNumberOfDays();
    }

    /**
     * Expects a month from 1 to 12, matching the month picker's range.
     */
    public void setMonthValue(int month) {
        this.month.setValue(month);
        updateNumberOfDays();
        showStar();
    }

    public void setDayValue(int day) {
        this.day.setValue(day);
        showStar();
    }

    private void updateNumberOfDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year.getValue());
        calendar.set(Calendar.MONTH, month.getValue() - 1);
        // Setting day 1 before the roll keeps a later day such as the 31st from spilling into the
        // next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the last day of the same month without changing the
        // month. For example, February in a leap year gives 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int numDays = calendar.get(Calendar.DAY_OF_MONTH);
        day.setMaxValue(numDays);
        String[] newDays = getNewDays(numDays);
        day.setDisplayedValues(newDays);
    }

    private String[] getNewDays(int numDays) {
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < numDays; i++) {
            // Index i holds the label for day i + 1, matching the picker's minimum of 1.
            String temp = (i + 1) + "日";
            dayList.add(temp);
        }
        return dayList.toArray(new String[dayList.size()]);
    }

    private String[] getNewYears(int currentYear) {
        List<String> dayList = new ArrayList<>();
        // 第一项对应年份选择器的最小值 currentYear - 100
        for (int i = currentYear - 101; i < currentYear + 100; i++) {
            // i runs from Y-101 to Y+99, so the labels cover Y-100 through Y+100.
            String temp = i + 1 + "年";
            dayList.add(temp);
        }
        return dayList.toArray(new String[dayList.size()]);
    }
}
