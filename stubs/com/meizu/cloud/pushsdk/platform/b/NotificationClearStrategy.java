// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
// NotificationClearStrategy: a one-off platform request that clears notifications. process() answers
// whether it was taken: the package name is set and, for clear type 2, the notify key; nothing is sent.
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class NotificationClearStrategy {

    private final Context context;
    private final ScheduledExecutorService executor;
    private final boolean debug;
    private int clearType;
    private String strategyPackageName;
    private String notifyKey;
    private int[] notifyIds;

    public NotificationClearStrategy(Context context, ScheduledExecutorService executor, boolean debug) {
        this.context = context;
        this.executor = executor;
        this.debug = debug;
    }

    public void setClearType(int clearType) {
        this.clearType = clearType;
    }

    public void setStrategyPackageNanme(String strategyPackageName) {
        this.strategyPackageName = strategyPackageName;
    }

    public void setNotifyKey(String notifyKey) {
        this.notifyKey = notifyKey;
    }

    public void setNotifyId(int... notifyIds) {
        this.notifyIds = notifyIds;
    }

    public boolean process() {
        return strategyPackageName != null && (clearType != 2 || notifyKey != null);
    }
}
