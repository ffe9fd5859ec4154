// Stand-in for the OkHttp 2 copy embedded in Alibaba WSF (com.wsf.squareup.okhttp; not served by
// any registry). It delegates to the served okhttp3.
// parse(String) makes a MediaType (null when it cannot be parsed).
package com.wsf.squareup.okhttp;

public final class MediaType {

    final okhttp3.MediaType mediaType;

    private MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static MediaType parse(String value) {
        okhttp3.MediaType m = value == null ? null : okhttp3.MediaType.parse(value);
        return m == null ? null : new MediaType(m);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
