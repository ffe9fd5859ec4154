package com.telvaro.paobu.sport.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time stamps for the sport logs. */
public class TimeUtil {

    private TimeUtil() {
    }

    /** The moment as "yyyy-MM-dd HH:mm:ss " in local time (a log line's prefix). */
    public static String getDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.US).format(new Date(millis));
    }
}
