/*
 * Static helpers for the display and window: sizes and density in pixels or dp, status bar height,
 * orientation, brightness, system bar visibility, and a screenshot of an activity's window.
 * Context-based getters read the window manager or the context's resources. init and the
 * context-free getters read Resources.getSystem and cache its metrics in one static field. The
 * "real" getters include space taken by system bars, which hasBottomNavigation compares against
 * the usable size.
 */
package com.share.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class ScreenUtils2 {

    private static final  String TAG = "p";

    private ScreenUtils2() {
        throw new UnsupportedOperationException("ScreenUtil cannot be instantiated");
    }

    //capture screen or sreenshot
    public static Bitmap captureScreen(Activity activity, boolean isContainStatusBar) {

        View view = activity.getWindow().getDecorView();
        // The drawing cache has to be enabled and built before getDrawingCache returns the decor
        // view's pixels. It is destroyed and disabled again once the bitmap has been cut from it.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect rect = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the window's visible frame is used as the status bar height.
        int statusBarHeights = rect.top;
        // The crop size comes from the display metrics rather than from the cached bitmap's own
        // size.
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);

        Bitmap bitmap = null;
        // When the flag is false, the first rect.top rows are cut off. For example, with height
        // 2000 and top 60 the result is rows 60 to 1999 (1940 rows). When the flag is true, width
        // x height is taken from the origin.
        if (!isContainStatusBar) bitmap =
                Bitmap.createBitmap(bmp, 0, statusBarHeights, width, height - statusBarHeights);
        else bitmap = Bitmap.createBitmap(bmp, 0, 0, width, height);
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }



    /**
     * Set brightness
     *
     * @param activity Your Activity
     * @param brightness Brightness to set
     */
    public static void setBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams mLayoutParams = window.getAttributes();
        // -1 hands brightness back to the system setting. Other values are on a 0..255 scale, with
        // 0 or less raised to 1; for example, 128 gives about 0.502.
        if(brightness==-1){
            mLayoutParams.screenBrightness = -1;
        }else {
            if( brightness<=0) brightness = 1;
            float mBrightness = (float) brightness / 255;
            mLayoutParams.screenBrightness = mBrightness;
        }
        window.setAttributes(mLayoutParams);
    }

    public static int dp2px(Context context, float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float getDensity(Context mContext){
        float density = mContext.getResources().getDisplayMetrics().density;
        Log.d(TAG, "density ==" + density);
        return density;
    }

    public static int getDensityDpi(Context mContext){
        int densityDpi = mContext.getResources().getDisplayMetrics().densityDpi;
        Log.d(TAG, "densityDpi ==" + densityDpi);
        return densityDpi;
    }

    public static DisplayMetrics getDisplayMetrics2(Context mContext){
        return mContext.getResources().getDisplayMetrics();
    }

    public static int getSmallestScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    public static int getRealHeight(Context mContext){
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display including system decorations, unlike the
        // getMetrics call used by getScreenHeight.
        display.getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        Log.e("realHeight", realHeight+"");
        return realHeight;
    }

    public static int getRealWidth(Context mContext){
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        int realWidth = displayMetrics.widthPixels;
        Log.e("realWidth", realWidth+"");
        return realWidth;
    }

    public static int getScreenHeight(Context mContext){
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics gives the usable area, which can be smaller than getRealHeight when a
        // navigation bar takes space.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static Point getScreenPoint(Context mContext){
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        Log.i("Screen Point", "Width = " + w_screen + "Height = " + h_screen + " densityDpi = " + (dm.densityDpi + "==" + dm.density));
        return new Point(w_screen, h_screen);
    }

    public static int getOrientation(Context context){
        Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Any value other than landscape, including undefined, is logged as portrait; the raw
        // Configuration value is returned.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            Log.i("orientation", "land");
        } else {
            //竖屏
            Log.i("orientation", "portrait");
        }
        return ori;
    }

    public static Point getRealScreenPoint(Context mContext){
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        Log.i("Screen Point", "Screen---Width = " + w_screen + "Height = " + h_screen + " densityDpi = " + (dm.densityDpi + ""));
        return new Point(w_screen, h_screen);
    }

    public static int getScreenWidth(Context mContext){
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static float getScreenWidthDp(Context mContext){
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float density = metrics.density;
        Log.d("screen width height", width + "===" + height + "==density" + density);
        // Takes the shorter side, so the result does not change with rotation. For example, 1080 x
        // 2400 at density 2.75 gives 1080 / 2.75 ≈ 392.7 dp.
        int widthDp = width;
        if (width > height) {
            //landscape
            widthDp = height;
        }
        return widthDp / density;
    }

    public static int getStatusBarHeightReflect(Context context){
        int result = -1;
        try {
        // Reads the status bar dimen id by reflection on the platform's internal resource class;
        // any failure leaves the result at -1.
        Class<?> c = Class.forName("com.android.internal.R$dimen");
        Object obj = c.newInstance();
        Field field = c.getField("status_bar_height");
        int resourceId = Integer.parseInt(field.get(obj).toString());
        result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
        e.printStackTrace();
        }
        return result;

    }

    public static int getStatusBarHeight(Context mContext){
        int result = -1;
        try{
            // Looks the dimen up by name in the "android" package. An id of zero means it was not
            // found, and -1 is returned.
            int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = mContext.getResources().getDimensionPixelSize(resourceId);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static int getScreenBrightness(Context context){
        int value = 0;
        ContentResolver cr = context.getContentResolver();
        try {
            // Returns 0 when the setting cannot be found.
            value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Get float from resource ID
     *
     * @param context Context
     * @param resId resId
     * @return float value
     */
    public static int getFloatResource(Context context, int resId) {
        TypedValue tv = new TypedValue();
        context.getResources().getValue(resId, tv, true);
        // The float is truncated toward zero, so 1.8 becomes 1.
        return (int) tv.getFloat();
    }

    public static void setFullScreen(Activity activity){
        // These flags lay content out under the status and navigation bars and hide both bars.
        // IMMERSIVE keeps them hidden until the user swipes in from an edge.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    //隐藏系统UI
    public static void hideSystemUi(Activity activity) {
        Log.i(TAG, "hide");
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Applied through the window's layout params rather than the decor view; LOW_PROFILE dims
        // any bar items that remain visible.
        int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏状态栏
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        params.systemUiVisibility = flags;
        window.setAttributes(params);
    }

    public static boolean isWidthAtLeastHeight(Context context) {
        // Equal width and height also return true.
        return getScreenWidth(context) >= getScreenHeight(context);
    }

    /** The display's size in pixels, read from the system by init() for the context-free getters. */
    private static DisplayMetrics systemMetrics;

    public static void init() {
        systemMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        // Metrics are fetched on first use if init was not called. They are not refreshed
        // afterwards, so later rotation or size changes are not reflected.
        if (systemMetrics == null) {
            init();
        }
        return systemMetrics.widthPixels;
    }

    public static int getScreenHeight() {
        if (systemMetrics == null) {
            init();
        }
        return systemMetrics.heightPixels;
    }

    /** 当前是否横屏（按系统资源的屏幕方向） */
    public static boolean isLandscape() {
        // Resources.getSystem supplies the system configuration rather than a particular
        // activity's, so no context is needed.
        return android.content.res.Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 当前是否竖屏（按系统资源的屏幕方向）
     */
    public static boolean isPortrait() {
        return android.content.res.Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The display's height without a context: in dp when inDp is true, else in pixels. */
    public static int getScreenHeight(boolean inDp) {
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        // Divides by density and truncates, so 2400 px at density 2.75 gives 872 dp.
        return inDp ? (int) (dm.heightPixels / dm.density) : dm.heightPixels;
    }

    public static boolean isLandscape(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }

    // true when the real display is larger than the usable area, i.e. a navigation bar takes space
    public static boolean hasBottomNavigation(Context context){
        Log.i("sShowBottomNavigator", "Action");
        // A difference on either axis counts, so a navigation bar on the side in landscape is
        // detected too.
        return getRealWidth(context) - getScreenWidth(context) > 0 || getRealHeight(context) - getScreenHeight(context) > 0;
    }

    private boolean hasLargeScreenLayout(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Masks out the size bits of screenLayout, so both LARGE and XLARGE pass.
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int px2dp(Context context, float pxValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest value like dp2px does. For example, 100 px at density 2.75 is
        // 36.36, which gives 36.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void setWindowSize(Activity activity, int width, int height){
        WindowManager.LayoutParams mLayoutParams = activity.getWindow().getAttributes();
        // Values are in pixels or LayoutParams constants such as MATCH_PARENT, and they take
        // effect only when setAttributes runs.
        mLayoutParams.width = width;
        mLayoutParams.height = height;
        activity.getWindow().setAttributes(mLayoutParams);
    }

}
