package com.telvaro.paobu.utils;

/** Switch flags sent by the backend as numbers: 1 means open / on. */
public class EntranceUtils {

    public static boolean isOpen(int entrance) {
        return entrance == 1;
    }

    public static boolean intToBoolean(int value) {
        return value == 1;
    }
}
