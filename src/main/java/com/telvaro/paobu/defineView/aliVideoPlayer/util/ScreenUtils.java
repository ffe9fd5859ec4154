package com.telvaro.paobu.defineView.aliVideoPlayer.util;

import android.content.Context;

/**
 * 播放器用的屏幕尺寸
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** 当前方向下的屏幕宽度（像素） */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 当前方向下的屏幕高度（像素） */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
