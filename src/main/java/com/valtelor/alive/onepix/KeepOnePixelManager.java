package com.valtelor.alive.onepix;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * Keeps the process in the foreground during a workout while the screen is off: on screen off it
 * opens OnePixelActivity, on screen on it closes it again.
 */
public class KeepOnePixelManager {

    private static final KeepOnePixelManager INSTANCE = new KeepOnePixelManager();

    private WeakReference<Activity> pixelActivity;
    private BroadcastReceiver screenReceiver;
    private Context appContext;

    public static KeepOnePixelManager getInstance() {
        return INSTANCE;
    }

    /** Apps may not start activities from the background from Android 10 on. */
    public static boolean canKeepAlive() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public void registerScreenReceiver(Activity activity) {
        if (screenReceiver != null) {
            return;
        }
        appContext = activity.getApplicationContext();
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    startPixelActivity(context);
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    finishPixelActivity();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        appContext.registerReceiver(screenReceiver, filter);
    }

    public void unregisterScreenReceiver(Activity activity) {
        if (screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        finishPixelActivity();
    }

    private void startPixelActivity(Context context) {
        Intent intent = new Intent(context, OnePixelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void finishPixelActivity() {
        Activity activity = pixelActivity == null ? null : pixelActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        pixelActivity = null;
    }

    void attach(Activity activity) {
        pixelActivity = new WeakReference<>(activity);
    }

    void detach(Activity activity) {
        if (pixelActivity != null && pixelActivity.get() == activity) {
            pixelActivity = null;
        }
    }
}
