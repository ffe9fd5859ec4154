package com.aliyun.alink.linksdk;

/**
 * Sends a transitory request and reports its outcome to the callback.
 */
public interface RequestSender {

    void send(SendChannel channel, RequestParams2 params, ResponseCallback callback);
}
