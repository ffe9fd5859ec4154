/*
 * A sender that discards every request, so no callback is ever invoked.
 */
package com.aliyun.alink.linksdk;

public class NoopRequestSender implements RequestSender {
    @Override
    public void send(SendChannel channel, RequestParams2 params, ResponseCallback callback) {
        // 这里不做任何处理
    }

}
