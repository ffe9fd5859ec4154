package com.telvaro.paobu.utils;

import android.content.Context;

import java.util.Date;
import java.util.List;
import java.util.Map;

/** Helpers of the sport screens; the work is done by CommonUtils2. */
public class CommonUtils {

    public static boolean isEmpty(String value) {
        return CommonUtils2.isNullOrEmpty(value);
    }

    public static boolean isNullOrEmpty(String value) {
        return CommonUtils2.isNullOrEmpty(value);
    }

    public static boolean isLocationEnabled(Context context) {
        return CommonUtils2.isLocationEnabled(context);
    }

    public static String formatDate(long millis) {
        return CommonUtils2.formatDateTime(millis);
    }

    public static String formatDateTime(long millis) {
        return CommonUtils2.formatDateTime(millis);
    }

    public static String formatDateMinute(Date date) {
        return CommonUtils2.formatDateMinute(date);
    }

    public static String formatDuration(Context context, int second, int formatFlag) {
        return CommonUtils2.formatDurationLocalized(context, second, formatFlag);
    }

    /** Play counts: 12345 gives "1.2万". */
    public static String formatCount(int count) {
        return CommonUtils2.formatPlayCountWan(count);
    }

    /** "[a,b,c]" */
    public static String toJsonArray(List<?> list) {
        return CommonUtils2.listToString(list);
    }

    public static String toJsonString(Object req, int func) {
        return CommonUtils2.serializeJson(req, func);
    }

    public static String encodeParams(Object req, int func) {
        return CommonUtils2.serializeJson(req, func);
    }

    public static Map<String, String> toParamMap(String json) {
        return CommonUtils2.jsonToMap(json);
    }

    public static Map<String, String> jsonToMap(String json) {
        return CommonUtils2.jsonToMap(json);
    }
}
