/*
 * Keeps one process-wide registry that maps names to panel plugins, created lazily by getInstance.
 * Registration keeps the first plugin under a name and ignores later ones. Lookup returns null for
 * an empty name, and getPluginList hands out the map itself, so callers share it.
 */
package com.aliyun.alink.page.pageroutor.plugin;

import android.text.TextUtils;

import com.aliyun.alink.linksdk.tools.ALog;

import java.util.HashMap;
import java.util.Map;

public class PanelPluginManager {

    private static final String TAG = "PanelPluginManager";

    private static PanelPluginManager instance;

    private Map<String, IPanelPlugin> pluginMap = new HashMap<String, IPanelPlugin>();

    /**
     * Checks instance twice so the lock is taken only while it is still null.
     */
    public static PanelPluginManager getInstance() {
        if (null == instance) {
            synchronized (PanelPluginManager.class) {
                if (null == instance) {
                    instance = new PanelPluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取插件
     */
    public IPanelPlugin getPlugin(String name) {
        // A null or empty name, or an empty map, returns null without a lookup.
        if (!TextUtils.isEmpty(name) && null != pluginMap && !pluginMap.isEmpty()) {
            return pluginMap.get(name);
        }
        return null;
    }

    /**
     * 获取 插件列表
     */
    public Map<String, IPanelPlugin> getPluginList() {
        return pluginMap;
    }

    /**
     * 注册插件
     */
    public void registerPlugin(String name, IPanelPlugin plugin) {
        // A duplicate name is logged and dropped; call unRegisterPlugin first to replace it.
        if (pluginMap.containsKey(name)) {
            ALog.i(TAG, "name has register");
            return;
        }
        pluginMap.put(name, plugin);
    }

    public void unRegisterPlugin(String name) {
        if (null != pluginMap && !pluginMap.isEmpty()) {
            pluginMap.remove(name);
        }
    }
}
