// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
package com.meizu.cloud.pushsdk.platform.b;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class SubScribeTagStrategy extends Strategy {

    private int subTagType;
    private String pushId;
    private String subTags;

    public SubScribeTagStrategy(Context context, Object fileUploader, ScheduledExecutorService executor, boolean debug) {
        super(context, fileUploader, executor, debug);
    }

    public void setSubTagType(int subTagType) {
        this.subTagType = subTagType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSubTags(String subTags) {
        this.subTags = subTags;
    }
}
