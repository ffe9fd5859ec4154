package com.aliyun.alink.sdk.net.anet.api;

/**
 * A response received through an {@link INet}; data holds the body.
 */
public class AResponse {

    public Object data;
}
