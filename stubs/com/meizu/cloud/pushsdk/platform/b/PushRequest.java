// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
// The common part of the platform requests: the three ids set by h/k/l, the enabled switch d()
// and t(), which hands the request on. No Meizu push server is behind this stand-in: t() only
// answers whether the request was taken (the sender is enabled and h/k/l are set); nothing is sent.
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public abstract class PushRequest {

    protected final Context context;
    protected final Object fileUploader;
    protected final ScheduledExecutorService executor;
    protected final boolean debug;
    protected boolean enabled = true;
    protected String appId;
    protected String appKey;
    protected String pushId;

    protected PushRequest(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        this.context = context;
        this.fileUploader = fileUploader;
        this.executor = executor;
        this.debug = debug;
    }

    public void d(boolean enabled) {
        this.enabled = enabled;
    }

    public void h(String appId) {
        this.appId = appId;
    }

    public void k(String appKey) {
        this.appKey = appKey;
    }

    public void l(String pushId) {
        this.pushId = pushId;
    }

    public boolean t() {
        return enabled && appId != null && appKey != null && pushId != null;
    }
}
