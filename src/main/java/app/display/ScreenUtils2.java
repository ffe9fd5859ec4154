/*
 * Converts between dp, sp and pixels using the display metrics of a Context's resources, and reads
 * the pixel size of the default display. resetFontAndDensity forces the configuration's font scale
 * to 1. When getInitialDensity succeeds, it also sets densityDpi to the display's initial density,
 * then applies both through updateConfiguration. getInitialDensity reaches a hidden framework
 * service by reflection and reports -1 whenever that fails.
 */
package app.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils2 {
    // 固定按 2 倍密度换算
    public static int dp2pxFixed(Context context, float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Example: 10dp becomes (int) 20.5 = 20 on every device.
        return (int) (dpVal * 2 + 0.5f);
    }

    /*
     * real resolution
     */
    public static Resources resetFontAndDensity(Resources res) {
        Configuration configuration = res.getConfiguration();
        if (       res.getConfiguration().fontScale != 1) {
            configuration.fontScale = 1;
        }

        /*
         * fixed display density
         */
        int initDensity = getInitialDensity();
        // Replaces densityDpi with the value from getInitialDensity when one was obtained.
        if (initDensity > 0) {
            configuration.densityDpi = initDensity;
        }
        // The same Resources object passed in is updated and returned.
        res.updateConfiguration(configuration, res.getDisplayMetrics());

        return res;
    }

    public static int dp2px(Context context, float dpVal) {
        if (context != null) {
            // Adding 0.5 before truncating rounds positive values to the nearest integer: 10dp at
            // density 2.75 gives 27.5 + 0.5, truncated to 28. A null context yields 0.
            return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return 0;
    }

    public static int getInitialDensity()  {
        // -1 marks failure; resetFontAndDensity ignores any result that is not positive.
        int initialDensity = -1;
        try {
            // reflection
            Class mWMGClass = Class.forName("android.view.WindowManagerGlobal");
            // static WindowManagerGlobal.getWindowManagerService()
            Method getWindowManagerService = mWMGClass.getMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);

            // The Class object is passed as the target, which reflection ignores for a static
            // method.
            Object mWm = getWindowManagerService.invoke(mWMGClass);

            // initial density of the default display
            Class mClass = mWm.getClass();
            Method getDisplayMetrics = mClass.getMethod("getInitialDisplayDensity",int.class);

            getDisplayMetrics.setAccessible(true);
            // Any reflective failure, such as a missing class or method or a refused call, lands
            // in the catch and leaves -1.
            initialDensity =(int)getDisplayMetrics.invoke(mWm, Display.DEFAULT_DISPLAY);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return initialDensity;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int px2dp(Context context, float pxVal) {
        // The dp2px rounding in reverse: 28px at density 2.75 gives 10.18 + 0.5, truncated to 10.
        return (int) (pxVal / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float pxVal) {
        // scaledDensity includes the user's font scale, so sp results change with that setting
        // while dp results do not.
        return (int) (pxVal / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

}
