/*
 * Holds static permission utilities for the sport module. These are app-defined
 * "shua.permission.*" keys that PermissionDialogManager matches with equals, runtime-permission
 * arrays fixed at class load from the device SDK level, rationale checks, and filters that return
 * the permissions not yet granted. The getDenied* methods pick an array by device and target SDK
 * and pass it to findDeniedPermissions. That method checks each entry through isPermissionGranted
 * and returns null rather than an empty array when nothing is missing.
 */
package com.telvaro.paobu.sport.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PermissionHelper2 {
    private static final String TAG = "a";

    public static int extractRequestCode(int requestCode) {
        // Keeps only the low 16 bits. For example, 0x10005 gives 5, and 3 stays 3.
        return requestCode & 0xffff;
    }

    public static boolean matchesRequestCode(int needTransmitCode, int preRequestCode) {
        // Only the first argument is masked. For example, (0x20003, 3) is true, but a
        // preRequestCode above 0xffff can never match.
        return (needTransmitCode & 0xffff) == preRequestCode;
    }

    public static void prepareDefaults(Context context) {
    }

    /**
     * These are app-defined keys, not system permissions; PermissionDialogManager compares them by
     * equals to choose dialog texts.
     */
    public static String BATTERY_OPTIMIZATION = "shua.permission.BATTERY_OPTIMIZATION";
    public static String BACKGROUND_LAUNCH = "shua.permission.BACKGROUND_LAUNCH";
    public static String GPS = "shua.permission.GPS";
    public static String READ_WRITE = "shua.permission.READ_WRITE";
    public static String CAMERA = "shua.permission.Camera";
    public static String VIDEO = "shua.permission.Video";
    public static String CAMERA_LOCATION = "shua.permission.camera.location";
    /**
     * This holds the manifest constant itself, so checks against it match the real system
     * permission name.
     */
    public static String ACTIVITY_RECOGNITION = Manifest.permission.ACTIVITY_RECOGNITION;
    public static String[] BACKGROUND_LOCATION_PERMISSIONS;
    public static String[] LOCATION_Q_PERMISSIONS;
    public static String[] LOCATION_PERMISSIONS =
            new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
    public static String[] CAMERA_PERMISSIONS =
            new String[]{
                    Manifest.permission.CAMERA
            };
    /**
     * Chosen once, when the class loads, from the device SDK. Android R and later get
     * MANAGE_EXTERNAL_STORAGE; earlier versions get the write/read pair.
     */
    public static String[] STORAGE_PERMISSIONS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            } : new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

    /** Reading the shared pictures and videos (the album): per media type from Android T on. */
    public static String[] READ_PERMISSIONS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            } : new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
    /** What the media picker needs to list the album. */
    public static String[] MEDIA_PERMISSIONS = READ_PERMISSIONS;

    static {
        // Static initializers run in textual order, so ACTIVITY_RECOGNITION is already set when
        // these arrays are built. From S on, the arrays list coarse location as well as fine.
        BACKGROUND_LOCATION_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                new String[]{
                        ACTIVITY_RECOGNITION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                } : new String[]{
                        ACTIVITY_RECOGNITION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                };
        // The same sets as BACKGROUND_LOCATION_PERMISSIONS, but without
        // ACCESS_BACKGROUND_LOCATION.
        LOCATION_Q_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{
                ACTIVITY_RECOGNITION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        } : new String[]{
                ACTIVITY_RECOGNITION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    public static boolean shouldShowRationaleForFragment(Fragment fragment, String[] permissions) {
        // A null fragment yields false. A null permissions array throws when the loop starts.
        if (fragment == null) {
            return false;
        }
        for (String permission : permissions) {
            boolean shouldShow = fragment.shouldShowRequestPermissionRationale(permission);
            Log.d(TAG, "shouldShow=" + permission + "==" + shouldShow);
            // Returns at the first permission that needs a rationale, so later entries are neither
            // checked nor logged.
            if (shouldShow) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationaleForActivity(Activity activity, String[] permissions) {
        if (activity == null) {
            return false;
        }
        for (String permission : permissions) {
            boolean shouldShow = activity.shouldShowRequestPermissionRationale(permission);
            Log.d(TAG, "shouldShow=" + permission + "==" + shouldShow);
            if (shouldShow) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTargetSdkAtLeastQ(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Compares the app's target SDK, not the device's SDK level, against Q.
        return applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q;
    }

    /**
     * 返回未同意的以下权限：ACTIVITY_RECOGNITION、定位及 ACCESS_BACKGROUND_LOCATION 权限
     */
    public static String[] getDeniedLocationPermissions(Context context) {
        // Both the device and the target SDK must be Q or later. For example, an app targeting 28
        // on an Android 11 device checks only FINE location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            Log.d(TAG, "Q");
            return findDeniedPermissions(context, BACKGROUND_LOCATION_PERMISSIONS);
        } else {
            Log.d(TAG, "P");
            return findDeniedPermissions(context, LOCATION_PERMISSIONS);
        }
    }

    /**
     * 返回未同意的以下权限：CAMERA 权限
     */
    public static String[] getDeniedCameraPermissions(Context context) {
        return findDeniedPermissions(context, CAMERA_PERMISSIONS);
    }

    /**
     * 根据传入的权限名过滤，返回未同意的以下权限：仅判断动态权限
     */
    public static String[] getDeniedPermissions(Context context, String... permissions) {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and
        // iterator.remove on it would throw UnsupportedOperationException; the copy also leaves
        // the caller's array untouched.
        List<String> deniedPermissions = new ArrayList<>(Arrays.asList(permissions));
        Iterator<String> iterator = deniedPermissions.iterator();
        while (iterator.hasNext()) {
            String permission = iterator.next();
            if (isPermissionGranted(context, permission)) {
                iterator.remove();
            }
        }
        if (deniedPermissions.size() == 0) {
            // Returns null when everything is granted, so callers must null-check instead of
            // testing the length. Duplicate entries in the input are kept.
            return null;
        }
        return deniedPermissions.toArray(new String[0]);
    }

    /**
     * 根据传入的权限名过滤，返回未同意的以下权限：仅判断动态权限
     */
    public static String[] findDeniedPermissions(Context context, String[] permissions) {
        // Same filter as getDeniedPermissions, but it takes an array instead of varargs.
        List<String> deniedPermissions = new ArrayList<>(Arrays.asList(permissions));
        Iterator<String> iterator = deniedPermissions.iterator();
        while (iterator.hasNext()) {
            String permission = iterator.next();
            if (isPermissionGranted(context, permission)) {
                iterator.remove();
            }
        }
        if (deniedPermissions.size() == 0) {
            return null;
        }
        return deniedPermissions.toArray(new String[0]);
    }

    /**
     * 返回未同意的以下权限：ACTIVITY_RECOGNITION、定位权限
     * 仅判断动态权限
     */
    public static String[] getDeniedBackgroundLocationPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            // 返回缺失的动态权限
            Log.d(TAG, "Q");
            // Checks LOCATION_Q_PERMISSIONS, which has no ACCESS_BACKGROUND_LOCATION entry, so
            // background location is not part of this result.
            return findDeniedPermissions(context, LOCATION_Q_PERMISSIONS);
        } else {
            Log.d(TAG, "P");
            // 返回缺失的动态权限
            return findDeniedPermissions(context, LOCATION_PERMISSIONS);
        }
    }

    /**
     * 判断指定权限是否已授权
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        int result = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
        // 0 is PackageManager.PERMISSION_GRANTED.
        return result == 0;
    }
}
