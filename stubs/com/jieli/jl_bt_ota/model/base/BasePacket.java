// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// BasePacket: a raw packet as it comes from the device (OtaConverter's input).
package com.jieli.jl_bt_ota.model.base;

public class BasePacket extends BaseResponse {

    public BasePacket(int type, int cmd, int lock) {
        super(type, cmd, lock);
    }
}
