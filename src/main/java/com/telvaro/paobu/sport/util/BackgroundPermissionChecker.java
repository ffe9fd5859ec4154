package com.telvaro.paobu.sport.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * The vendor permissions an outdoor run needs on Xiaomi (MIUI) and Vivo phones: starting screens
 * from the background and showing on the lock screen. The combined states are:
 * 0 neither is allowed, 1 background display is not allowed, 2 lock-screen display is not
 * allowed, 3 both are allowed (also the answer where a vendor permission cannot be read).
 */
public class BackgroundPermissionChecker {

    /** MIUI app-op codes. */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;
    private static final int OP_SHOW_WHEN_LOCKED = 10020;

    private static final String VIVO_BG_URI = "content://com.vivo.permissionmanager.provider.permission/start_bg_activity";
    private static final String VIVO_LOCK_URI = "content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action";

    private BackgroundPermissionChecker() {
    }

    private static int combine(boolean backgroundAllowed, boolean lockAllowed) {
        if (!backgroundAllowed && !lockAllowed) {
            return 0;
        }
        if (!backgroundAllowed) {
            return 1;
        }
        if (!lockAllowed) {
            return 2;
        }
        return 3;
    }

    // ---- Xiaomi ----

    private static boolean isMiuiOpAllowed(Context context, int op) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object result = check.invoke(ops, op, Binder.getCallingUid(), context.getPackageName());
            return result instanceof Integer && (Integer) result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Not MIUI, or the op cannot be read: nothing to ask for.
            return true;
        }
    }

    public static boolean isMiuiBackgroundShowAllowed(Activity activity) {
        return isMiuiOpAllowed(activity, OP_BACKGROUND_START_ACTIVITY);
    }

    public static boolean isMiuiLockScreenShowAllowed(Activity activity) {
        return isMiuiOpAllowed(activity, OP_SHOW_WHEN_LOCKED);
    }

    public static int getXiaomiState(Activity activity) {
        return combine(isMiuiBackgroundShowAllowed(activity), isMiuiLockScreenShowAllowed(activity));
    }

    public static int getBackgroundLockStatus(Activity activity) {
        return getXiaomiState(activity);
    }

    public static int getLockState(Activity activity) {
        return getXiaomiState(activity);
    }

    public static void openMiuiPermissionSettings(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"));
        intent.putExtra("extra_pkgname", activity.getPackageName());
        startOrAppDetails(activity, intent);
    }

    public static void requestXiaomiBackground(Activity activity) {
        openMiuiPermissionSettings(activity);
    }

    // ---- Vivo ----

    /** 0 when the permission is on, 1 when it is off; 0 where it cannot be read. */
    private static int queryVivo(Context context, String uri) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(uri), null, "pkgname = ?",
                new String[]{context.getPackageName()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("currentstate");
                return column >= 0 ? cursor.getInt(column) : 0;
            }
        } catch (Exception e) {
            // Not a Vivo phone: nothing to ask for.
        }
        return 0;
    }

    public static int getVivoBackgroundShowState(Activity activity) {
        return queryVivo(activity, VIVO_BG_URI);
    }

    public static int getVivoLockScreenShowState(Activity activity) {
        return queryVivo(activity, VIVO_LOCK_URI);
    }

    public static int getVivoState(Activity activity) {
        return combine(getVivoBackgroundShowState(activity) == 0, getVivoLockScreenShowState(activity) == 0);
    }

    public static int getBackgroundPermissionStatus(Activity activity) {
        return getVivoState(activity);
    }

    public static int getBackgroundState(Activity activity) {
        return getVivoState(activity);
    }

    public static void openVivoPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
        intent.setAction("secure.intent.action.softPermissionDetail");
        intent.putExtra("packagename", activity.getPackageName());
        startOrAppDetails(activity, intent);
    }

    public static void requestVivoBackground(Activity activity) {
        openVivoPermissionSettings(activity);
    }

    private static void startOrAppDetails(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(details);
        }
    }
}
