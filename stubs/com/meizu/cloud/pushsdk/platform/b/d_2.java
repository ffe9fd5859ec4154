// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class d_2 extends PushRequest {

    private int type;
    private String name;
    private String extra;

    public d_2(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }

    public void v(int type) {
        this.type = type;
    }

    public void z(String name) {
        this.name = name;
    }

    public void x(String extra) {
        this.extra = extra;
    }
}
