/*
 * Shows a login-free screen whose single fragment, placed in the layout's healthkit_login_free
 * container, depends on the device. HuaweiPhoneFragment is chosen when the system manufacturer
 * property reads HUAWEI. Otherwise HealthAppInstalledFragment is chosen when the com.huawei.health
 * package has version 1500008300 or later, else HealthAppNotInstalledFragment. The manufacturer is
 * read by reflection on android.os.SystemProperties and the version through PackageManager; a
 * failure in either gives the not-Huawei or not-installed answer. finish drops the exit animation
 * and logs exceptions instead of throwing them.
 */
package com.huawei.hms.hihealthlite.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.healthlite.HealthAppInstalledFragment;
import com.huawei.hms.healthlite.HealthAppNotInstalledFragment;
import com.huawei.hms.healthlite.HealthLiteLog;
import com.huawei.hms.healthlite.HuaweiPhoneFragment;
import com.telvaro.paobu.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HealthKitLoginFreeActivity extends FragmentActivity {
    private static final String TAG = "HealthKitLoginFreeActivity";
    /**
     * The same value appears as a literal in isInstallSportHealthApp, so changing this field alone
     * does not move the threshold.
     */
    public static final long HEALTH_APP_VERSION = 1500008300L;

    @Override
    protected void onCreate(Bundle bundle) {
        HealthLiteLog.info(TAG, "HealthKitLoginFreeActivity onCreate");
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_health_kit_login_free);
            // Both checks run before branching, so the package lookup happens even on a Huawei
            // phone whose result is never used.
            boolean huaweiPhone = isHuaweiPhone();
            boolean installSportHealthApp = isInstallSportHealthApp();
            Fragment fragment;
            // A Huawei manufacturer wins over the installed-app check.
            if (huaweiPhone) {
                HealthLiteLog.info(TAG, "HealthKitLoginFreeActivity isHuaWei");
                fragment = new HuaweiPhoneFragment();
            } else if (installSportHealthApp) {
                HealthLiteLog.info(TAG, "HealthKitLoginFreeActivity isInstallSportHealthApp true");
                fragment = new HealthAppInstalledFragment();
            } else {
                HealthLiteLog.info(TAG, "HealthKitLoginFreeActivity isInstallSportHealthApp false");
                fragment = new HealthAppNotInstalledFragment();
            }
            replaceFragment(fragment);
        } catch (Throwable throwable) {
            HealthLiteLog.error(TAG, "onCreate has exception");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        HealthLiteLog.info(TAG, "onActivityResult resultCode:" + resultCode);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.healthkit_login_free, fragment);
        // commit schedules the transaction on the main thread rather than running it immediately.
        transaction.commit();
    }

    private boolean isInstallSportHealthApp() {
        long version = getAppVersion();
        // Version code 1500008300 passes and 1500008299 fails; a missing package yields 0 and so
        // counts as not installed.
        return version >= 1500008300L;
    }

    private long getAppVersion() {
        long version;
        try {
            String packageName = "com.huawei.health";
            // A package that is not installed raises NameNotFoundException, which the catch below
            // turns into 0.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 128);
            // getLongVersionCode exists from API 28 and includes the major version bits; older
            // releases only have the int versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
            return version;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    private boolean isHuaweiPhone() {
        // Starting empty means any caught reflection failure ends in a non-HUAWEI result.
        String manufacturer = "";
        Class<?> systemProperties = null;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
            // get is static, so the first argument to invoke is not used; a runtime exception such
            // as SecurityException is not caught here and reaches the Throwable catch in onCreate.
            manufacturer = (String) getMethod.invoke(systemProperties, "ro.product.manufacturer");
        } catch (ClassNotFoundException e) {
            HealthLiteLog.error(TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            HealthLiteLog.error(TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            HealthLiteLog.error(TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            HealthLiteLog.error(TAG, "InvocationTargetException");
        }
        HealthLiteLog.info(TAG, "Get Manufacturer: " + manufacturer);
        // 华为手机厂商名称
        if ("HUAWEI".equals(manufacturer)) {
            HealthLiteLog.info(TAG, "isHuaweiPhone yes");
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        try {
            HealthLiteLog.info(TAG, "to finish HealthKitMainActivity");
            super.finish();
            // Zero for both animations removes the closing transition; it is called right after
            // super.finish.
            overridePendingTransition(0, 0);
        } catch (IllegalArgumentException illegalArgumentException) {
            HealthLiteLog.error(TAG, "finish has IllegalArgumentException");
        } catch (Exception exception) {
            HealthLiteLog.error(TAG, "finish has exception");
        }
    }
}
