/*
 * Thin static front over one UTSdkTracker that builds the extras map for tracking events.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.linksdk.tools.tracker.ISDKTracker;
import com.aliyun.alink.linksdk.tools.tracker.UTSdkTracker;

import java.util.HashMap;
import java.util.Map;

public class TrackerUtils {
    static ISDKTracker tracker = new UTSdkTracker();

    public static void trackEvent(String event, Map<String, String> extras) {
        tracker.sendEvent(event, extras);
    }

    public static void trackSuccess(String event) {
        Map<String, String> trackinfo = new HashMap<String, String>();
        trackinfo.put("result", String.valueOf(true));
        tracker.sendEvent(event, trackinfo);
    }

    /**
     * Code and reason go in as strings: trackFailure("x", -1, "adaptor is null") sends result
     * "false", code "-1" and that reason.
     */
    public static void trackFailure(String event, int code, String reason) {
        Map<String, String> trackinfo = new HashMap<String, String>();
        trackinfo.put("result", String.valueOf(false));
        trackinfo.put("code", String.valueOf(code));
        trackinfo.put("reason", reason);
        tracker.sendEvent(event, trackinfo);
    }
}
