/*
 * Holds a year, month and day as public ints with month counted from 1. It formats them as text,
 * parses them from a date-time string, and converts them to epoch milliseconds or compares them to
 * today through Calendar in the default time zone.
 */
package com.landavo.world.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;

public class YMDData  implements Serializable {
    public int year;
    public int month;
    public int day;
    public YMDData(){}
    /**
     * Leaves day at 0.
     */
    public YMDData(int y , int m ){
        year = y;
        month = m;
    }
    public YMDData(int y , int m , int d){
        year = y;
        month = m;
        day = d;
    }

    /**
     * Pads month and day below 10 with a zero, so month 3 and day 7 give -03-07; year is not
     * padded.
     */
    public String toStringWith_(){
        return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
    }

    public String toStringWithXie_(){
        return year + "/" + (month < 10 ? "0" + month : month) + "/" + (day < 10 ? "0" + day : day);
    }

    /**
     * No padding: month 3 and day 7 give 3.7.
     */
    public String toMDWithPoint(){
        return month  + "." + day;
    }

    public boolean checkIsToday(){
        int y = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 matches this class's 1-based month.
        int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return (year == y && (month == m && (day == d)));
    }

    public void parseStrTime(String strtime){
        if(TextUtils.isEmpty(strtime)){
            return;
        }
        // Needs exactly one space. A date without a time part, or one with extra spaces, leaves
        // the fields unchanged, and the time part is never read.
        String strs[] = strtime.split(" ");
        if(strs.length == 2){
            String ymdStr[] = strs[0].split("-");
            if(ymdStr.length == 3){
                // Integer.parseInt throws NumberFormatException on non-digits, and year may
                // already be set when month fails.
                year = Integer.parseInt(ymdStr[0]);
                month = Integer.parseInt(ymdStr[1]);
                day = Integer.parseInt(ymdStr[2]);
            }
        }
    }

    public long getTimeMills(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        // Subtracts 1 for the zero-based Calendar month; out-of-range values roll over under
        // Calendar's default lenient mode.
        calendar.set(Calendar.MONTH,month - 1);
        calendar.set(Calendar.DAY_OF_MONTH,day);

        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        return calendar.getTimeInMillis();
    }
}
