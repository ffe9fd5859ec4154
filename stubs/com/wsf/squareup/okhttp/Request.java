// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF (com.wsf.squareup.okhttp; not served by
// any registry). It delegates to the served okhttp3.
// Request.Builder: url(url), header(name, value), method(method, body), post(body), build().
package com.wsf.squareup.okhttp;

public final class Request {

    final okhttp3.Request request;

    private Request(okhttp3.Request request) {
        this.request = request;
    }

    public static final class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public Builder method(String method, RequestBody body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public Builder post(RequestBody body) {
            return method("POST", body);
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
