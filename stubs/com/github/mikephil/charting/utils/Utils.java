// Part of the stand-in for MPAndroidChart: convertDpToPixel(dp) converts dp to px with the system
// density.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
