/*
 * Chooses a tracker once and caches it in a static field, trying UTSdkTracker, then AntSdkTracker,
 * then EmptySdkTracker, and keeping the first whose isSupport returns true.
 */
package com.aliyun.alink.business.devicecenter.base;

import com.aliyun.alink.linksdk.tools.tracker.AntSdkTracker;
import com.aliyun.alink.linksdk.tools.tracker.EmptySdkTracker;
import com.aliyun.alink.linksdk.tools.tracker.ISDKTracker;
import com.aliyun.alink.linksdk.tools.tracker.UTSdkTracker;

public class DCTraceHelper {

    public static enum AliType{
        alinkBroadcast, alinkP2P, alinkSoftAP, alinkRouter
    }

    private static ISDKTracker tracker;

    /**
     * If none reports support, null is returned and nothing is cached, so the next call probes all
     * three again.
     */
    public static ISDKTracker getTracker() {
        if (tracker != null) {
            return tracker;
        }


        UTSdkTracker utSdkTracker = new UTSdkTracker();
        if (utSdkTracker.isSupport()) {
            tracker = utSdkTracker;
            return tracker;
        }

        AntSdkTracker antSdkTracker = new AntSdkTracker();
        if (antSdkTracker.isSupport()) {
            tracker = antSdkTracker;
            return tracker;
        }

        EmptySdkTracker emptySdkTracker = new EmptySdkTracker();
        if (emptySdkTracker.isSupport()) {
            tracker = emptySdkTracker;
            return tracker;
        }

        return tracker;
    }
}
