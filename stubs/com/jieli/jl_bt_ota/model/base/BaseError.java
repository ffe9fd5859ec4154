// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// BaseError: an error the OTA manager reports (code and text).
package com.jieli.jl_bt_ota.model.base;

public class BaseError {

    private final int code;
    private final String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
