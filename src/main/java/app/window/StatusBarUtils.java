/*
 * Controls the status bar, navigation bar and action bar of activities and dialogs through system
 * UI visibility flags, window flags and bar colors. Each setSystemUiVisibility call replaces the
 * whole flag set rather than adding to it, so the last method called decides which bars show.
 * applyImmersiveByVersion and setTransparentStatusBar branch on sdkVersion, which is read once
 * when the class loads. getActionBarCompat feeds the methods that hide or show an AppCompat action
 * bar. getStatusBarHeight lets setTransparentStatusBar push a view below the status bar.
 */
package app.window;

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

import androidx.appcompat.app.AppCompatActivity;

public class StatusBarUtils {
    private static final String TAG = "c";
    private static int sdkVersion = Build.VERSION.SDK_INT;

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such framework dimension exists, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static androidx.appcompat.app.ActionBar getActionBarCompat(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity compatActivity = (AppCompatActivity) activity;
            // An exception from getSupportActionBar is logged and becomes a null result, as does
            // any activity that is not an AppCompatActivity, including null.
            try {
                return compatActivity.getSupportActionBar();
            } catch (Exception e) {
                Log.d(TAG, e.toString());
            }
        }

        return null;
    }

    public static void setImmersiveFlags(View view) {
        // Sticky immersive: both bars hide, content lays out beneath them, and a swipe reveals
        // them only briefly.
        view.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void applyImmersiveByVersion(Activity activity) {
        // API 12 to 18 get a single raw visibility value; API 11 and below match no branch and
        // nothing changes.
        if (sdkVersion > Build.VERSION_CODES.HONEYCOMB && sdkVersion < Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(8);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT && sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            // immersive mode with translucent navigation bar
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
            // With the non-sticky IMMERSIVE flag, a swipe brings the bars back until flags are
            // applied again; translucent navigation lets content draw behind the navigation bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Android 5.0 or later
        else if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Log.d(TAG, "====21");
            final View decorView = activity.getWindow().getDecorView();

            // hide status bar and navigation bar, layout content under them
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );

            // Clears any visibility listener on the decor view, so nothing reacts when the user
            // reveals the bars.
            decorView.setOnSystemUiVisibilityChangeListener(null);

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // Both bars become transparent so content laid out behind them shows through when they
            // reappear.
            activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void hideStatusBar(Activity activity) {
        Log.i(TAG, "hide");
        Window win = activity.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();

        // The flags go through the window's LayoutParams rather than the decor view and replace
        // any systemUiVisibility already stored there.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        win.setAttributes(params);
    }

    public static void setTransparentFullscreen(Activity activity) {
        // A null activity skips this step, and getActionBarCompat then returns null, so nothing
        // happens at all.
        if (null != activity && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        androidx.appcompat.app.ActionBar actionBar = getActionBarCompat(activity);
        if (null != actionBar) {
            actionBar.hide();
        }
    }

    public static void hideDialogActionBar(Dialog dialog) {
        if (null != dialog && dialog.getWindow() != null) {
            // FLAG_LAYOUT_NO_LIMITS lets the dialog window extend past the screen edges.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }

        // Uses the dialog's framework ActionBar, not the AppCompat one.
        ActionBar actionBar = null != dialog ? dialog.getActionBar() : null;

        if (null != actionBar) {
            actionBar.hide();
        }
    }

    public void setFullscreenCompat(Activity activity) {
        // Only layout flags are set: content extends under the status and navigation bars while
        // both stay visible, and the action bar is shown.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);

        androidx.appcompat.app.ActionBar actionBar = getActionBarCompat(activity);

        if (null != actionBar) {
            actionBar.show();
        }
    }

    /**
     * setStatusBarColor needs API 21 and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23; no version
     * check runs here, so callers must use this only on such versions.
     */
    @SuppressLint("NewApi")
    public static void setStatusBarColor4(Activity activity, boolean isDarkMode, int color) {
        // Dark mode keeps the caller's color and clears every flag, which gives light icons;
        // otherwise the bar turns white and the light-status-bar flag gives dark icons.
        if (isDarkMode) {

            activity.getWindow().setStatusBarColor(color);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        } else {
            activity.getWindow().setStatusBarColor(Color.rgb(0xff, 0xff, 0xff));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    public static void makeStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity, true, null);
    }

    public static void setTransparentStatusBar(Activity activity, boolean on, View pushDownView) {
        // On API 21 and later, turning it off sets SYSTEM_UI_FLAG_VISIBLE, which clears every
        // visibility flag, while the bar colors stay transparent.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int flag = 0;

            Window window = activity.getWindow();

            if (on) {
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);

                flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                flag = View.SYSTEM_UI_FLAG_VISIBLE;
            }

            Log.d(TAG, "TransparentStatusBar====" + flag);
            decorView.setSystemUiVisibility(flag);
        } else {
            // Below API 21, off returns before the margin step, so pushDownView is left untouched;
            // on adds FLAG_TRANSLUCENT_STATUS to the window.
            if (!on) return;

            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }

        // push the given view down by the status bar height
        if (pushDownView != null) {
            // The layout params must be MarginLayoutParams or the cast throws. The status bar
            // height is added to the current top margin, so each call pushes the view further
            // down; on API 21 and later this happens even when on is false.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pushDownView.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
        }
    }
}
