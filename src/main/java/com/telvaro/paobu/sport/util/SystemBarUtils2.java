/*
 * Static helpers that switch an Activity's or Dialog's status bar, navigation bar and action bar
 * between visible, transparent and hidden states. Most of them write a complete System UI
 * visibility mask to the decor view and adjust window flags and bar colours, so whichever helper
 * runs last decides the mask. Helpers given a top_view add getStatusBarHeight to its top margin,
 * so calling them twice on the same view adds the height twice. setTransparentStatusBar and
 * setTransparentStatusBarOffset both end in setTransparentStatusBarFlags with stableLayoutFlags as
 * the mask.
 */
package com.telvaro.paobu.sport.util;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 操作System UI的工具类,方便调整 statusbar
 */
public class SystemBarUtils2 {

    private static final String TAG = "h";
    /**
     * Read once when the class loads; only setImmersiveStatusBar uses it, while
     * setTransparentStatusBarFlags reads its own local copy.
     */
    private static int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * System UI visibility masks, passed as they are to setSystemUiVisibility. The two "light"
     * fields add SYSTEM_UI_FLAG_LIGHT_STATUS_BAR to the layout flags the other two hold, so the
     * fields in each pair can be swapped for each other.
     */
    public static int stableLayoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    public static int lightStatusFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    public static  int fullscreenLayoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    public static  int lightStatusFullscreenFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    public static int getStatusBarHeight(Context activity){
        int sbh = 0;
        // Looks up the platform dimension by name; the result is in pixels for the current
        // display. A lookup that yields id 0 makes getDimensionPixelSize throw
        // Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        sbh = activity.getResources().getDimensionPixelSize(resourceId);
        return sbh;
    }

