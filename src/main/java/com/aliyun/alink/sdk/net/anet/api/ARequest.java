package com.aliyun.alink.sdk.net.anet.api;

import android.content.Context;

/**
 * A request sent through an {@link INet}. needToken asks for the IoT token to be attached,
 * needLogin lets the token be fetched by logging in first.
 */
public class ARequest {

    public Context context;

    public boolean needLogin = false;

    public boolean needToken = false;

    /** A cancelled request is dropped instead of being sent or resent. */
    public boolean isCanceled = false;
}
