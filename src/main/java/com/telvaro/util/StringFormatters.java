package com.telvaro.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number and time texts of the sport screens. Decimals always use a dot, so the texts parse back
 * with Double.parseDouble. Times are given in seconds; a pace is the time for one kilometre.
 */
public class StringFormatters {

    private static final DecimalFormatSymbols DOT = DecimalFormatSymbols.getInstance(Locale.US);

    /** Two decimals: 3.14159 gives "3.14". */
    public static String format2dot(double value) {
        return new DecimalFormat("0.00", DOT).format(value);
    }

    /** One decimal, half-even rounding: 7.26 gives "7.3". */
    public static String formatdot(double value) {
        return new DecimalFormat("0.0", DOT).format(value);
    }

    public static String formatDistance(double value) {
        return format2dot(value);
    }

    public static String formatKilometer(double value) {
        return format2dot(value);
    }

    /** Elapsed seconds as "HH:mm:ss": 3725 gives "01:02:05". */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    public static String formatTime(int seconds) {
        return formatTime((long) seconds);
    }

    /** A pace given in minutes per kilometre as m'ss": 5.5 gives 5'30". */
    public static String formatDSpeedTime(double minutes) {
        if (Double.isNaN(minutes) || Double.isInfinite(minutes) || minutes <= 0) {
            return getDSpeedTimeStr(0);
        }
        return getDSpeedTimeStr((int) Math.round(minutes * 60));
    }

    /** A pace given in seconds per kilometre as m'ss": 330 gives 5'30". */
    public static String getDSpeedTimeStr(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60);
    }

    /** A pace in seconds for the voice broadcast: 330 gives "5分30秒", 300 gives "5分". */
    public static String getBroadSpeedTimeStr(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int minutes = seconds / 60;
        int rest = seconds % 60;
        if (minutes == 0) {
            return rest + "秒";
        }
        return rest == 0 ? minutes + "分" : minutes + "分" + rest + "秒";
    }
}
