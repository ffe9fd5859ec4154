// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
// The common part of the platform requests: the app id, app key and package name, the remote-invoke
// switch and process(), which hands the request on. No Meizu push server is behind this stand-in:
// process() only answers whether the request was taken (remote invoking is on and the app id, app
// key and package name are set); nothing is sent.
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public abstract class Strategy {

    protected final Context context;
    protected final Object fileUploader;
    protected final ScheduledExecutorService executor;
    protected final boolean debug;
    protected boolean enabled = true;
    protected String appId;
    protected String appKey;
    protected String strategyPackageName;

    protected Strategy(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        this.context = context;
        this.fileUploader = fileUploader;
        this.executor = executor;
        this.debug = debug;
    }

    public void setSupportRemoteInvoke(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setStrategyPackageNanme(String strategyPackageName) {
        this.strategyPackageName = strategyPackageName;
    }

    public boolean process() {
        return enabled && appId != null && appKey != null && strategyPackageName != null;
    }
}
