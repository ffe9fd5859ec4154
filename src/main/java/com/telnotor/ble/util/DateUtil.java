/*
 * Formats an epoch-millisecond timestamp as local date and time with milliseconds, using the
 * default time zone.
 */
package com.telnotor.ble.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public final static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    public final static String DATE_PATTERN = "yyyy/MM/dd";
    public static String formatTime(long time) {
        Date date = new Date();
        date.setTime(time);
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
        return format.format(date);
    }
}
