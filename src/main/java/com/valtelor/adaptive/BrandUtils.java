/*
 * Classifies the device by the manufacturer brand in Build.BRAND, comparing the lower-cased value
 * against fixed names. A null brand makes every check return false.
 */
package com.valtelor.adaptive;

import android.os.Build;

public class BrandUtils {

    public static boolean isOppo() {
        String brand = Build.BRAND;
        if (brand != null && brand.toLowerCase().equals("oppo")) {
            return true ;
        }
        return false ;
    }

    public static boolean isVivo() {
        String brand = Build.BRAND;
        if (brand != null && brand.toLowerCase().equals("vivo")) {
            return true ;
        }
        return false ;
    }

    public static boolean isXiaomi() {
        String brand = Build.BRAND;
        // Either of two brand strings counts as a match, so both spellings give the same result to
        // callers such as WifiLockManager.
        if (brand != null && (brand.toLowerCase().equals("xiaomi") || brand.toLowerCase().equals("redmi"))) {
            return true ;
        }
        return false ;
    }
}
