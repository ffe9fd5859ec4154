// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF under minified names
// (com.wsf.squareup.okhttp; not served by any registry). It delegates to the served okhttp3.
// n = MediaType; c(String) parses one (null when it cannot be parsed).
package com.wsf.squareup.okhttp;

import okhttp3.MediaType;

public final class n {

    final MediaType mediaType;

    private n(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static n c(String value) {
        MediaType m = value == null ? null : MediaType.parse(value);
        return m == null ? null : new n(m);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
