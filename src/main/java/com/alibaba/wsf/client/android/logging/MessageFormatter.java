package com.alibaba.wsf.client.android.logging;

import java.util.Arrays;

/**
 * Replaces each "{}" in a pattern with the next argument; arrays print their elements. Surplus
 * placeholders stay as they are, surplus arguments are dropped.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static FormattingTuple format(String pattern, Object arg) {
        return arrayFormat(pattern, new Object[] {arg});
    }

    public static FormattingTuple format(String pattern, Object arg1, Object arg2) {
        return arrayFormat(pattern, new Object[] {arg1, arg2});
    }

    public static FormattingTuple arrayFormat(String pattern, Object[] args) {
        if (pattern == null) {
            return new FormattingTuple(null);
        }
        if (args == null) {
            return new FormattingTuple(pattern);
        }
        StringBuilder sb = new StringBuilder(pattern.length() + 32);
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(toText(arg));
            from = at + 2;
        }
        sb.append(pattern, from, pattern.length());
        return new FormattingTuple(sb.toString());
    }

    private static String toText(Object arg) {
        if (arg instanceof byte[]) {
            return Arrays.toString((byte[]) arg);
        }
        if (arg instanceof Object[]) {
            return Arrays.deepToString((Object[]) arg);
        }
        return String.valueOf(arg);
    }
}
