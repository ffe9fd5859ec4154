// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class f_2 extends PushRequest {

    private int type;
    private String name;
    private boolean flag;

    public f_2(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }

    public void v(int type) {
        this.type = type;
    }

    public void x(String name) {
        this.name = name;
    }

    public void z(boolean flag) {
        this.flag = flag;
    }
}
