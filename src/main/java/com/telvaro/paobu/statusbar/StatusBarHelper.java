package com.telvaro.paobu.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Status-bar icon colour for screens drawn under a transparent status bar.
 */
public class StatusBarHelper {

    /**
     * darkText true gives dark icons (for light backgrounds), false light icons (for dark
     * backgrounds such as the login video).
     */
    public static void setStatusBarMode(Activity activity, boolean darkText) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
