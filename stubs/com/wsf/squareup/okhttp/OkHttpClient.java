// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF (com.wsf.squareup.okhttp; not served by
// any registry). It delegates to the served okhttp3.
// newCall(request) makes a Call whose execute() runs it.
package com.wsf.squareup.okhttp;

public final class OkHttpClient {

    private final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }
}
