package com.alibaba.wsf.client.android.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache: a missing key is loaded through the loader, and the entries used
 * least recently are dropped while the total weight is above the weigher's maximum.
 */
public class Cache<K, V> {

    private final ICacheLoader loader;

    private final DefaultObjectWeigher weigher;

    private final LinkedHashMap<K, V> entries = new LinkedHashMap<K, V>(16, 0.75f, true);

    private int totalWeight = 0;

    public Cache(ICacheLoader loader, DefaultObjectWeigher weigher) {
        this.loader = loader;
        this.weigher = weigher;
    }

    public V get(K key) {
        synchronized (this) {
            V value = entries.get(key);
            if (value != null) {
                return value;
            }
        }
        // Loaded outside the lock, so a slow load does not block hits on other keys.
        V loaded = loader.<K, V>get(key);
        if (loaded == null) {
            return null;
        }
        synchronized (this) {
            V old = entries.put(key, loaded);
            if (old != null) {
                totalWeight -= weigher.weigh(old);
            }
            totalWeight += weigher.weigh(loaded);
            Iterator<Map.Entry<K, V>> it = entries.entrySet().iterator();
            while (totalWeight > weigher.getMaxWeight() && it.hasNext()) {
                Map.Entry<K, V> eldest = it.next();
                totalWeight -= weigher.weigh(eldest.getValue());
                it.remove();
            }
        }
        return loaded;
    }
}
