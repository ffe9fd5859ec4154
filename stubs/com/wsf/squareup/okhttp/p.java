// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF under minified names
// (com.wsf.squareup.okhttp; not served by any registry). It delegates to the served okhttp3.
// p = Request; p.b = its builder: s(url), f(header name, value), m(method, body), o(body) = POST,
// g() builds.
package com.wsf.squareup.okhttp;

import okhttp3.Request;

public final class p {

    final Request request;

    private p(Request request) {
        this.request = request;
    }

    public static final class b {
        private final Request.Builder builder = new Request.Builder();

        public b s(String url) {
            builder.url(url);
            return this;
        }

        public b f(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public b m(String method, q body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public b o(q body) {
            return m("POST", body);
        }

        public p g() {
            return new p(builder.build());
        }
    }
}
