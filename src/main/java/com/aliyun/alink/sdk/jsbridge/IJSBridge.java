package com.aliyun.alink.sdk.jsbridge;

import org.json.JSONObject;

/**
 * The page's JS side as plugins see it: emit raises an event there.
 */
public interface IJSBridge {

    void emit(String eventName, JSONObject params);
}
