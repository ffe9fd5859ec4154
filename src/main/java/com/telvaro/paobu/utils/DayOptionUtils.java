package com.telvaro.paobu.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Option lists of the pickers (hours, minutes, days, distances, cycle lengths). */
public class DayOptionUtils {

    /** "00" to "end - 1" (two digits, as the pickers' String.format("%02d") defaults), each + suffix. */
    public static List<String> getRangeOptions(int start, int end, String suffix) {
        List<String> list = new ArrayList<>();
        for (int i = start; i < end; i++) {
            list.add(String.format(Locale.US, "%02d", i) + suffix);
        }
        return list;
    }

    public static List<String> createNumberOptions(int start, int end, String suffix) {
        return getRangeOptions(start, end, suffix);
    }

    /** start to end - 1 without padding, each + suffix (e.g. "1天"). */
    public static List<String> buildNumberList(int start, int end, String suffix) {
        List<String> list = new ArrayList<>();
        for (int i = start; i < end; i++) {
            list.add(i + suffix);
        }
        return list;
    }

    /** "00时" to "23时". */
    public static List<String> getHourList() {
        return getRangeOptions(0, 24, "时");
    }

    /** "00分" to "59分". */
    public static List<String> getMinuteList() {
        return getRangeOptions(0, 60, "分");
    }

    /** "1天" to "30天". */
    public static List<String> getDayList() {
        return buildNumberList(1, 31, "天");
    }

    /** Longest single run: "1km" to "42km". */
    public static List<String> getDistanceOptions() {
        return buildNumberList(1, 43, "km");
    }

    /** Period length: "2天" to "15天". */
    public static List<String> getMenstrualLengthOptions() {
        return buildNumberList(2, 16, "天");
    }

    /** Cycle length: "15天" to "60天". */
    public static List<String> getMenstrualCycleOptions() {
        return buildNumberList(15, 61, "天");
    }
}
