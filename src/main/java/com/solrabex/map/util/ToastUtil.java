/*
 * Shows long-duration toasts from a string or a string resource id, and does nothing when the
 * context is null.
 */
package com.solrabex.map.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String content) {
        if (context == null) return;
        Toast.makeText(context,content,Toast.LENGTH_LONG).show();

    }

    public static void show(Context context, int resid) {
        if (context == null) return;
        Toast.makeText(context,resid,Toast.LENGTH_LONG).show();

    }
}
