/*
 * Process-wide cache of BaseResponse objects keyed by command and lock, created lazily with
 * double-checked locking on a volatile instance. put stores only responses of type 2 or 3 under
 * the key built by formatKey. get, remove and removeByInfo rebuild that key from the same cmd and
 * lock. release empties the map and drops the singleton, so the next getInstance builds a new one.
 */
package com.jieli.jl_bt_ota.tool;

import android.annotation.SuppressLint;

import com.jieli.jl_bt_ota.model.base.BaseCommand;
import com.jieli.jl_bt_ota.model.base.BaseResponse;

import java.util.HashMap;

public class OtaModelCache {

    /**
     * Only instance creation is synchronized; the map itself is accessed without locking.
     */
    private final HashMap<String, BaseResponse> models;
    private static volatile OtaModelCache instance;

    @SuppressLint("UseSparseArrays")
    private OtaModelCache() {
        models = new HashMap<>();
    }

    /**
     * A negative lock leaves just the command: cmd 5 with lock 1 gives "5-1", with lock -1 gives
     * "5".
     */
    public static String formatKey(int cmd, int lock) {
        String key = String.valueOf(cmd);
        if (lock >= 0) {
            key = key + "-" + lock;
        }
        return key;
    }

    public static OtaModelCache getInstance() {
        if (instance == null) {
            synchronized (OtaModelCache.class) {
                if (instance == null) {
                    instance = new OtaModelCache();
                }
            }
        }
        return instance;
    }

    public BaseResponse get(int cmd, int lock) {
        return models.get(formatKey(cmd, lock));
    }

    public void put(BaseResponse model) {
        if (model == null) return;
        // Only models of type 2 or 3 are cached
        if (model.getType() == 2
                || model.getType() == 3) {
            String key = formatKey(model.getCmd(), model.getLock());
            // A later response with the same key replaces the earlier one.
            models.put(key, model);
        }
    }

    public void release() {
        models.clear();
        instance = null;
    }

    public void remove(int cmd, int lock) {
        models.remove(formatKey(cmd, lock));
    }

    public void removeByInfo(BaseCommand cmd) {
        if (cmd == null) return;
        remove(cmd.getCmd(), cmd.getLock());
    }
}
