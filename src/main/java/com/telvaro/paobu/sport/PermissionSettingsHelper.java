/*
 * Opens system settings screens and vendor security apps so the user can allow auto-start, power,
 * location and app-detail settings. openAutoStartSettings picks a vendor route through RomUtils,
 * and each route ends in tryLaunchFirst, launchPackage or launchActivity, which turn any exception
 * from starting an activity into a false result. The remaining openers build a standard Settings
 * intent or a ContainerActivity intent and start it, and isGpsEnabled reads the GPS provider
 * state. No state is kept beyond the constant target lists.
 */
package com.telvaro.paobu.sport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.utils.RomUtils;

public class PermissionSettingsHelper {
    private static final String TAG = "n1";
    public final static int REQUEST_CODE=10001;

    /**
     * Entries are tried in order by tryLaunchFirst: strings with a slash are "package/class"
     * component names that open one screen, and bare package names that follow are launched
     * through the package's launcher intent as a fallback.
     */
    private static String[] VIVO_AUTOSTART_TARGETS = new String[] {
            "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager",
            "com.iqoo.secure/.safeguard.PurviewTabActivity",
            "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
            "com.iqoo.secure",
            "com.vivo.permissionmanager",
    };
    /**
     * Same format and order rule as the Vivo list: two specific system manager screens first, then
     * the whole system manager app.
     */
    private static String[] HUAWEI_AUTOSTART_TARGETS = new String[] {
            "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
            "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity",
            "com.huawei.systemmanager",
    };
    /**
     * 跳转到自启动权限管理界面（按品牌区分）
     *
     * @param context 上下文
     * @return true=成功跳转    false=跳转失败
     */
    public static boolean openAutoStartSettings(Context context) {
        // Vendor checks run in this order and the first match wins, so a device that matches
        // several checks takes the Huawei route.
        if (RomUtils.isHuawei()) {
            return tryLaunchFirst(context,HUAWEI_AUTOSTART_TARGETS);
        } else if (RomUtils.isXiaomi()) { // MIUI
            return openXiaomiAutoStart(context);
        } else if (RomUtils.isOppo()) { // ColorOS
            return openOppoAutoStart(context);
        } else if (RomUtils.isSamsung()) {
            return openSamsungAutoStart(context);
        }
        else if (RomUtils.isVivo()) { // FuntouchOS
            return openVivoAutoStart(context);
        } else {
            // 未适配的品牌
            return false;
        }
    }
    /**
     * 尝试启动列表中的第一个可用入口
     */
    public static boolean tryLaunchFirst(Context context, String... components) {
        if (components == null) return false;
        for (String component : components) {
            try {
                Intent intent;
                if (component.contains("/")) {
                    intent = new Intent();
                    // The flag lets the screen open from a non-Activity context. The
                    // launcher-intent branch below uses the intent as returned and adds no flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A leading dot in the class part is expanded with the package, so
                    // "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager" targets the class
                    // com.iqoo.secure.ui.phoneoptimize.BgStartUpManager.
                    intent.setComponent(ComponentName.unflattenFromString(component));
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(component);
                }
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Log.d(TAG,"start auto=="+e.toString());
                // Continue trying others if one fails or is missing
            }
        }
        return false;
    }

