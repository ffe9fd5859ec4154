package com.aliyun.alink.sdk.net.anet.api;

import com.aliyun.alink.linksdk.Status;

/**
 * One request in flight: the request, its listener, the response once received, and its status.
 */
public class AConnect {

    public ARequest request;

    public IOnCallListener listener;

    public AResponse response;

    public Status status = Status.waitingToSend;

    public AConnect(ARequest request, IOnCallListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public ARequest getRequest() {
        return request;
    }

    public IOnCallListener getListener() {
        return listener;
    }

    public AResponse getResponse() {
        return response;
    }

    public Status getStatus() {
        return status;
    }
}
