package com.telvaro.paobu.activity.sportPrescription;

import java.util.Locale;

/**
 * Clock texts for the prescription test and training timers (and video durations): a time in
 * milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
 */
public class TimeFormatter {

    public static String format(int millis) {
        return formatMillis(millis);
    }

    public static String formatMillis(int millis) {
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
