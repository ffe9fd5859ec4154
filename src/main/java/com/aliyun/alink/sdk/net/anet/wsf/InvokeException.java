/*
 * Throwable whose text is kept only in the public message field, so getMessage() returns null.
 */
package com.aliyun.alink.sdk.net.anet.wsf;

public class InvokeException extends Throwable {
    public String message;

    public InvokeException(String message) {
        this.message = message;
    }
}
