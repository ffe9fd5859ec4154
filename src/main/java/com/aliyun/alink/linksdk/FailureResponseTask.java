package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

/**
 * Hands the response of a failed MTOP call to the adapter's callback.
 */
public class FailureResponseTask implements Runnable {

    final MtopRequestSender.MtopCallbackAdapter adapter;
    final TransitoryResponse response;

    public FailureResponseTask(MtopRequestSender.MtopCallbackAdapter adapter, TransitoryResponse response) {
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
