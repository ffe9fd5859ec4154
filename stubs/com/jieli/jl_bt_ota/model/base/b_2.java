// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// b_2: an error the OTA manager reports (code and text).
package com.jieli.jl_bt_ota.model.base;

public class b_2 {

    private final int code;
    private final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
