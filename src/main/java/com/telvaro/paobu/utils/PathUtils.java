package com.telvaro.paobu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for the files the camera and the publishing screen write: a prefix and the time.
 */
public class PathUtils {

    /** prefix_yyyyMMdd_HHmmssSSS */
    public static String buildName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        return prefix == null || prefix.isEmpty() ? time : prefix + "_" + time;
    }

    public static String createFileName(String prefix) {
        return buildName(prefix);
    }
}
