// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF (com.wsf.squareup.okhttp; not served by
// any registry). It delegates to the served okhttp3.
// The response body: bytes() reads it, close() releases it.
package com.wsf.squareup.okhttp;

import java.io.IOException;

public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public byte[] bytes() throws IOException {
        return body == null ? new byte[0] : body.bytes();
    }

    public void close() {
        if (body != null) {
            body.close();
        }
    }
}
