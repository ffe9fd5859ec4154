/*
 * Wraps window and system-bar settings for an Activity. hasNavigationBar decides from the platform
 * resource config_showNavigationBar, which the qemu.hw.mainkeys system property read through
 * reflection can override, or from the permanent menu key when the resource is absent.
 * setFullScreen toggles the fullscreen window flag together with FLAG_LAYOUT_NO_LIMITS.
 * setImmersiveMode and clearImmersiveMode replace the decor view's system UI flags and add or
 * clear the translucent navigation flag.
 */
package com.telvaro.paobu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 系统ui工具类
 */
public class SystemUiUtils {

    /**
     * 检测是否存在虚拟按键栏
     */
    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the resource does not exist, which sends the check to the
        // menu-key fallback.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = rs.getBoolean(id);
            // 系统属性 qemu.hw.mainkeys 可覆盖上面的配置
            String sNavBarOverride = readMainKeysProperty();
            // "1" forces no bar and "0" forces a bar; null, or any other value, keeps the
            // resource's answer.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            // Check for keys
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            // A device without a permanent menu key is taken to have an on-screen bar.
            return !hasMenuKey;
        }
    }

    /**
     * android.os.SystemProperties is not public API, so it is reached by reflection. Any failure,
     * including a missing class or method, is swallowed and returns null, which leaves
     * hasNavigationBar on the resource value.
     */
    private static String readMainKeysProperty() {
        String value = null;
        try {
            Class<?> mSystemPropertiesCls = Class.forName("android.os.SystemProperties");
            Method mGetMethod = mSystemPropertiesCls.getDeclaredMethod("get", String.class);
            mGetMethod.setAccessible(true);
            value = (String) mGetMethod.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable ignored) {
        }
        return value;
    }


    /**
     * A null activity is ignored. The fullscreen bit is changed on the window's attributes and
     * written back with setAttributes, and FLAG_LAYOUT_NO_LIMITS is added or cleared in the same
     * branch, so the two flags are set or cleared together.
     */
    public static void setFullScreen(boolean full, Activity activity) {
        if (activity == null) {
            return;
        }
        if (full) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(params);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(params);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * The activity must not be null here. setSystemUiVisibility replaces the whole flag set, so
     * the hide-navigation and fullscreen flags from setImmersiveMode are dropped while
     * LAYOUT_STABLE and IMMERSIVE stay.
     */
    public static void clearImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 设置沉浸式模式
     */
    public static void setImmersiveMode(Activity activity) {
        // IMMERSIVE without the sticky variant: a swipe from the screen edge brings the bars back
        // and the system clears the hide flags, which stay cleared until this method runs again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
