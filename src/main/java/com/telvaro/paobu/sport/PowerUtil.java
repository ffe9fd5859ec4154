/*
 * Holds one partial wake lock, created from the PowerManager service in the constructor, so the
 * CPU can keep running while the screen is off. getInstance lazily builds a shared instance from
 * Utils.getContext(). Acquire and release both check isHeld first, so repeating either call
 * changes nothing. isPowerSaveMode reports battery saver, and is always false below Lollipop.
 */
package com.telvaro.paobu.sport;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class PowerUtil {

  private static PowerUtil instance;
  PowerManager.WakeLock wakeLock;

  public static PowerUtil getInstance() {
    if (null == instance) {
      instance = new PowerUtil(Utils.getContext());
    }

    return instance;
  }

  public PowerUtil(Context context) {
    if (null == context) {
      throw new IllegalArgumentException("context is null");
    }

    wakeLock = getWakeLock(context);
  }

  private PowerManager.WakeLock getWakeLock(Context context) {
    PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // Sets the field as well as returning it.
    wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Power:PostLocationService");
    return wakeLock;
  }

  public void acquireWakeLock() {
    if (wakeLock != null && !wakeLock.isHeld()) {
      // Acquired without a timeout, so the lock stays held until releaseWakeLock is called.
      wakeLock.acquire();
    }
  }

  public void releaseWakeLock() {
    if (wakeLock != null && wakeLock.isHeld()) {
      // The lock is kept after release, so acquireWakeLock on this instance can take it
      // again.
      wakeLock.release();
    }
  }

  public static boolean isPowerSaveMode(Context context) {
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    boolean isPowerSave = false;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      isPowerSave = pm.isPowerSaveMode();
    }
    return isPowerSave;
  }
}
