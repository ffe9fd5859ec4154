// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF under minified names
// (com.wsf.squareup.okhttp; not served by any registry). It delegates to the served okhttp3.
// r = Response: o() status code, v() 2xx, q(name) header, k() body (whose e() reads the bytes, close() releases it).
package com.wsf.squareup.okhttp;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class r {

    private final Response response;

    r(Response response) {
        this.response = response;
    }

    public int o() {
        return response.code();
    }

    public boolean v() {
        return response.isSuccessful();
    }

    public String q(String name) {
        return response.header(name);
    }

    public Body k() {
        return new Body(response.body());
    }

    /** The response body. */
    public static final class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public byte[] e() throws IOException {
            return body == null ? new byte[0] : body.bytes();
        }

        public void close() {
            if (body != null) {
                body.close();
            }
        }
    }
}
