package com.telvaro.paobu.utils;

/** Today's date as the training calendar writes it (see DateUtils.getTodayDate). */
public class TimeUtils {

    public static String getTodayDate() {
        return DateUtils.getTodayDate();
    }
}
