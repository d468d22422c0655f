package com.landavo.world.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    /**
     * A server time (epoch ms or date text, see AppUtils.parseStrDate) as "yyyy-MM-dd HH:mm:ss".
     */
    public static String EtoTime(String time) {
        return AppUtils.format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A server time as "yyyy-MM-dd HH:mm".
     */
    public static String EtoTime2(String time) {
        return AppUtils.format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * A duration in seconds as text, e.g. 90061 -> "1天1小时1分钟", 300 -> "5分钟".
     */
    public static String EtoTimeDy(int seconds) {
        long minutes = Math.max(0, seconds) / 60;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        String text = (days > 0 ? days + "天" : "") + (days > 0 || hours > 0 ? hours + "小时" : "");
        return text + minutes % 60 + "分钟";
    }

    /**
     * Local midnight of the date (month 1-12) in epoch ms.
     */
    public static long convertDateToTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /**
     * A "yyyy-MM-dd" date (the callers pass yesterday's) as local midnight in epoch ms; 0 if it
     * cannot be parsed.
     */
    public static long convertDateToYsetoday(String date) {
        Date d = AppUtils.parseStrDate(date);
        return d == null ? 0 : d.getTime();
    }

    /**
     * Milliseconds as "HH:mm:ss" (hours not wrapped at 24).
     */
    public static String convertTimeToHMS(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Whole days between two epoch-ms times, whichever comes first.
     */
    public static long getDaysBetweenTimestamps(long time1, long time2) {
        return Math.abs(time2 - time1) / DAY_MS;
    }

    /**
     * A server time in epoch ms; the current time when it cannot be parsed.
     */
    public static long getTimesTamp(String time) {
        Date date = AppUtils.parseStrDate(time);
        return date == null ? System.currentTimeMillis() : date.getTime();
    }

    /**
     * Star sign of a birthday (month 1-12), e.g. (3, 21) -> "白羊座"; "" for an invalid month.
     */
    public static String getZodiac(int month, int day) {
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        if (month < 1 || month > 12) {
            return "";
        }
        return day < firstDays[month - 1] ? signs[month - 1] : signs[month];
    }
}
