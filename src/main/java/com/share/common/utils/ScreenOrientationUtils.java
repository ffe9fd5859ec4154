package com.share.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * The app's screens are laid out for phones held upright: portrait, except on tablets (smallest
 * width 600 dp or more), which turn with the device.
 */
public class ScreenOrientationUtils {

    public static void setOrientation(Activity activity) {
        boolean tablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        activity.setRequestedOrientation(tablet ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
