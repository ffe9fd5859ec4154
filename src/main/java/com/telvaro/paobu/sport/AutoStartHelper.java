/*
 * Opens a device security or settings screen where the user can let this app start automatically
 * or keep running. It picks the target activity by comparing Build.MANUFACTURER against fixed
 * strings, one branch per maker. Unknown makers get the app's own details page, and any failure
 * falls back to the general settings screen. All methods are static and take a Context, which is
 * used both to start activities and to show toasts.
 */
package com.telvaro.paobu.sport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

public class AutoStartHelper {

    /**
     * Returns the raw manufacturer string; every comparison below uses case-sensitive equals, so a
     * branch matches only the exact spelling and case the device reports.
     */
    private static String getManufacturer(){
        return Build.MANUFACTURER;
    }

    /**
     * Launches one fixed system-manager main screen. A toast is shown before the attempt; if
     * startActivity throws, for example because no such component is installed, a second toast is
     * shown and the stack trace is printed instead of crashing.
     */
    public static void openHuaweiSystemManager(Context context) {
        try {
            String packageName = context.getPackageName();
            Intent intent;

            intent = new Intent(packageName);
            // NEW_TASK is required so the activity can be started from a Context that is not an
            // Activity, such as a service or the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Toast.makeText(context, "跳转", Toast.LENGTH_LONG).show();
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");//华为手机
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "跳转失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    /**
     * Builds a single intent whose target depends on the manufacturer branch, then launches it
     * once at the end. If anything throws, whether building the target or launching it, the catch
     * opens the general settings screen instead.
     */
    public static void openAutoStartSettings(Context context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Logged at error level so the detected manufacturer shows in filtered logs when a
            // device opens the wrong screen.
            Log.e("AutoStartSettings", "******************当前手机型号为：" + getManufacturer());
            if (getManufacturer().equals("Xiaomi")) { // 小米
                ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                intent.setComponent(componentName);
            } else if (getManufacturer().equals("Letv")) { // 乐视
                intent.setAction("com.letv.android.permissionautoboot");
            } else if (getManufacturer().equals("samsung")) { // 三星
                ComponentName componentName = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity");
                intent.setComponent(componentName);
            } else if (getManufacturer().equals("HUAWEI")) {
                // 华为
                ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                intent.setComponent(componentName);
            } else if (getManufacturer().equals("vivo")) { // VIVO
                // In unflattenFromString, a class part starting with a dot is relative to the
                // package, so "pkg/.Cls" becomes component pkg with class pkg.Cls.
                ComponentName componentName = ComponentName.unflattenFromString("com.iqoo.secure" + "/" + ".safeguard.PurviewTabActivity");
                intent.setComponent(componentName);
            } else if (getManufacturer().equals("Meizu")) { // 魅族
                ComponentName componentName = ComponentName.unflattenFromString("com.meizu.safe" + "/" + ".permission.PermissionMainActivity");
                intent.setComponent(componentName);
            } else if (getManufacturer().equals("OPPO")) {//OPPO
                ComponentName componentName = ComponentName.unflattenFromString("com.oppo.safe" + "/" + ".permission.startup.StartupAppListActivity");
                intent.setComponent(componentName);
                // A second intent is resolved through the PackageManager without launching it; the
                // outer intent keeps the first component unless this lookup finds nothing.
                Intent mIntent = new Intent();
                mIntent.setClassName("com.oppo.safe/.permission.startup", "StartupAppListActivity");
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(mIntent, 0);
                // When nothing resolves, the target switches to an alternative security-centre
                // package's startup list.
                if (resolveInfo == null) {
                    ComponentName componentName1 = ComponentName.unflattenFromString("com.coloros.safecenter" + "/" + ".startupapp.StartupAppListActivity");
                    intent.setComponent(componentName1);
                }
            } else if (getManufacturer().equals("ulong")) { // 酷派
                ComponentName componentName = new ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity");
                intent.setComponent(componentName);
            } else {
                // 其他手机厂商
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // This fallback launch has no try of its own, so an exception here reaches the caller.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }


    /**
     * Unlike the other methods, no NEW_TASK flag is added here, so the caller's context must be
     * able to start an activity without one.
     */
    public static void openSystemSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));

    }


}
