/*
 * Provides back-press and tap-timing checks built on static timestamps shared by every caller in
 * the process. exitOnDoubleBack compares against lastBackPressTime. isRapidTap, isRepeatTap and
 * isQuickTap all read and write the same lastTapTime, so mixing them changes each other's results.
 * The count checks take the count as an argument and keep no state.
 */
package app.window;

import android.app.Activity;
import android.widget.Toast;

/**
 * 判断和界面退出相关的工具
 */
public class AppExitUtils {

    /* 点击次数 */
    private static int backPressCount;

    /* 上次点击的时间 */
    private static long lastTapTime;


    /* 上次按返回键的时间 */
    private static long lastBackPressTime;

    private AppExitUtils() {

    }

    /** 点击次数达到5次时关闭界面 */
    public static void finishIfLimitReached(final Activity activity, int backPressCount) {
        if (backPressCount >= 5) {
            activity.finish();
        }
    }

    /** 点击次数是否达到5次 */
    public static boolean reachedLimit(int count) {
        return count >= 5;
    }

    /* 两次按返回键间隔不超过2秒则退出 */
    public static void exitOnDoubleBack(final Activity activity) {
        long current = System.currentTimeMillis();

        // A first press, or one more than 2000ms after the last prompt, shows the toast and
        // restarts the window; a press within it finishes the activity and ends the process.
        if (current - lastBackPressTime > 2000) {
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = current;
        } else {
            activity.finish();

            System.exit(0);
        }
    }

    public static boolean isRapidTap() {
        long timeTap = System.currentTimeMillis();
        long differTime = timeTap - lastTapTime;

        // The first call sees a large gap from 0 and returns false. A hit leaves lastTapTime
        // alone, so the window runs from the last accepted tap: taps at 0, 300 and 600ms return
        // false, true, false.
        if (0 < differTime && differTime < 500) {
            return true;
        } else {
            lastTapTime = timeTap;

            return false;
        }
    }

    public static boolean isRepeatTap() {
        long timeTap = System.currentTimeMillis();
        long timeDifference = timeTap - lastTapTime;

        if (0 < timeDifference && timeDifference < 850) {
            // Unlike isRapidTap, every call stores its time, so taps 800ms apart keep returning
            // true.
            lastTapTime = timeTap;
            return true;
        } else {
            lastTapTime = timeTap;

            return false;
        }
    }

    public static boolean isQuickTap() {
        long timeTap = System.currentTimeMillis();
        long differTime = timeTap - lastTapTime;

        if (0 < differTime && differTime < 300) {
            return true;
        } else {
            lastTapTime = timeTap;
            return false;
        }
    }

}
