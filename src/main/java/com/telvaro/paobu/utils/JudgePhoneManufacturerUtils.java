package com.telvaro.paobu.utils;

import android.os.Build;

/** Which maker built the phone (for the maker-specific background-running guides). */
public class JudgePhoneManufacturerUtils {

    private static boolean isMaker(String... names) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        for (String name : names) {
            if (maker.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return isMaker("huawei", "honor");
    }

    public static boolean isXiaomi() {
        return isMaker("xiaomi", "redmi");
    }

    public static boolean isOPPO() {
        return isMaker("oppo", "realme", "oneplus");
    }

    public static boolean isVIVO() {
        return isMaker("vivo", "iqoo");
    }

    public static boolean isSamsung() {
        return isMaker("samsung");
    }
}
