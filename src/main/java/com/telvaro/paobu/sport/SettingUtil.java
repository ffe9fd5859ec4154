/*
 * Opens system settings screens and manufacturer-specific autostart pages from the sport
 * permission prompts, plus two in-app pages hosted by ContainerActivity and selected by a fragment
 * type extra. Manufacturer routing checks makers in a fixed order and tries known components or
 * packages. Each helper returns true once an activity has started, and false when nothing matched
 * or the launch threw, so callers can fall back to a generic page.
 */
package com.telvaro.paobu.sport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.utils.JudgePhoneManufacturerUtils;

public class SettingUtil {

  private static final String TAG = "SettingUtil";

  public static void jumpToAppDetail(Context context) {
    Intent localIntent = new Intent();
    // NEW_TASK lets this start from any Context, not only from an Activity.
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
    context.startActivity(localIntent);
  }

  public static void startSportAboutSetting(Context context) {
    Intent intent = new Intent(context, ContainerActivity.class);
    intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SPORT_PERMISSION_INFO");
    context.startActivity(intent);
  }

  /**
   * 跳转到设置 Fragment
   */
  public static void startSportLaunchDetail(Context context) {
    Intent intent = new Intent(context, ContainerActivity.class);
    intent.putExtra("LOAD_FRAGMENT_TYPE", "setting");
    context.startActivity(intent);
  }

  /**
   * 跳转定位设置
   */
  public static void startLocationSet(Context context) {
    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    context.startActivity(intent);
  }

  /**
   * GPS是否可用
   */
  public static boolean isGpsEnable(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Reports only whether the GPS provider is switched on, not whether a fix is currently
    // available.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  public static boolean JudgePhoneMakerSkipToSetting(Context context) {

    // Checks run in this order, so a device matching more than one goes to the first match. An
    // unmatched maker returns false without launching anything.
    if (JudgePhoneManufacturerUtils.isHuawei()) {
      return goHuaweiSetting(context);
    } else if (JudgePhoneManufacturerUtils.isXiaomi()) {
      return goXiaomiSetting(context);
    } else if (JudgePhoneManufacturerUtils.isOPPO()) {
      return goOPPOSetting(context);
    } else if (JudgePhoneManufacturerUtils.isSamsung()) {
      return goSamsungSetting(context);
    } else if (JudgePhoneManufacturerUtils.isVIVO()) {
      return goVIVOSetting(context);
    } else {
      return false;
    }
  }

  private static boolean goHuaweiSetting(Context context) {

    int sdkVersion = Build.VERSION.SDK_INT;
    ComponentName comp = null;

    try {
      Intent huaweiIntent = new Intent();
      huaweiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // The target screen depends on SDK level: P and the M–N range share one activity, O uses
      // another, and L yet another. Any exception while starting gives false.
      if (sdkVersion >= Build.VERSION_CODES.P) { // android 28
        comp = ComponentName.unflattenFromString("com.huawei.systemmanager"
            + "/.startupmgr.ui.StartupNormalAppListActivity");
      } else if (sdkVersion >= Build.VERSION_CODES.O) { // android 8.0
        comp = ComponentName.unflattenFromString("com.huawei.systemmanager"
            + "/.appcontrol.activity.StartupAppControlActivity");
      } else if (sdkVersion >= Build.VERSION_CODES.M) { // android 6.0
        comp = ComponentName.unflattenFromString("com.huawei.systemmanager"
            + "/.startupmgr.ui.StartupNormalAppListActivity");
      } else if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) { // android 5.0
        comp = ComponentName.unflattenFromString("com.huawei.systemmanager"
            + "/com.huawei.permissionmanager.ui.MainActivity");
      }
      huaweiIntent.setComponent(comp);
      context.startActivity(huaweiIntent);
      return true;
    } catch (Exception e) {
      Log.d(TAG, "HUA WEI exception=" + e.toString());
      return false;
    }
  }

  private static boolean showActivity(Context context, String packageName, String activityDir) {

    // Starts an explicit component. Any failure, such as a missing package, ends as false instead
    // of propagating.
    try {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(packageName, activityDir));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 通过包名 ，调启动该app
   */
  private static boolean showActivity(Context context, String packageName) {
    try {
      // Opens the package's main launch screen; any failure gives false.
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
      context.startActivity(intent);
      return true;
    } catch (Exception e) {

    }
    return false;
  }

  private static boolean goXiaomiSetting(Context context) {

    return showActivity(context, "com.miui.securitycenter",
        "com.miui.permcenter.autostart.AutoStartManagementActivity");
  }

  protected static boolean goOPPOSetting(Context context) {
    try { // com.coloros.phonemanager
      return showActivity(context, "com.coloros.phonemanager");
    } catch (Exception e) {
      try {
        return showActivity(context, "com.oppo.safe");
      } catch (Exception e1) {
        try {
          return showActivity(context, "com.coloros.oppoguardelf");
        } catch (Exception e2) {
          return showActivity(context, "com.coloros.safecenter");
        }
      }
    }
  }

  /**
   * 支持一个或者多个包名或者componentName
   */
  public static boolean goAutoRunSetting(Context context, String... activitys) {
    // Entries are tried in order until one starts. An entry containing "/" is a flattened
    // ComponentName, where ".Class" is relative to the package; any other entry is a package
    // opened through its launch intent. Failures are logged and the next entry is tried. Null
    // input, or no successful entry, gives false.
    if (null == activitys) {
      return false;
    }
    Intent intent = null;

    for (String activity : activitys) {
      try {
        if (activity.contains("/")) {
          intent = new Intent();
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setComponent(ComponentName.unflattenFromString(activity));
        } else {
          // 如果是包名，就直接启动该app，启动失败由try/catch处理
          intent = context.getPackageManager().getLaunchIntentForPackage(activity);
        }

        context.startActivity(intent);
        return true;

      } catch (Exception e) {
        Log.d(TAG, e.toString());
      }
    }

    return false;
  }

  /**
   * Order matters: specific components come first, and whole packages come last as a fallback that
   * opens only the app's home screen.
   */
  private static String[] vivoAutoRun = new String[]{
      "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager",
      "com.iqoo.secure/.safeguard.PurviewTabActivity",
      "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",  //vivo
      "com.iqoo.secure",  //包名，直接拉起
      "com.vivo.permissionmanager",
  };

  protected static boolean goVIVOSetting(Context context) {
    return goAutoRunSetting(context, vivoAutoRun);
  }

  protected static boolean goSamsungSetting(Context context) {
    try {
      return showActivity(context, "com.samsung.android.sm_cn");
    } catch (Exception e) {
      return showActivity(context, "com.samsung.android.sm");
    }
  }

  /**
   * For one maker, a dedicated power-saving screen is tried first. If that fails, or the device is
   * another make, it falls back to the system battery usage summary.
   */
  public static void startBatteryPage(Context context) {
    if (JudgePhoneManufacturerUtils.isVIVO()) {
      if (goAutoRunSetting(context, "com.iqoo.powersaving/.PowerSavingManagerActivity")) {
        return;
      }
    }
    startBatterySet(context);
  }

  /**
   * 跳转电池使用情况设置
   */
  public static void startBatterySet(Context context) {
    Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);

    // Returns without any signal to the caller when no activity resolves.
    if (context.getPackageManager().resolveActivity(intent, 0) != null) { // 如果没有该Activity则不跳
      context.startActivity(intent);
    }
  }
}
