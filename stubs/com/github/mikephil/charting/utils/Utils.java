// Part of the stand-in for MPAndroidChart: e(dp) converts dp to px with the system density.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {

    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return e(dp);
    }
}
