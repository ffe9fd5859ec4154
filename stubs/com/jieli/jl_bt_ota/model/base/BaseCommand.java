// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// A command to the device: its op code and the lock (sequence) it is sent under.
package com.jieli.jl_bt_ota.model.base;

public class BaseCommand {

    protected int cmd;
    protected int lock = -1;

    public int getCmd() {
        return cmd;
    }

    public int getLock() {
        return lock;
    }
}
