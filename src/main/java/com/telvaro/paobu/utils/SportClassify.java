package com.telvaro.paobu.utils;

import android.content.Context;

import java.util.List;
import java.util.Map;

/** Helpers of the body-data and record screens; the work is done by CommonUtils2. */
public class SportClassify {

    public static boolean isNullOrEmpty(String value) {
        return CommonUtils2.isNullOrEmpty(value);
    }

    public static int getAgeFromBirthday(String birthday) {
        return CommonUtils2.getAgeFromBirthday(birthday);
    }

    public static String padMonth(String month) {
        return CommonUtils2.padMonth(month);
    }

    public static int parseYear(String date) {
        return CommonUtils2.parseYear(date);
    }

    public static int parseMonth(String date) {
        return CommonUtils2.parseMonth(date);
    }

    public static int parseDay(String date) {
        return CommonUtils2.parseDay(date);
    }

    public static String getLanguageCode(Context context) {
        return CommonUtils2.getLanguageCode(context);
    }

    public static String formatDateTime(long millis) {
        return CommonUtils2.formatDateTime(millis);
    }

    public static String formatTime(long millis) {
        return CommonUtils2.formatDateTime(millis);
    }

    public static String trimTrailingZeros(String value) {
        return CommonUtils2.trimTrailingZeros(value);
    }

    public static Map<String, String> parseUrlParams(String url) {
        return CommonUtils2.parseUrlParams(url);
    }

    public static String formatSeconds(int second, int formatFlag) {
        return CommonUtils2.formatDuration(second, formatFlag);
    }

    public static String formatDuration(int second, int formatFlag) {
        return CommonUtils2.formatDuration(second, formatFlag);
    }

    public static String toJsonWithNaming(Object req, int func) {
        return CommonUtils2.toJsonWithNaming(req, func);
    }

    /** "[a,b,c]" */
    public static String toArrayString(List<?> list) {
        return CommonUtils2.listToString(list);
    }

    /** Like counts: 12345 gives "1.2w". */
    public static String formatPlayCountW(int count) {
        return CommonUtils2.formatPlayCountW(count);
    }
}
