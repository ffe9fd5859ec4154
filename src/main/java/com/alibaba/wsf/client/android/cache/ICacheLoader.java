package com.alibaba.wsf.client.android.cache;

/**
 * Loads the value of a key that is not in the {@link Cache}.
 */
public interface ICacheLoader {

    <K, V> V get(K key);
}
