// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// A packet from the device: its type, op code and lock.
package com.jieli.jl_bt_ota.model.base;

public class BaseResponse {

    protected int type;
    protected int cmd;
    protected int lock = -1;

    public BaseResponse(int type, int cmd, int lock) {
        this.type = type;
        this.cmd = cmd;
        this.lock = lock;
    }

    public int getType() {
        return type;
    }

    public int getCmd() {
        return cmd;
    }

    public int getLock() {
        return lock;
    }
}
