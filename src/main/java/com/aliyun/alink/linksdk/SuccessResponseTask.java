package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

/**
 * Hands the response of an MTOP call that reached the server to the adapter's callback.
 */
public class SuccessResponseTask implements Runnable {

    final MtopRequestSender.MtopCallbackAdapter adapter;
    final TransitoryResponse response;

    public SuccessResponseTask(MtopRequestSender.MtopCallbackAdapter adapter, TransitoryResponse response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public void run() {
        if (adapter.listener != null) {
            adapter.listener.onResponse(response);
        }
    }
}
