// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
// a_2: a one-off platform request (unsubscribe, unbind). t() answers whether it was taken: the
// app id is set (l) and, for type 2, the union id (w); nothing is sent.
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class a_2 {

    private final Context context;
    private final ScheduledExecutorService executor;
    private final boolean debug;
    private int type;
    private String appId;
    private String unionId;
    private int[] targetIds;

    public a_2(Context context, ScheduledExecutorService executor, boolean debug) {
        this.context = context;
        this.executor = executor;
        this.debug = debug;
    }

    public void v(int type) {
        this.type = type;
    }

    public void l(String appId) {
        this.appId = appId;
    }

    public void w(String unionId) {
        this.unionId = unionId;
    }

    public void x(int... targetIds) {
        this.targetIds = targetIds;
    }

    public boolean t() {
        return appId != null && (type != 2 || unionId != null);
    }
}
