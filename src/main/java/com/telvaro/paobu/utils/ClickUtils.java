/*
 * Debounces clicks through static state shared by all callers. checkFastClick flags a click as too
 * fast when it carries the same button id as the last accepted click and arrives within diff ms of
 * it. Only accepted clicks update the stored time and id. The helpers without an id use -1 and a
 * 5000 ms window.
 */
package com.telvaro.paobu.utils;

import android.util.Log;

/**
 * 防止按钮短时间内多次触发
 */
public class ClickUtils {
    //按钮连续点击某一个阈值 单位：ms

    private static long lastClickTime;
    private static long minInterval = 5000;
    private static int lastButtonId = -1;

    // 是否是快速点击，不区分按钮
    public static boolean isFastClick() {
        return checkFastClick(-1, minInterval);
    }

    // 按按钮id判断是否是快速点击
    public static boolean isFastClickById(int buttonId) {
        return checkFastClick(buttonId, minInterval);
    }


    public static boolean checkFastClick(int buttonId, long diff) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastCheckTime = lastClickTime;
        // The lastCheckTime > 0 test lets the very first click through. A rejected click does not
        // restart the window: with clicks at t, t + 3000 and t + 5000 ms, only the second is
        // rejected.
        if (lastButtonId == buttonId &&
                (lastCheckTime > 0) &&
                (currentTimeMillis - lastCheckTime < diff)) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickTime = currentTimeMillis;
        lastButtonId = buttonId;
        return false;
    }

    // The same check under the names the sport screens call it by.

    public static boolean isPanelEnabled() {
        // Returns true for a too-fast click, exactly as isFastClick does.
        return isFastClick();
    }
}
