// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF (com.wsf.squareup.okhttp; not served by
// any registry). It delegates to the served okhttp3.
// code() status code, isSuccessful() 2xx, header(name), body() (whose bytes() reads the bytes,
// close() releases it).
package com.wsf.squareup.okhttp;

public final class Response {

    private final okhttp3.Response response;

    Response(okhttp3.Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String header(String name) {
        return response.header(name);
    }

    public ResponseBody body() {
        return new ResponseBody(response.body());
    }
}
