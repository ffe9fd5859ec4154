package com.alibaba.wsf.client.android.exception;

/**
 * Thrown when the server rejects the stored session during activation.
 */
public class SessionInvalidException extends RuntimeException {

    public SessionInvalidException(String message) {
        super(message);
    }
}
