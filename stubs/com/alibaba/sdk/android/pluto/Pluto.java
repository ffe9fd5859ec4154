// Stand-in for Alibaba's Pluto bean registry (com.alibaba.sdk.android.pluto; not served by any
// registry): a map from type to the bean registered for it.
package com.alibaba.sdk.android.pluto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Pluto {

    public static final Pluto DEFAULT_INSTANCE = new Pluto();

    private final Map<Class<?>, Object> beans = new ConcurrentHashMap<>();

    public <T> void registerBean(Class<T> type, T bean) {
        beans.put(type, bean);
    }

    public <T> T getBean(Class<T> type) {
        return type.cast(beans.get(type));
    }
}
