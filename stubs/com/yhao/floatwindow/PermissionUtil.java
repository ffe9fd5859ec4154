// Stand-in for FloatWindow's PermissionUtil (com.yhao.floatwindow), which no registry serves:
// whether the app may draw over other apps.
package com.yhao.floatwindow;

import android.content.Context;
import android.provider.Settings;

public class PermissionUtil {

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
