package com.unity3d.player.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions and sorts the answer: all granted, refused (may be asked again),
 * or refused for good ("don't ask again").
 */
public class PermissionHelper2 {

    public interface PermissionCallback {
        /** Granted in the dialog just answered. */
        void onPermissionsSucceed();

        /** Already held, no dialog shown. */
        void onPermissionsOwned();

        /** Some refused for good; pmList holds them. */
        void onPermissionsForbidden(String[] permissions, int[] grantResults, ArrayList<String> pmList);

        /** Some refused, may be asked again; pmList holds them. */
        void onPermissionsDenied(String[] permissions, int[] grantResults, ArrayList<String> pmList);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onPermissionsOwned();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * With openSettings, a permission refused for good also opens the app's settings page.
     */
    public static void handleRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults,
                                                      PermissionCallback callback, boolean openSettings) {
        if (callback == null) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        boolean forbidden = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    forbidden = true;
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionsSucceed();
        } else if (forbidden) {
            callback.onPermissionsForbidden(permissions, grantResults, denied);
            if (openSettings) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        } else {
            callback.onPermissionsDenied(permissions, grantResults, denied);
        }
    }
}