    /**
     * Null for activities that are not AppCompatActivity or when getSupportActionBar throws; the
     * callers check for null.
     */
    public static androidx.appcompat.app.ActionBar getAppCompatActionBar(Activity activity) {
        androidx.appcompat.app.ActionBar actionBar = null;
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            try {
                actionBar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
            } catch (Exception e) {
                Log.d(TAG, e.toString());
            }
        }
        return actionBar;
    }

    /***
     * 隐藏状态栏/导航栏
     */
    public static void hideSystemUi(View mDecorView) {
        //用setSystemUiVisibility设置 来隐藏底部虚拟按键和状态栏
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏底部虚拟按键
                | View.SYSTEM_UI_FLAG_FULLSCREEN);//全屏显示status bar消失
    }

    /**
     * 设置沉浸式全屏，隐藏状态栏和导航栏
     *
     */
    public static void setImmersiveStatusBar(Activity activity) {

        // Picks one of three API bands; API 11 (HONEYCOMB) itself and anything lower match no
        // branch, so nothing changes.
        if (sdkVersion > Build.VERSION_CODES.HONEYCOMB && sdkVersion < Build.VERSION_CODES.KITKAT) { // lower api
            View v = activity.getWindow().getDecorView();
            // Before KitKat there is no immersive flag, so these hidden bars come back on the
            // user's next touch.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT && sdkVersion < Build.VERSION_CODES.LOLLIPOP) {

            // Non-sticky immersive mode: bars revealed by a swipe stay visible until the flags are
            // applied again.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Lets the window content extend beneath the navigation bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        } else if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Log.d(TAG, "====21");
            final View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |//隐藏状态栏
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |//隐藏导航栏
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY //设置沉浸式
                    );
            // Removes any listener already on the decor view, so nothing reacts when bars are
            // swiped back into view.
            decorView.setOnSystemUiVisibilityChangeListener(null);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }



    /**
     * 隐藏状态栏
     *
     */
    public static void hideStatusBar(Activity activity) {
        Log.i(TAG, "hide");
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigns rather than ORs, replacing any systemUiVisibility already held in the window's
        // params.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
         // The changed params take effect only once they are written back to the window.
         window.setAttributes(params);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        // With a null activity this block is skipped, and getAppCompatActionBar(null) fails its
        // instanceof check and returns null, so nothing is hidden.
        if(null != activity && null != activity.getWindow()){
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |

                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        // Only an AppCompat action bar is hidden; a platform ActionBar is left as it is.
        androidx.appcompat.app.ActionBar actionBar = getAppCompatActionBar(activity);
        if(actionBar != null){
            actionBar.hide();
        }
    }

    public static void hideDialogBars(Dialog dialog) {
        if(null != dialog && null != dialog.getWindow()){
            // Lets the dialog window extend past the screen decorations.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE); //全屏显示status bar消失
            }
        // A Dialog exposes only the framework ActionBar, which is null when the dialog has none.
        ActionBar bar = dialog.getActionBar();
        if(null != bar){
            bar.hide();
        }
    }

    /**
     * 白色状态栏、深色状态栏文字，并给 top_view 增加状态栏高度的上间距
     *
     */
    @SuppressLint("NewApi")
    public static void applyStatusBarTopMargin(Activity activity, View top_view) {
        // A white bar is paired with the light flag below, so the status icons are drawn dark.
        activity.getWindow().setStatusBarColor(Color.rgb(255, 255, 255));
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // setSystemUiVisibility replaces the whole mask.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (null != top_view) {
            // top_view's layout params must be MarginLayoutParams or a subclass, or this cast
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) top_view.getLayoutParams();
            Log.d(TAG, "top_margin====" +params1.topMargin );
            // Adds to the existing margin, so the offset grows by one status-bar height on each
            // call.
            params1.setMargins(params1.leftMargin, params1.topMargin + getStatusBarHeight(activity), params1.rightMargin, params1.bottomMargin);
        }
    }

    /**
     * 动态设置statusbar 的颜色
     * !setStatusColor 表示使用白色，true 表示使用 tran_int
     */
    @SuppressLint("NewApi")
    public static void setStatusBarColor3(Activity activity, boolean setStatusColor,int tran_int) {
        // false gives a white bar with dark icons; true gives the supplied colour and resets the
        // mask to VISIBLE (0), clearing the light-icon flag and any earlier fullscreen layout
        // flags.
        if(!setStatusColor ){
            activity.getWindow().setStatusBarColor(Color.rgb(255, 255, 255));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else{
            activity.getWindow().setStatusBarColor(tran_int);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    /**
     * 状态栏和导航栏透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Transparent bars with the default stableLayoutFlags mask and no margin change.
        setTransparentStatusBarOffset(activity, true, null);
    }

    /**
     * 状态栏透明且基于标题栏设置了偏移
     *
     * @param need           是否需要透明状态栏和导航栏,       单设置偏移
     * @param top_view       需要设置偏移top的view
     */
    public static void setTransparentStatusBarFlags(Activity activity, boolean need, int systemBarOption, View top_view) {
        // Shadows the static field with the same Build value.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {

            final View decorView = activity.getWindow().getDecorView();
            //透明状态栏
            if (need) { // >= 21
                activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }else{
                // A mask of 0 clears every System UI flag, so content is laid out below the status
                // bar again, yet top_view still receives the margin.
                systemBarOption = 0;
            }
            Log.d(TAG, "TransparentStatusBar====" + systemBarOption);
            decorView.setSystemUiVisibility(systemBarOption);
        } else {
            // On older APIs, need == false returns before the margin step, unlike the Lollipop
            // branch, which still applies it.
            if (!need) {
                return;
            }
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The OR keeps the window's other flags and adds a translucent status bar that content
            // can draw under.
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;//透明屏幕
            window.setAttributes(params);
        }

        if (null != top_view) {
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) top_view.getLayoutParams();
            Log.d(TAG, "top_margin====" +params1.topMargin );
            params1.setMargins(params1.leftMargin, params1.topMargin + getStatusBarHeight(activity), params1.rightMargin, params1.bottomMargin);
        }

    }

    /**
     * 状态栏透明且基于标题栏设置了偏移
     *
     * @param need           是否需要透明状态栏和导航栏,       单设置偏移
     * @param top_view       需要设置偏移top的view
     */
    public static void setTransparentStatusBarOffset(Activity activity, boolean need, View top_view) {
        // stableLayoutFlags is public and mutable, so changing it elsewhere changes the mask used
        // here.
        setTransparentStatusBarFlags(activity, need,stableLayoutFlags, top_view);
    }



    /**
     * An instance method, unlike the other helpers: content is laid out behind both bars while
     * they stay visible, and the AppCompat action bar is shown rather than hidden.
     */
    public void setFullscreenLayout(Activity activity){
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        androidx.appcompat.app.ActionBar actionBar = getAppCompatActionBar(activity);
        if(actionBar != null){
           actionBar.show();
        }
    }
}
