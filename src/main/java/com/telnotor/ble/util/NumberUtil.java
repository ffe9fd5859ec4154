package com.telnotor.ble.util;

import java.util.Locale;

public class NumberUtil {

    /** 0-9 get a leading zero: 7 gives "07", 12 gives "12". */
    public static String padTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
