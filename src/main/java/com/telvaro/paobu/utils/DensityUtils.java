package com.telvaro.paobu.utils;

import android.content.Context;

/** dp to px conversions and the screen size, in pixels. */
public class DensityUtils {

    /** dp to px, truncated. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** dp to px rounded to the nearest pixel (the 0.5 offset). */
    public static int dp2pxWithOffset(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2pxWithOffset(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2pxWithOffset(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
