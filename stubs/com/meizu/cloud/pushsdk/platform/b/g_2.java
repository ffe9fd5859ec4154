// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class g_2 extends PushRequest {

    public g_2(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }
}
