/*
 * onCreate fills the year and month wheels once and preselects today. The day wheel is rebuilt
 * from the chosen year and month each time either of them changes, so it always has that month's
 * length. 确定 converts the three wheel positions back into calendar numbers. Every button dismisses
 * the dialog first; 取消 then reports nothing.
 */
package com.landavo.world.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.YMDData;
import com.landavo.world.databinding.DialogYmdDateselectBinding;
import com.landavo.world.wheel.demo.DateAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year / month / day wheel picker (the last ten years, today preselected). 确定 hands back the
 * YMDData; 全部 (shown after setShowTvAll(true)) hands back null = no date filter.
 */
public class DialogYmdDateSelect extends BaseDialog<DialogYmdDateselectBinding> {
    /**
     * This is read once in onCreate, so it must be set before the dialog is shown.
     */
    boolean mShowTvAll = false;
    final List<String> yearList = new ArrayList<>();
    final List<String> monthList = new ArrayList<>();
    final List<String> dayList = new ArrayList<>();
    /**
     * This is the year at wheel index 0. Year list index i stands for mStartYear + i, and both the
     * day rebuild and 确定 rely on that mapping.
     */
    int mStartYear;

    public DialogYmdDateSelect(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setShowTvAll(boolean showTvAll) {
        mShowTvAll = showTvAll;
    }

    @Override
    protected DialogYmdDateselectBinding getViewBinding() {
        return DialogYmdDateselectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Calendar now = Calendar.getInstance();
        // If the current year is Y, the list runs from Y-9 to Y, which is ten entries. Index 9 is
        // therefore the current year.
        mStartYear = now.get(Calendar.YEAR) - 9;
        for (int i = 0; i < 10; i++) {
            yearList.add((mStartYear + i) + "年");
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }
        binding.wheelView1.setAdapter(new DateAdapter(yearList));
        binding.wheelView2.setAdapter(new DateAdapter(monthList));
        binding.wheelView1.setCurrentItem(9);
        // Calendar.MONTH is zero-based, like the month list's index. So month 0 is 1月, and the
        // index can be used as it is.
        binding.wheelView2.setCurrentItem(now.get(Calendar.MONTH));
        // DAY_OF_MONTH is one-based while the wheel index is zero-based. The 15th, for example,
        // becomes index 14.
        updateDayList(now.get(Calendar.DAY_OF_MONTH) - 1);
        // When the year or month changes, the day index the user already had is kept.
        // updateDayList then clamps it to the new month's length.
        binding.wheelView1.setOnItemSelectedListener(index -> updateDayList(binding.wheelView3.getCurrentItem()));
        binding.wheelView2.setOnItemSelectedListener(index -> updateDayList(binding.wheelView3.getCurrentItem()));

        binding.tvall.setVisibility(mShowTvAll ? View.VISIBLE : View.GONE);
        binding.tvall.setOnClickListener(v -> {
            dismiss();
            if (mBackDataListener != null)
                mBackDataListener.back(null);
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // Wheel indexes are turned back into calendar values here. Year index 9 gives mStartYear +
        // 9, month index 0 gives 1, and day index 14 gives 15.
        binding.btnSure.setOnClickListener(v -> {
            dismiss();
            if (mBackDataListener != null)
                mBackDataListener.back(new YMDData(mStartYear + binding.wheelView1.getCurrentItem(),
                        binding.wheelView2.getCurrentItem() + 1, binding.wheelView3.getCurrentItem() + 1));
        });
    }

    /**
     * Rebuilds the days of the selected month, keeping dayIdx within it.
     */
    void updateDayList(int dayIdx) {
        // This reads the year and month from the wheels, so the year and month adapters must be
        // set before the first call.
        Calendar c = Calendar.getInstance();
        // Day 1 is used so that setting the month can never roll over into the next month before
        // the maximum day is read.
        c.set(mStartYear + binding.wheelView1.getCurrentItem(), binding.wheelView2.getCurrentItem(), 1);
        // This takes the real length of that month, including leap years. February gives 28 or 29,
        // and April gives 30.
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for (int i = 1; i <= maxDay; i++) {
            dayList.add(i + "日");
        }
        binding.wheelView3.setAdapter(new DateAdapter(dayList));
        // The index is clamped to the range 0 to maxDay - 1. For example, index 30 (31日) moved to
        // a 30-day month becomes 29, and a negative index becomes 0.
        binding.wheelView3.setCurrentItem(Math.min(Math.max(dayIdx, 0), maxDay - 1));
    }
}
