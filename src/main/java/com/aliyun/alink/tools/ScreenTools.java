package com.aliyun.alink.tools;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenTools {

    private ScreenTools() {
    }

    /** Pixels for the given dp on this screen. */
    public static float convertDp2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
