// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF under minified names
// (com.wsf.squareup.okhttp; not served by any registry). It delegates to the served okhttp3.
// q = RequestBody; e(type, bytes) makes one.
package com.wsf.squareup.okhttp;

import okhttp3.RequestBody;

public final class q {

    final RequestBody body;

    private q(RequestBody body) {
        this.body = body;
    }

    public static q e(n type, byte[] content) {
        return new q(RequestBody.create(type == null ? null : type.mediaType, content));
    }
}
