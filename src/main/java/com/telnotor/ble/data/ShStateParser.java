package com.telnotor.ble.data;

import com.telnotor.ble.constant.ShDeviceStatus;

/**
 * Status frame (command 0x51): byte 2 is the run state; a countdown frame carries the seconds
 * left in byte 3.
 */
public class ShStateParser {
    public static final int CODE_STANDBY = 0x00;
    public static final int CODE_STOP = 0x01;
    public static final int CODE_COUNTDOWN = 0x02;
    public static final int CODE_RUNNING = 0x03;
    public static final int CODE_WILL_STOP = 0x04;
    public static final int CODE_ERROR = 0x05;
    public static final int CODE_DISABLED = 0x06;
    public static final int CODE_PAUSE = 0x0A;
    public static final int CODE_WILL_PAUSE = 0x0B;

    public int code = -1;
    public ShDeviceStatus status;
    /** Seconds left while counting down, else 0. */
    public int countdown;
    /** Error number of an error frame, else 0. */
    public int errorCode;

    public ShStateParser() {
    }

    public static ShDeviceStatus statusOf(int code) {
        switch (code) {
            case CODE_STANDBY:
                return ShDeviceStatus.STANDBY;
            case CODE_STOP:
                return ShDeviceStatus.STOP;
            case CODE_COUNTDOWN:
                return ShDeviceStatus.COUNTDOWN;
            case CODE_RUNNING:
                return ShDeviceStatus.RUNNING;
            case CODE_WILL_STOP:
                return ShDeviceStatus.WILL_STOP;
            case CODE_PAUSE:
                return ShDeviceStatus.PAUSE;
            case CODE_WILL_PAUSE:
                return ShDeviceStatus.WILL_PAUSE;
            case CODE_ERROR:
            case CODE_DISABLED:
            default:
                return ShDeviceStatus.ERROR;
        }
    }

    /** Frames shorter than a status frame (02 51 code xor 03) leave the fields as they were. */
    public void parse(ShPacket pkt) {
        if (pkt == null || pkt.data == null || pkt.data.length < 5) {
            return;
        }
        code = pkt.subCmd & 0xFF;
        status = statusOf(code);
        countdown = 0;
        errorCode = 0;
        if (pkt.payload.length > 0) {
            if (code == CODE_COUNTDOWN) {
                countdown = pkt.payload[0] & 0xFF;
            } else if (code == CODE_ERROR) {
                errorCode = pkt.payload[0] & 0xFF;
            }
        }
    }
}
