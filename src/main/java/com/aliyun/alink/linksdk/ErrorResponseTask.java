package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

/**
 * Reports a request the sender refused (bad parameters) to its callback.
 */
public class ErrorResponseTask implements Runnable {

    final MtopRequestSender sender;
    final ResponseCallback callback;
    final TransitoryResponse response;

    public ErrorResponseTask(MtopRequestSender sender, ResponseCallback callback, TransitoryResponse response) {
        this.sender = sender;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onResponse(response);
    }
}
