package com.aliyun.alink.business.devicecenter.base;

/**
 * Error of a device-centre operation: a kind (code), the server's or device's own id, a message
 * and extra detail (usually the raw reply).
 */
public class DCErrorCode {

    public static final String CODE_AUTH_ERROR = "AUTH_ERROR";

    public static final String CODE_SERVER_FAIL = "SERVER_FAIL";

    public String code;

    public int id;

    public String msg;

    public String extra;

    private DCErrorCode(String code) {
        this.code = code;
    }

    /** The device auth failed on the device side or timed out. */
    public static DCErrorCode AUTH_ERROR() {
        return new DCErrorCode(CODE_AUTH_ERROR);
    }

    /** The server refused or failed the request. */
    public static DCErrorCode SERVER_FAIL() {
        return new DCErrorCode(CODE_SERVER_FAIL);
    }

    public DCErrorCode setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    @Override
    public String toString() {
        return "DCErrorCode{code=" + code + ", id=" + id + ", msg=" + msg + ", extra=" + extra + "}";
    }
}
