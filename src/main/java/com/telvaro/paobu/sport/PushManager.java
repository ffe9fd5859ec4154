package com.telvaro.paobu.sport;

import android.app.Activity;

/**
 * Keeps an outdoor run alive while the screen is off: the keep-alive registration, sync account
 * and heartbeat connection of {@link KeepAlive} are started with the run and stopped with it.
 */
public class PushManager {

    private static boolean started;

    private PushManager() {
    }

    public static void startAccountAndLock(Activity activity) {
        KeepAlive.init(activity);
        started = true;
    }

    /** Stops what {@link #startAccountAndLock} started; does nothing when nothing was started. */
    public static void stopLockService(Activity activity) {
        if (!started) {
            return;
        }
        started = false;
        KeepAlive.clear(activity);
    }
}
