package com.aliyun.alink.sdk.net.anet.api.persistentnet;

import com.aliyun.alink.sdk.net.anet.api.ARequest;

/**
 * A request sent over the persistent connection: payloadObj is the body (JSON text or an object
 * the sender marshals), context is handed back with the result, force resends a request still
 * pending.
 */
public class PersistentRequest extends ARequest {

    public Object payloadObj;

    public Object context;

    public boolean force = false;
}
