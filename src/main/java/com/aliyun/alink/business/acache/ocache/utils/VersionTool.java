package com.aliyun.alink.business.acache.ocache.utils;

/**
 * Compares dotted version numbers such as "2.10.1".
 */
public class VersionTool {

    private VersionTool() {
    }

    /**
     * True when current is at least required, part by part as numbers ("2.10" is above "2.9";
     * missing parts count as 0). Parts that are not numbers compare as text. False when either is
     * null.
     */
    public static boolean compare(String current, String required) {
        if (current == null || required == null) {
            return false;
        }
        String[] a = current.trim().split("\\.");
        String[] b = required.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c > 0;
            }
        }
        return true;
    }
}
