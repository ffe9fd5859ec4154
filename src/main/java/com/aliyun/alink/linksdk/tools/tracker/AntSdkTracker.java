package com.aliyun.alink.linksdk.tools.tracker;

import com.aliyun.alink.linksdk.tools.ALog;

import java.util.Map;

/**
 * Tracker for the Ant analytics service. That service is not part of this app, so isSupport is
 * false unless its class is present; events are then written to the log.
 */
public class AntSdkTracker implements ISDKTracker {

    private static final String TAG = "AntSdkTracker";

    @Override
    public boolean isSupport() {
        try {
            Class.forName("com.alipay.mobile.common.logging.api.LoggerFactory");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void sendEvent(String event, Map<String, String> extras) {
        ALog.d(TAG, "sendEvent(): " + event + " " + extras);
    }
}
