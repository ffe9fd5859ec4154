package com.telvaro.paobu.utils;

import android.text.TextUtils;

/** Compares dotted version names such as "V1.2.10" and "1.2.9". */
public class VersionUtils {

    /**
     * True when newVersion is later than currentVersion, comparing the numbers of each dotted part
     * in turn (letters are ignored, a missing part counts as 0). An empty newVersion is never newer;
     * an empty currentVersion is older than any version.
     */
    public static boolean isNewerVersion(String newVersion, String currentVersion) {
        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        if (TextUtils.isEmpty(currentVersion)) {
            return true;
        }
        String[] a = newVersion.split("\\.");
        String[] b = currentVersion.split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
