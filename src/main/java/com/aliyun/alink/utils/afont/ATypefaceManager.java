package com.aliyun.alink.utils.afont;

import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Typefaces known by a face name, for use in rich text. This app registers none, so faces fall
 * back to the platform families.
 */
public class ATypefaceManager {

    private static final Map<String, Typeface> TYPEFACES = new ConcurrentHashMap<String, Typeface>();

    private ATypefaceManager() {
    }

    public static boolean isInstalled(String face) {
        return face != null && TYPEFACES.containsKey(face);
    }

    public static Typeface get(String face) {
        return face == null ? null : TYPEFACES.get(face);
    }
}
