/*
 * Shows a year, month and day picker on three cyclic wheels and toasts the chosen date. initTime
 * fills the year and month lists and a first day list from the starting date, then onCreate binds
 * each wheel to a copy of its list and scrolls it to the selection. The three select strings hold
 * the state that each wheel listener writes. Changing the month, or the year while February is
 * chosen, clamps the day and rebuilds the day wheel so its length fits the month.
 */
package com.landavo.world.wheel.demo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.landavo.world.R;
import com.landavo.world.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class DemoActivity extends AppCompatActivity {
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;

    /**
     * Item labels carry their unit suffix, so selections are compared and parsed as whole strings
     * such as "4月".
     */
    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> dayList = new ArrayList<>();
    private String selectYear = "";
    private String selectMonth = "";
    private String selectDay = "";
    private final String selectDate = null;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat sdfC = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        initTime();
        wheelView1 = findViewById(R.id.wheel_view1);
        wheelView2 = findViewById(R.id.wheel_view2);
        wheelView3 = findViewById(R.id.wheel_view3);
        wheelView1.setCyclic(true);
        wheelView2.setCyclic(true);
        wheelView3.setCyclic(true);
        wheelView1.setAdapter(new DateAdapter(yearList));
        wheelView2.setAdapter(new DateAdapter(monthList));
        wheelView3.setAdapter(new DateAdapter(dayList));

        // Relies on initTime having filled both the lists and the select strings before the wheels
        // are positioned.
        updateYMDPosition();
        wheelView1.setOnItemSelectedListener(index -> {
            selectYear = yearList.get(index);
            // Only February's length depends on the year, so other months skip the rebuild.
            if (getMonthInt() == 2) {
                updateDayList(true);
            }
        });

        wheelView2.setOnItemSelectedListener(index -> {
            selectMonth = monthList.get(index);
            updateDayList(true);
        });

        wheelView3.setOnItemSelectedListener(index -> selectDay = dayList.get(index));

        findViewById(R.id.btn).setOnClickListener(view -> {
            Toast.makeText(this, getSelectDate(), Toast.LENGTH_SHORT).show();
        });
    }

    private void updateYMDPosition() {
        wheelView1.setCurrentItem(yearList.indexOf(selectYear));
        wheelView2.setCurrentItem(monthList.indexOf(selectMonth));
        wheelView3.setCurrentItem(dayList.indexOf(selectDay));
    }


    /**
     * Starts from selectDate when it parses as yyyy-MM-dd, otherwise from today.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            if (!TextUtils.isEmpty(selectDate)) {
                date = sdf.parse(selectDate);
            }
        } catch (Exception ignored) {
        }
        if (date != null) {
            Calendar nowDate = Calendar.getInstance();
            nowDate.setTime(date);
            setDate(nowDate);
        } else {
            setDate(calendar);
        }
        int currentYear = calendar.get(Calendar.YEAR);
        int startYear = currentYear + 5;

        // ten years, counting down from five years ahead
        yearList.clear();
        for (int i = 0; i < 10; i++) {
            yearList.add((startYear - i) + "年");
        }

        monthList.clear();
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "月");
        }

        // Passes false because wheelView3 hasn't been looked up yet; onCreate gives it its adapter
        // afterwards.
        updateDayList(false);
    }

    private void setDate(Calendar calendar) {
        if (calendar == null) {
            selectYear = "";
            selectMonth = "";
            selectDay = "";
        } else {
            selectYear = calendar.get(Calendar.YEAR) + "年";
            selectMonth = calendar.get(Calendar.MONTH) + 1 + "月";
            selectDay = calendar.get(Calendar.DAY_OF_MONTH) + "日";
        }
    }

    /**
     * Clamps the day first so the combined string, such as a year followed by 4月30日 after 31日 was
     * chosen, is a real date; it is parsed with the Chinese pattern to get the month's length. If
     * parsing fails, the calendar keeps today and the day count follows the current month.
     */
    private void updateDayList(boolean needCall) {
        judgeDayOut();
        Calendar calendar = Calendar.getInstance();
        String dateString = getSelectDate();
        try {
            Date date = sdfC.parse(dateString);
            calendar.setTime(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for (int i = 1; i <= maxDay; i++) {
            dayList.add(i + "日");
        }
        if (needCall) {
            // A fresh adapter is needed because DateAdapter copies the list it is given, so
            // clearing dayList alone doesn't change the wheel.
            wheelView3.setAdapter(new DateAdapter(dayList));
            wheelView3.setCurrentItem(dayList.indexOf(selectDay));
        }
    }

    private String getSelectDate() {
        return selectYear + selectMonth + selectDay;
    }

    // clamps the selected day to the last day of the selected month
    private void judgeDayOut() {
        // Day 1 is set before year and month so a current day such as 31 can't roll the calendar
        // into the next month during the switch.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, getYearInt());
        calendar.set(Calendar.MONTH, getMonthInt() - 1);
        int currentDayInt = getDayInt();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // For example, 31日 with 4月 gives maxDay 30, so selectDay becomes "30日".
        if (currentDayInt > maxDay) {
            selectDay = maxDay + "日";
        }
    }

    private int getYearInt() {
        if (TextUtils.isEmpty(selectYear)) return 0;
        return toInt(selectYear.replace("年", ""));
    }

    private int getMonthInt() {
        if (TextUtils.isEmpty(selectMonth)) return 0;
        return toInt(selectMonth.replace("月", ""));
    }

    private int getDayInt() {
        if (TextUtils.isEmpty(selectDay)) return 0;
        return toInt(selectDay.replace("日", ""));
    }

    /**
     * Decimal strings pass isNumeric but make parseInt throw, so a value like "1.5" also ends as
     * 0.
     */
    private int toInt(String content) {
        if (content == null || !isNumeric(content)) {
            return 0;
        }
        try {
            return Integer.parseInt(content);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        return !TextUtils.isEmpty(str) && pattern.matcher(str).matches();
    }

}
