package com.telvaro.paobu.stepModule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Today's and yesterday's dates in a given pattern (e.g. "yyyy-MM-dd"), the keys the step
 * records are kept under.
 */
public class DateFormatUtils {

    private DateFormatUtils() {
    }

    private static String format(String pattern, int daysBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysBack);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** Today in the pattern. */
    public static String format(String pattern) {
        return format(pattern, 0);
    }

    public static String formatToday(String pattern) {
        return format(pattern, 0);
    }

    public static String formatYesterday(String pattern) {
        return format(pattern, 1);
    }

    public static String getDate(String pattern) {
        return format(pattern, 0);
    }

    public static String getTodayDate(String pattern) {
        return format(pattern, 0);
    }

    public static String getYesterdayDate(String pattern) {
        return format(pattern, 1);
    }
}
