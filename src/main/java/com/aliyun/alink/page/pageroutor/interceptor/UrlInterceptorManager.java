package com.aliyun.alink.page.pageroutor.interceptor;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The URL interceptors, by name. A URL goes through them in the order they were registered; the
 * first that answers decides.
 */
public class UrlInterceptorManager {

    private static final UrlInterceptorManager instance = new UrlInterceptorManager();

    private final Map<String, IUrlInterceptor> handlers = new LinkedHashMap<String, IUrlInterceptor>();

    private UrlInterceptorManager() {
    }

    public static UrlInterceptorManager getInstance() {
        return instance;
    }

    /** Registering under a name already used replaces that interceptor. */
    public synchronized void registerHandler(String name, IUrlInterceptor interceptor) {
        if (name == null || interceptor == null) {
            return;
        }
        handlers.put(name, interceptor);
    }

    /** The first non-null answer, or null when no interceptor rewrites the URL. */
    public UrlInterceptorResult handlerUrl(String url, Bundle bundle) {
        IUrlInterceptor[] list;
        synchronized (this) {
            list = handlers.values().toArray(new IUrlInterceptor[0]);
        }
        for (IUrlInterceptor interceptor : list) {
            UrlInterceptorResult result = interceptor.interceptUrl(url, bundle);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
