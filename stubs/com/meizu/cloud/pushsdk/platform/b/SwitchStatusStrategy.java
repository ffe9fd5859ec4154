// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class SwitchStatusStrategy extends Strategy {

    private int switchType;
    private String pushId;
    private boolean switcher;

    public SwitchStatusStrategy(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSwitcher(boolean switcher) {
        this.switcher = switcher;
    }
}
