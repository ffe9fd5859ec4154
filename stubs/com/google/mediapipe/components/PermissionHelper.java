// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// Camera and storage permission checks through Android's own permission calls.
package com.google.mediapipe.components;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionHelper {

    private static final int REQUEST_CODE = 0;

    public static boolean cameraPermissionsGranted(Activity context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean readExternalStoragePermissionsGranted(Activity context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void checkAndRequestCameraPermissions(Activity context) {
        if (!cameraPermissionsGranted(context)) {
            context.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private static boolean granted(Activity context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
