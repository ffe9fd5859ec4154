/*
 * Process-wide singleton that tracks whether a successful fix has been seen. It keeps this in
 * memory as gotFix and locable, and in SharedPreferences with a timestamp that goes stale after
 * ten minutes. update records results, restoreState reloads a still-fresh stored flag, and reset
 * clears everything. shouldLocate returns true only for an accepted location type when both flags
 * are set and fixLastLocation is false.
 */
package com.valtelor.locate;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class LocationStateManager {
    private static final String LOG_TAG = "h";

    private static final String PREFS_NAME = "h";

    private boolean gotFix = false;
    private boolean locable = false;

    private String KEY_LOCABLE = "is_locable_key";
    private String KEY_EXPIRE_TIME = "localble_key_expire_time_key";
    private final static long NO_TIME = -1;
    private final static long EXPIRE_MS = 10 * 60 * 1000;

    static class Holder {
        /**
         * Created when Holder is first loaded, which makes getInstance lazy without explicit
         * locking.
         */
        public static LocationStateManager INSTANCE = new LocationStateManager();
    }

    public static LocationStateManager getInstance() {
        return Holder.INSTANCE;
    }

    public void restoreState(Context context) {
        if (isLocable(context)) {
            gotFix = true;
            locable = true;
        } else {
            return;
        }
    }

    public boolean shouldLocate(Context context, int locationType, boolean fixLastLocation, boolean debug) {
        if (debug) {
            Log.d(LOG_TAG, "====" + gotFix + "==" + locable);
            // Debug mode also accepts type 13; otherwise only type 4 passes.
            if ((locationType == 4||locationType==13) && gotFix && locable && !fixLastLocation) {
                return true;
            } else {
                return false;
            }
        } else {
            if (locationType == 4 && gotFix && locable && !fixLastLocation) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean isLocable(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean locable = prefs.getBoolean(KEY_LOCABLE, false);
        long expireTime = prefs.getLong(KEY_EXPIRE_TIME, NO_TIME);
        // KEY_EXPIRE_TIME holds the time of the last true save. Example: saved at T and read at
        // T+600001 gives 600001 > 600000, so the stored flag is reset and false is returned. A
        // stored NO_TIME of -1 makes the difference larger than any real elapsed time, so it also
        // counts as expired.
        if (System.currentTimeMillis() - expireTime > EXPIRE_MS) {
            save(context, false);
            return false;
        } else {
            return locable;
        }
    }

    public void update(Context context, boolean success, boolean fixLastLoc) {

        // Last-known-location results are ignored entirely; a failure sets gotFix but leaves
        // locable and the stored flag unchanged.
        if (fixLastLoc) {
            return;
        }
        gotFix = true;

        if (success) {
            locable = true;
            save(context, locable);
        }

    }

    /**
     * 重置定位可能引发的配置
     */
    public void reset(Context context) {
        locable = false;
        gotFix = false;
        save(context, false);
    }

    public void save(Context context, boolean locable) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_LOCABLE, locable);
        // The timestamp is written only for true, and commit writes synchronously, so the stored
        // state is on disk when this returns.
        editor.putLong(KEY_EXPIRE_TIME, locable ? System.currentTimeMillis() : NO_TIME);
        editor.commit();
    }
}
