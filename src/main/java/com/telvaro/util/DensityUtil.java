package com.telvaro.util;

import android.content.Context;

/**
 * dp to pixels on this screen.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
