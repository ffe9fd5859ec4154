/*
 * Answers whether the device declares a given system feature, such as a camera or flash, by asking
 * PackageManager.hasSystemFeature.
 */
package com.privelio.pictureselector.camera;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraFeatureChecker {
    private boolean hasCamera(Context context) {
        if (hasFeature(context, PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

    public static boolean hasFeature(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }
}
