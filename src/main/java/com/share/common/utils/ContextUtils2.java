/*
 * Holds one process-wide application context that init must set before any getter runs; the other
 * getters here, as well as ToastUtils and WakeLockManager, read it and throw NullPointerException
 * until then.
 */
package com.share.common.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public class ContextUtils2 {
    private static Context appContext;

    private ContextUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Application getApplication() {
        if (appContext != null) return (Application)appContext;
        throw new NullPointerException("u should init first");
    }

    public static int getColor2(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    public static Context getContext() {
        if (appContext != null) return appContext;
        throw new NullPointerException("u should init first");
    }

    public static Drawable getDrawable(int id) {
        return ResourcesCompat.getDrawable(getContext().getResources(), id, null);
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not the object stored.
        appContext = context.getApplicationContext();
    }
}
