/*
 * Queries the package manager and activity manager about installed apps and running services, and
 * starts activities. The methods are independent, and each takes the caller's Context for the
 * system service it needs.
 */
package com.share.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class PackageUtils {
    public static boolean isInstalled(Context context, String paramString) {
        PackageManager pm= context.getPackageManager();
        // Scans the full installed-package list and compares names case-insensitively, while
        // isPackageAvailable looks up the exact name directly.
        List<PackageInfo> installed=pm.getInstalledPackages(0);
        for (int i = 0; i < installed.size(); i++) {
            if (installed.get(i).packageName.equalsIgnoreCase(paramString)) {
                return true;
            }
        }
        return  false;
    }

    public static boolean isPackageAvailable(Context context, String packageName) {
        // A null or empty name returns false before the package manager is queried.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which the catch
            // turns into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isServiceRunning(Context context, String serviceClassName) {
        // Integer.MAX_VALUE asks for every running service the system will report.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            // Counts only services running under this app's uid. serviceClassName must be the
            // fully qualified class name.
            if (runningServiceInfo.uid == Process.myUid() && runningServiceInfo.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }

    public static void launchApp(Context context, String packageName) {

        // Null when the package is missing or has no launcher activity, and then nothing is
        // started.
        Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        if (LaunchIntent != null) {
            // NEW_TASK lets the launch work from a Context that is not an Activity.
            LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Log.d("TAG,", "start ==" + packageName);

            context.startActivity(LaunchIntent);
        }
    }

    public static void startActivityByName(Context context,String className) {
        Intent intent = new Intent();
        // className must be fully qualified, and it is resolved inside the caller's own package.
        // No flags are added, so the context is expected to be an Activity.
        intent.setComponent(new ComponentName(context.getPackageName(),className));
        context.startActivity(intent);
    }
}
