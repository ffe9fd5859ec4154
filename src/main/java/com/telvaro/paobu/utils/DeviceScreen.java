package com.telvaro.paobu.utils;

import android.content.Context;

/** Screen size, in pixels. */
public class DeviceScreen {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
