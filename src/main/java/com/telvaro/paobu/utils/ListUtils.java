package com.telvaro.paobu.utils;

import java.util.ArrayList;
import java.util.Collection;

/** List helpers: emptiness checks and the numbered option lists of the pickers. */
public class ListUtils {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** "1" to "max": the options of a picker counted from one (speed steps, minutes). */
    public static ArrayList<String> rangeList(int max) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /** "0" to "count - 1": slope levels start at zero, so callers pass the maximum plus one. */
    public static ArrayList<String> slopeRangeList(int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
