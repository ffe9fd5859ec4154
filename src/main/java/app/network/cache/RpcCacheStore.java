/*
 * Store of RpcCache entries keyed by string, with lookups by key plus class name or method, a
 * method-only check, insert and remove.
 */
package app.network.cache;

import anetwork.network.cache.RpcCache;

/**
 * Cache store
 */
public interface RpcCacheStore {

    public RpcCache get(String key, String className);

    public boolean contains(String key, String method);

    public boolean has(String method);

    public boolean put(String key, String method, RpcCache value);

    public boolean remove(String key);

}
