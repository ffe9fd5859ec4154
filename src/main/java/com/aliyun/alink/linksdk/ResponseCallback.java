package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

/**
 * Gets the response of a request sent by a {@link RequestSender}; its error says how it went.
 */
public interface ResponseCallback {

    void onResponse(TransitoryResponse response);
}
