package com.alibaba.wsf.common;

/**
 * Result codes carried in the one-byte resultCode of the response payloads.
 */
public enum ResultCode {
    right(0),
    error(1),
    loginError(2),
    sessionInvalid(3);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The result code with the given number, or null for an unknown one. */
    public static ResultCode getResultCode(int code) {
        for (ResultCode resultCode : values()) {
            if (resultCode.code == code) {
                return resultCode;
            }
        }
        return null;
    }
}
