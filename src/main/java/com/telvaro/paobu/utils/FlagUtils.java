/*
 * Holds a shared static flag and a default of 1, with helpers that compare an int to that default
 * and a string to "1".
 */
package com.telvaro.paobu.utils;

public class FlagUtils {
    public static int defaultFlag = 1;

    public static int flag;

    public static boolean isDefaultFlag(int flag) {
        return flag == defaultFlag;
    }


    public static boolean isTrueString(String val) {
        return "1".equals(val);
    }
}
