package com.telvaro.paobu.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number texts of the sport records (always with a '.' decimal point, so they parse back). */
public class NumberFormatter {

    private static String format(String pattern, double value) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Two decimals: 3.456 gives "3.46". */
    public static String formatValue(double value) {
        return format("0.00", value);
    }

    /** Calories with one decimal: 12.34 gives "12.3". */
    public static String formatCalorie(double value) {
        return format("0.0", value);
    }

    /** Speed in km/h with one decimal. */
    public static String formatSpeed(double value) {
        return format("0.0", value);
    }

    /** Pace from seconds per kilometre: 330 gives "5'30''", 0 gives "00'00''". */
    public static String formatPace(int secondsPerKm) {
        return FormatUtils.formatPaceSeconds(secondsPerKm);
    }
}
