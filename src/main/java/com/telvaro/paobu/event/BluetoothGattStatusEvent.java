package com.telvaro.paobu.event;

/**
 * 这是安桌蓝牙连接回调的几个状态码(主要是错误的状态码)
 */

public class BluetoothGattStatusEvent {

    /**
     * A status code kept exactly as passed to the constructor.
     */
    public int status;

    public BluetoothGattStatusEvent(int status) {
        this.status = status;
    }
}
