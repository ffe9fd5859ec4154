package com.aliyun.alink.linksdk.tools.tracker;

import com.aliyun.alink.linksdk.tools.ALog;

import java.util.Map;

/**
 * The last resort: always supported, only logs the events.
 */
public class EmptySdkTracker implements ISDKTracker {

    private static final String TAG = "EmptySdkTracker";

    @Override
    public boolean isSupport() {
        return true;
    }

    @Override
    public void sendEvent(String event, Map<String, String> extras) {
        ALog.d(TAG, "sendEvent(): " + event + " " + extras);
    }
}
