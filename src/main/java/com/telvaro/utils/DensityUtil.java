package com.telvaro.utils;

import android.content.Context;

/**
 * dp to pixels on this screen.
 */
public class DensityUtil {

    public static int dipTopx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
