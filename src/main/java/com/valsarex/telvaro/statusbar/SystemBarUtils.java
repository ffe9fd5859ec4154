package com.valsarex.telvaro.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Switches the status bar icons between dark (for light backgrounds) and light.
 */
public class SystemBarUtils {

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
