package com.aliyun.alink.business.alink;

/**
 * Sees every Alink request before it is sent and may change it.
 */
public interface IRequestWatcher {

    void onRequest(ALinkRequest request);
}
