package com.share.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Numbers in picker labels and tab titles.
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** "05" gives "5", "00" gives "0"; text that is not digits is returned as it is. */
    public static String removeLeadingZeros(String number) {
        if (number == null || !number.matches("\\d+")) {
            return number;
        }
        String trimmed = number.replaceFirst("^0+", "");
        return trimmed.isEmpty() ? "0" : trimmed;
    }

    /** The first number in a label: "04小时" gives "04", "2.5km" gives "2.5"; "0" when there is none. */
    public static String extractNumber(String text) {
        if (text == null) {
            return "0";
        }
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        return matcher.find() ? matcher.group() : "0";
    }

    /** Title of the week tab at a 0-based index: 0 gives "第一周", 11 gives "第十二周". */
    public static String formatNumber(int index) {
        return "第" + toChinese(index + 1) + "周";
    }

    /** Chinese numerals for 0 to 99: 10 gives "十", 21 gives "二十一". */
    static String toChinese(int n) {
        if (n < 10) {
            return DIGITS[Math.max(n, 0)];
        }
        if (n >= 100) {
            return String.valueOf(n);
        }
        int tens = n / 10;
        int ones = n % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
