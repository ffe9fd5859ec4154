/*
 * Splits a raw frame into a command byte, a sub-command byte and a payload, and formats the
 * command pair or the whole frame as hex.
 */
package com.telnotor.ble.data;

import com.telnotor.ble.fastble.utils.BleHexUtils;

public class ShPacket {
    public byte[] data;
    public int length;
    public byte cmd;
    public byte subCmd;
    public byte[] payload;

    public ShPacket() {
    }

    public String getCmdHex() {
        return BleHexUtils.formatHexString(new byte[]{cmd, subCmd});
    }

    public String getDataHex() {
        return BleHexUtils.formatHexString(data);
    }

    /**
     * The array is stored by reference, and null data throws NullPointerException. An 8-byte frame
     * gives a 3-byte payload from indices 3 to 5; frames of 5 bytes or fewer give an empty
     * payload.
     */
    public ShPacket(byte[] data) {
        this.data = data;
        this.length = data.length;
        this.cmd = data.length > 1 ? data[1] : 0;
        this.subCmd = data.length > 2 ? data[2] : 0;
        // 跳过前 3 个字节，并去掉末尾 2 个字节
        if (length > 5) {
            payload = new byte[data.length - 5];
            System.arraycopy(data, 3, payload, 0, payload.length);
        } else {
            payload = new byte[0];
        }
    }
}
