/*
 * Wraps one partial wake lock that keeps the CPU running while the screen may be off, plus static
 * checks for power-save mode and screen state. getInstance lazily builds a shared instance from
 * ContextUtils2's context, so ContextUtils2.init must run first. The public constructor also
 * allows separate instances, each with its own lock.
 */
package com.share.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class WakeLockManager {
    private static WakeLockManager instance;

    PowerManager.WakeLock wakeLock;

    public WakeLockManager(Context mContext){
        if (mContext == null) {
            throw new IllegalArgumentException("context is null");
        }
        wakeLock = createWakeLock(mContext);
    }

    public static WakeLockManager getInstance() {
        if (instance == null) {

            instance = new WakeLockManager(ContextUtils2.getContext());
        }
        return instance;
    }


    private PowerManager.WakeLock createWakeLock(Context mContext) {
        PowerManager powerManager = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Power:PostLocationService");
        // Not reference counted, so a single release undoes any number of acquire calls.
        wakeLock.setReferenceCounted(false);
        return wakeLock;
    }

    public static boolean isPowerSaveMode2(Context mContext){
        PowerManager pm = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
        return pm.isPowerSaveMode();
    }

    public static boolean isScreenOn2(){
        PowerManager pm = (PowerManager) ContextUtils2.getContext().getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    @SuppressLint("WakelockTimeout")
    public void acquire() {
        // Acquired without a timeout, so the lock stays held until release is called.
        if (wakeLock != null) wakeLock.acquire();
    }

    public void release() {
        if (wakeLock != null) {
            // The lock is kept after release, so a later acquire on this instance takes it again.
            wakeLock.release();
        }
    }
}
