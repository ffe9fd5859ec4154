package com.telvaro.paobu.utils;

/** Checks shared with CommonUtils2. */
public class CheckUtils {

    public static boolean isNullOrEmpty(String value) {
        return CommonUtils2.isNullOrEmpty(value);
    }

    /** Whether value is a whole multiple of step (e.g. every 0.5 km). */
    public static boolean isMultipleOf(double value, double step) {
        return CommonUtils2.isMultipleOf(value, step);
    }
}
