package com.telvaro.paobu.utils;

/** Flags sent by the backend as numbers: 1 means yes. */
public class ValueUtils {

    public static boolean isTrue(int value) {
        return value == 1;
    }
}
