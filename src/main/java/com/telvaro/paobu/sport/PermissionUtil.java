/*
 * Static helpers for runtime permission handling in the sport flow. getDenyPermissions chooses a
 * permission list and then filters out whatever is already granted. The location-only list is used
 * unless both the device and the target SDK are Q or newer, in which case activity recognition is
 * added. After a request, verifyPermissions or hasSpecificPermission reads the results. The
 * rationale helpers report whether the system would still explain any denied permission, and the
 * request-code helpers compare codes by their low 16 bits.
 */
package com.telvaro.paobu.sport;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PermissionUtil {

    private static final String TAG = "PermissionUtil";

    public static String SHUA_BACKGROUND_LAUNCH = "shua.permission.BACKGROUND_LAUNCH";  //后台启动权限
    public static String SHUA_BATTERY_OPTIMIZATION = "shua.permission.BATTERY_OPTIMIZATION"; //忽略电池优化 权限
    public static String SHUA_GPS = "shua.permission.GPS";  //GPS
    public static String ACTIVITY_RECOGNITION = Manifest.permission.ACTIVITY_RECOGNITION;

    /**
     * Used whenever either the device or the target SDK is below Q.
     */
    public static String[] PERMISSIONS_P = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static String[] PERMISSIONS_Q = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            ACTIVITY_RECOGNITION,
    };

    /**
     * permissions and results are parallel arrays, where results[i] is the outcome for
     * permissions[i]. Returns true only if the named permission appears with a granted result at
     * the same index.
     */
    public static boolean hasSpecificPermission(String permission, String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i]) && results[i] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证是否全部授权
     */
    public static boolean verifyPermissions(int[] permissions) {
        // Returns false at the first value that is not granted; an empty array yields true.
        try {
            for (int permission : permissions) {
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String[] denyPermission) {
        if (fragment == null)
            return false;

        // Returns true as soon as any denied permission would still get a rationale. A false for
        // all of them usually means the user asked not to be prompted again, so only the settings
        // screen can grant them.
        for (String permission : denyPermission) {
            boolean shouldShow = fragment.shouldShowRequestPermissionRationale(permission);
            Log.d(TAG, "shouldShow=" + permission + "==" + shouldShow);
            if (shouldShow)
                return true;
        }
        return false;
    }


    public static boolean shouldShowRequestPermissionRationale2(Activity fragment, String[] denyPermission) {
        if (fragment == null) {
            return false;
        }

        for (String permission : denyPermission) {
            boolean shouldShow = false; //默认表示用户禁止后，不再提示
            // Runtime permissions do not exist below M, so shouldShow stays false there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShow = fragment.shouldShowRequestPermissionRationale(permission);
            }
            Log.d(TAG, "shouldShow=" + permission + "==" + shouldShow);
            if (shouldShow) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断targetSdkVersion
     *
     * @return targetSdkVersion 不小于Q 时返回true
     */
    public static boolean isTargetSdkVersionQ(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }

    /**
     * 请求运动权限
     */
    public static void requestSportPermission(Context context) {
    }

    public static boolean isGrantSpecialPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String[] getDenyPermissions(Context context) {
        // Both the device and the target SDK must be Q or newer; otherwise ACTIVITY_RECOGNITION is
        // left out of the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            return getDenyPermissions(context, PERMISSIONS_Q);
        }
        return getDenyPermissions(context, PERMISSIONS_P);
    }

    public static String[] getDenyPermissions(Context context, String[] targetPermission) {

        List<String> denyPermission = new ArrayList<>(Arrays.asList(targetPermission));

        Iterator<String> iterator = denyPermission.iterator();
        while (iterator.hasNext()) {
            String permission = iterator.next();
            if (isGrantSpecialPermission(context, permission)) {
                iterator.remove();
            }
        }

        // Returns null rather than an empty array when everything is granted, so callers must
        // null-check. For example, on Q with only location granted, the result is
        // {ACTIVITY_RECOGNITION}.
        if (denyPermission.size() == 0) {
            return null;
        }

        return denyPermission.toArray(new String[]{});
    }

    /**
     * 取requestCode的低16位
     */
    public static int getFragmentPermissionCode(int requestCode) {
        // Keeps the low 16 bits, so 0x10005 gives 5.
        return 0x00ffff & requestCode;
    }

    public static boolean verifyPermissionCode(int requestCode, int requestPermissionCode) {
        // Only requestCode is masked; requestPermissionCode is compared as given, so it must
        // already fit in 16 bits to ever match.
        return (0x00ffff & requestCode) == requestPermissionCode;
    }

}
