package com.telnotor.ble.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A view floating over every screen of the app, in an overlay window. It is shown only when the
 * user has let the app draw over other apps; without that permission show() does nothing.
 */
public class FloatingView {
    private static FloatingView instance;

    private final Context context;
    private final WindowManager windowManager;
    private int layoutId;
    private View view;

    private FloatingView(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatingView get(Context context) {
        if (instance == null) {
            instance = new FloatingView(context);
        }
        return instance;
    }

    public FloatingView setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Shows the layout once; a second call while it shows changes nothing. */
    public void show() {
        if (view != null || !Settings.canDrawOverlays(context)) {
            return;
        }
        view = LayoutInflater.from(context).inflate(layoutId, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        windowManager.addView(view, params);
    }
}
