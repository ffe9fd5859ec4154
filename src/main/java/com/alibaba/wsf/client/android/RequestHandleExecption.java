package com.alibaba.wsf.client.android;

/**
 * Thrown when a request cannot be encoded, sent or decoded.
 */
public class RequestHandleExecption extends RuntimeException {

    public RequestHandleExecption(String message) {
        super(message);
    }

    public RequestHandleExecption(Throwable cause) {
        super(cause);
    }
}
