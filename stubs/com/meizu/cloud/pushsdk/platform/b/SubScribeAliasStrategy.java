// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class SubScribeAliasStrategy extends Strategy {

    private int subAliasType;
    private String pushId;
    private String alias;

    public SubScribeAliasStrategy(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }

    public void setSubAliasType(int subAliasType) {
        this.subAliasType = subAliasType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
