package com.telvaro.paobu.utils;

import android.content.res.Resources;

/** Screen size of the device's display, in pixels. */
public class DisplayUtil {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
