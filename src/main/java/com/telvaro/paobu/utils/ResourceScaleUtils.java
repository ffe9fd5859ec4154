package com.telvaro.paobu.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: rescales the resources' density so that the screen is designWidth dp wide
 * (portrait) or designHeight dp high (landscape), as the layouts were drawn for.
 */
public class ResourceScaleUtils {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        apply(dm, dm.widthPixels / (float) designWidth);
        return resources;
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        apply(dm, dm.heightPixels / (float) designHeight);
        return resources;
    }

    private static void apply(DisplayMetrics dm, float density) {
        float fontScale = dm.density == 0 ? 1f : dm.scaledDensity / dm.density;
        dm.density = density;
        dm.scaledDensity = density * fontScale;
        dm.densityDpi = (int) (density * 160);
    }
}