    /**
     * 跳转到华为自启动
     *
     * @param context 上下文
     * @return true=成功跳转    false=跳转失败
     */
    @Deprecated
    private static boolean openHuaweiAutoStart(Context context) {
        final int version = Build.VERSION.SDK_INT;
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (version >= Build.VERSION_CODES.P) {
                intent.setComponent(ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" +
                                ".startupmgr.ui" +
                                ".StartupNormalAppListActivity"));
            } else if (version >= Build.VERSION_CODES.O) {
                intent.setComponent(ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" +
                                ".appcontrol.activity" +
                                ".StartupAppControlActivity"));
            } else {
                intent.setComponent(ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" +
                                ".startupmgr.ui" +
                                ".StartupNormalAppListActivity"));
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.d(TAG,"HUA WEI exception="+e.toString());
        }
        return false;
    }

    /**
     * 跳转到 Oppo 自启动权限管理界面
     *
     * @param context 上下文
     * @return true=成功跳转    false=跳转失败
     */
    protected static boolean openOppoAutoStart(Context context) {
        // 方式一：直接跳包名
        try {
            // The || chain short-circuits, so packages are launched in this order until one
            // returns true; launchPackage reports failure as false.
            return launchPackage(context, "com.coloros.phonemanager")
                    || launchPackage(context, "com.oppo.safe")
                    || launchPackage(context, "com.coloros.oppoguardelf")
                    || launchPackage(context, "com.coloros.safecenter");
        } catch (Exception e) {
            // 方式二：直接跳包名
            try {
                return launchPackage(context, "com.oppo.safe");
            } catch (Exception e1) {
                // 方式三：直接跳包名
                try {
                    return launchPackage(context, "com.coloros.oppoguardelf");
                } catch (Exception e2) {
                    // 方式四：直接跳包名
                    return launchPackage(context, "com.coloros.safecenter");
                }
            }
        }
    }

    /**
     * 跳转到 SAMSUNG 自启动权限管理界面
     */
    protected static boolean openSamsungAutoStart(Context context) {
        try {
            // The sm_cn package is tried before sm, and the result is false only if neither
            // launches.
            return launchPackage(context, "com.samsung.android.sm_cn")
                    || launchPackage(context, "com.samsung.android.sm");
        } catch (Exception e) {
            return launchPackage(context, "com.samsung.android.sm");
        }
    }
    /**
     * 跳转到 VIVO 自启动权限管理界面
     *
     * @param context 上下文
     * @return true=成功跳转    false=跳转失败
     */
    protected static boolean openVivoAutoStart(Context context) {
        return tryLaunchFirst(context,VIVO_AUTOSTART_TARGETS);
    }

    /**
     * 跳转到小米自启动权限管理界面
     *
     * @param context 上下文
     * @return true=成功跳转    false=跳转失败
     */
    private static boolean openXiaomiAutoStart(Context context) {
        // Uses a fully qualified class name with ComponentName(package, class), so no leading-dot
        // expansion happens, and there is a single target with no fallback.
        return launchActivity(context,
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart" + ".AutoStartManagementActivity");
    }

    // --- Intents and Providers Settings ---

    /**
     * 判断GPS是否开启
     *
     * @param context 上下文
     * @return true=GPS开启 false=GPS关闭
     */
    public static boolean isGpsEnabled(final Context context) {
        // Only the GPS provider is checked; other location providers being on does not make this
        // return true.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Unlike the auto-start helpers this catches nothing, so an exception from startActivity
     * reaches the caller.
     */
    public static void openAppDetailsSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:<this app's package name>" URI so the details screen opens for this
        // app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 启动指定包名的应用
     *
     * @param context 上下文
     * @param packageName packageName
     * @return true=成功启动    false=启动失败
     */
    private static boolean launchPackage(Context context, String packageName) {
        // Any exception while getting the launch intent or starting it yields false, which lets
        // the || chains above move to the next package.
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开activity
     *
     * @param context 上下文
     * @param packageName packageName
     * @param activityDir activity
     * @return boolean
     */
    private static boolean launchActivity(Context context, String packageName, @NonNull String activityDir) {
        // The flag is false only when building the intent or starting the activity threw.
        boolean flag;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, activityDir));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            flag = true;
        } catch (Exception exception) {
            flag = false;
        }
        return flag;
    }
    /**
     * 进入Vivo省电管家活动。
     *
     * @param context 上下文，用于启动活动
     */
    public static void openPowerSaving(Context context) {
        // Non-Vivo devices go straight to the power usage summary; Vivo devices try the iqoo power
        // saving screen first and fall back only when that launch fails.
        if (!RomUtils.isVivo() || !tryLaunchFirst(context, "com.iqoo.powersaving/.PowerSavingManagerActivity")) {
            openPowerUsageSummary(context);
        }
    }

    /**
     * 打开电源使用情况摘要活动。
     *
     * @param context 上下文，用于启动活动
     */
    public static void openPowerUsageSummary(Context context) {
        Intent powerUsageIntent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);

        PackageManager packageManager = context.getPackageManager();
        // Resolving first means the intent is started only when some activity can handle it;
        // otherwise the method does nothing.
        ResolveInfo resolveInfo = packageManager.resolveActivity(powerUsageIntent, 0);

        if (resolveInfo != null) {
            context.startActivity(powerUsageIntent);
        }
    }

    /**
     * Adds no NEW_TASK flag and no resolve check, so callers should pass an Activity context.
     */
    public static void openLocationSettings(Context context) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(locationIntent);
    }

    /**
     * This opener and openSettingFragment start the same ContainerActivity and differ only in the
     * LOAD_FRAGMENT_TYPE extra value.
     */
    public static void openPermissionInfoFragment(Context context) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SPORT_PERMISSION_INFO");
        context.startActivity(intent);
    }
    public static void openSettingFragment(Context context) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "setting");
        context.startActivity(intent);
    }
}
