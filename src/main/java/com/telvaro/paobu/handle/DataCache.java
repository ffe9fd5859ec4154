/*
 * Keeps objects in a string-keyed map of weak references, reached through a lazily created shared
 * instance. saveData and getSavedData work on one fixed key, while putData stores under any key
 * the caller gives.
 */
package com.telvaro.paobu.handle;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：数据缓存器
 */

public class DataCache {
    private static final String TAG = "a";

    /**
     * Values are held weakly, so a stored object can be collected once nothing else references it,
     * and a later read then returns null.
     */
    private Map<String , WeakReference<Object>> cache;
    private static DataCache instance;
    private static final String DATA_KEY = "data";

    public DataCache(){
        cache = new HashMap<>();
    }
    public static DataCache getInstance() {
        if (instance == null) {
            synchronized (DataCache.class){
                if (instance == null) {
                    instance = new DataCache();
                }
            }
        }

        return instance;
    }

    public Object getSavedData() {
        // Checking the key first means a never-saved value logs and returns null rather than
        // looking up an absent entry.
        if (cache.containsKey(DATA_KEY)) {
            return getDataById(DATA_KEY);
        } else {
            Log.e(TAG, "取data= empty");
            return null;
        }
    }


    Object getDataById(String dataKey) {
        Log.e(TAG, "取data=" + dataKey);
        WeakReference<Object> objectWeakReference = cache.get(dataKey);
        return objectWeakReference.get();
    }



    public void saveData(Object data) {
        putData(DATA_KEY, data);
    }

    public void putData(String dataKey, Object data) {
        Log.e(TAG, "保存data=" + dataKey);
        // Putting an existing key replaces the earlier reference.
        cache.put(dataKey, new WeakReference<>(data));
    }
}
