/*
 * Holds routing settings in one public static instance that ARouter and BaseRouter both read. It
 * keeps the log switch, sub-routers keyed by resource id, and the app key, environment and RN
 * version written by ARouter.init.
 */
package com.aliyun.alink.page.pageroutor;

import java.util.HashMap;
import java.util.Map;

public class ArouterConfig {
    public static ArouterConfig config = new ArouterConfig();
    private boolean logEnabled = false;
    private Map<String, ISubRouter> subRouters = new HashMap<String, ISubRouter>();
    public String boneAppKey;
    public String boneEnv;
    public String rnVersion;

    public ArouterConfig() {
        super();
    }

    public Map<String, ISubRouter> getSubRouter() {
        return this.subRouters;
    }

    public boolean isLog() {
        return logEnabled;
    }

    public void openLog() {
        this.logEnabled = true;
    }

    public void registerSubRouter(String resourceId, ISubRouter iSubRouter) {
        this.subRouters.put(resourceId, iSubRouter);
    }

    public void unRegisterSubRouter(String resourceId) {
        this.subRouters.remove(resourceId);
    }

    public ISubRouter getSubRouter(String resourceId) {
        // An empty map yields null, the same as an unknown id.
        if (subRouters == null || subRouters.isEmpty()) {
            return null;
        }

        return subRouters.get(resourceId);
    }

}
