package com.aliyun.alink.sdk.net.anet.persistentnet;

/**
 * The persistent connection could not reach the server.
 */
public class BadNetworkException extends Exception {

    public BadNetworkException(String message) {
        super(message);
    }
}
