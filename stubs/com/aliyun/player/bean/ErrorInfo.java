// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
package com.aliyun.player.bean;

public class ErrorInfo {

    private final ErrorCode code;
    private final String msg;

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
