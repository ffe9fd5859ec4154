package com.aliyun.alink.linksdk.tools.tracker;

import java.util.Map;

/**
 * Sends SDK tracking events to an analytics service.
 */
public interface ISDKTracker {

    /** True when the analytics service this tracker writes to is present. */
    boolean isSupport();

    void sendEvent(String event, Map<String, String> extras);
}
