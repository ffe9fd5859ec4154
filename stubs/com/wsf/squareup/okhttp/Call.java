// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF (com.wsf.squareup.okhttp; not served by
// any registry). It delegates to the served okhttp3.
// One request, run by execute().
package com.wsf.squareup.okhttp;

import java.io.IOException;

public final class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    public Response execute() throws IOException {
        return new Response(call.execute());
    }
}
