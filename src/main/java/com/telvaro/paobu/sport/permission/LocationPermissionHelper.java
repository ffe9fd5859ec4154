/*
 * Registers a multiple-permission request launcher on a fragment or an activity, and when the
 * result arrives decides whether to show a rationale dialog through PermissionDialogManager. Both
 * registration methods route to handlers with identical logic, and both handlers run their checks
 * and dialogs against the FragmentActivity they were given. On devices below API 29, or when the
 * app targets below API 29, the handlers check the live fine-location grant and ignore the result
 * map. Otherwise they read the result map and show at most one rationale: background location
 * first, then activity recognition.
 */
package com.telvaro.paobu.sport.permission;

import android.Manifest;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import com.share.common.utils.ContextUtils2;

import java.util.Map;

/**
 * 为 Fragment 和 Activity 注册定位权限
 */
public class LocationPermissionHelper {
    private static final String TAG = "d";

    /**
     * 为 Fragment 注册定位权限
     */
    public static ActivityResultLauncher registerLocationPermissionForFragment(Fragment fragment, FragmentActivity activity) {
        // The callback captures the activity argument, not the fragment's own host, so every later
        // check and dialog runs against whatever activity the caller passes here;
        // registerForActivityResult must be called before the fragment reaches STARTED.
        return fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onFragmentPermissionResult(activity, result));
    }

    /**
     * 为 Activity 注册定位权限
     */
    public static ActivityResultLauncher registerLocationPermissionForActivity(FragmentActivity activity) {
        // Must be called before the activity reaches STARTED, as registerForActivityResult
        // requires, so callers usually register during creation and keep the launcher.
        return activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onActivityPermissionResult(activity, result));
    }

    /**
     * 处理 Activity 的权限结果
     */
    private static void onActivityPermissionResult(FragmentActivity activity, Map<String, Boolean> result) {
        // The log prints every requested permission with its granted flag, for example
        // {ACCESS_FINE_LOCATION=true, ACTIVITY_RECOGNITION=false}.
        Log.d(TAG, "权限==" + result.toString());
        // Both the device level and the app's target level decide the branch, so a device on API
        // 30 still takes the older fine-location path when the app targets API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 获取当前应用的 targetSdkVersion
            int targetSdkVersion = ContextUtils2.getContext().getApplicationInfo().targetSdkVersion;
            // 小于 Android 10 (API 29)，则优先判断定位权限是否同意
            if (targetSdkVersion < Build.VERSION_CODES.Q) {
                // Checks the current grant state rather than the result map, so a fine-location
                // grant that already existed before this request also counts as granted.
                if (!PermissionHelper2.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // This path labels the dialog with the fixed string "Location", while the API
                    // 29+ path passes the activity's simple class name.
                    PermissionDialogManager.showPermissionRationale(activity, "Location", Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else {
                // Android 10 (API 29) 及以上版本判断定位权限和更多权限...
                if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        && !result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // 后台位置权限被拒绝，显示详细说明
                    PermissionDialogManager.showPermissionRationale(activity, activity.getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else if (result.containsKey(Manifest.permission.ACTIVITY_RECOGNITION)
                        && !result.get(Manifest.permission.ACTIVITY_RECOGNITION)) {
                    // 活动识别权限被拒绝，显示详细说明
                    PermissionDialogManager.showPermissionRationale(activity, activity.getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
                }
            }
        } else {
            // Android 9 (API 28) 及以下版本判断定位权限
            if (!PermissionHelper2.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Same check and dialog as the older-target branch above, for devices running
                // below API 29.
                PermissionDialogManager.showPermissionRationale(activity, "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    /**
     * 处理 Fragment 的权限结果
     */
    private static void onFragmentPermissionResult(FragmentActivity activity, Map<String, Boolean> result) {
        // Mirrors onActivityPermissionResult exactly; a change to one handler must be copied into
        // the other to keep fragment and activity behaviour the same.
        Log.d(TAG, "权限==" + result.toString());
        // When both background location and activity recognition are denied, the else-if chain
        // below shows only the background-location rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 获取当前应用的 targetSdkVersion
            int targetSdkVersion = ContextUtils2.getContext().getApplicationInfo().targetSdkVersion;
            // 小于 Android 10 (API 29)，则优先判断定位权限是否同意
            if (targetSdkVersion < Build.VERSION_CODES.Q) {
                if (!PermissionHelper2.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The permission is read from the activity passed at registration, which may
                    // differ from the fragment's host if the caller passed another one.
                    PermissionDialogManager.showPermissionRationale(activity, "Location", Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else {
                // Android 10 (API 29) 及以上版本判断定位权限和更多权限...
                if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        && !result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // 后台位置权限被拒绝，显示详细说明
                    PermissionDialogManager.showPermissionRationale(activity, activity.getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else if (result.containsKey(Manifest.permission.ACTIVITY_RECOGNITION)
                        && !result.get(Manifest.permission.ACTIVITY_RECOGNITION)) {
                    // 活动识别权限被拒绝，显示详细说明
                    PermissionDialogManager.showPermissionRationale(activity, activity.getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
                }
            }
        } else {
            // Android 9 (API 28) 及以下版本判断定位权限
            if (!PermissionHelper2.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Reached only on devices below API 29, where the result map is ignored and the
                // live grant decides.
                PermissionDialogManager.showPermissionRationale(activity, "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }
}
