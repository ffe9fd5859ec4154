// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF under minified names
// (com.wsf.squareup.okhttp; not served by any registry). It delegates to the served okhttp3.
// o = OkHttpClient; x(request) makes a call whose f() runs it.
package com.wsf.squareup.okhttp;

import java.io.IOException;

import okhttp3.OkHttpClient;

public final class o {

    private final OkHttpClient client = new OkHttpClient();

    public Call x(p request) {
        return new Call(client.newCall(request.request));
    }

    /** One request, run by f(). */
    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public r f() throws IOException {
            return new r(call.execute());
        }
    }
}
