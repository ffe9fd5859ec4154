// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class UnRegisterStatusStrategy extends Strategy {

    public UnRegisterStatusStrategy(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }
}
