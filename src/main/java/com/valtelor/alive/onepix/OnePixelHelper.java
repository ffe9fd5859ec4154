package com.valtelor.alive.onepix;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shrinks an activity's window to one transparent pixel in the top-left corner, so the
 * keep-alive activity raises the process priority without being seen.
 */
public class OnePixelHelper {

    public static void shrinkToOnePixel(Activity activity) {
        Window window = activity.getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
    }
}
