// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// c_2: a raw packet as it comes from the device (OtaConverter's input).
package com.jieli.jl_bt_ota.model.base;

public class c_2 extends BaseResponse {

    public c_2(int type, int cmd, int lock) {
        super(type, cmd, lock);
    }
}
