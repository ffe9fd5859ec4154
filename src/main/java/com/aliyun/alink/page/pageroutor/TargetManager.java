/*
 * Holds process-wide static registries shared by the routers. targetMap and innerTargetMap are
 * ConcurrentHashMaps; NativeRouter scans the inner map by URL pattern. prefixMap, which maps a
 * prefix name to a regex, is a plain HashMap. Because ConcurrentHashMap rejects null keys and
 * values, the bind methods throw on null input for the first two maps.
 */
package com.aliyun.alink.page.pageroutor;

import com.aliyun.alink.page.pageroutor.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TargetManager {
    private static Map<String, RouterBean> targetMap = new ConcurrentHashMap<>();
    private static Map<String, RouterBean> innerTargetMap = new ConcurrentHashMap<>();
    private static Map<String, String> prefixMap = new HashMap<>();

    public static void bindInnerTarget(String url, RouterBean router) {
        innerTargetMap.put(url, router);
    }

    public static void bindPrefix(String prefix, String regex) {
        prefixMap.put(prefix, regex);
    }

    /**
     * Wraps the class name in a RouterBean with empty type and prefix and a pt of -1.
     */
    public static void bindTarget(String key, String clzName) {
        targetMap.put(key, new RouterBean(clzName, "", "", -1));
    }

    public static void bindTarget(String key, RouterBean router) {
        targetMap.put(key, router);
    }

    public static RouterBean getInnerTarget(String key) {
        return innerTargetMap != null && !innerTargetMap.isEmpty() ? innerTargetMap.get(key) : null;
    }

    /**
     * Returns the live map, so entries bound later show up to the caller.
     */
    public static Map<String, RouterBean> getInnerTargetMap() {
        return innerTargetMap;
    }

    public static String getPrefix(String name) {
        return prefixMap != null && !prefixMap.isEmpty() ? prefixMap.get(name) : null;
    }

    public static RouterBean getTarget(String key) {
        return targetMap != null && !targetMap.isEmpty() ? targetMap.get(key) : null;
    }

    public static Map<String, RouterBean> getTargetMap() {
        return targetMap;
    }

    public static boolean isTargetEmpty() {
        return targetMap == null || targetMap.isEmpty();
    }
}
