package com.telvaro.paobu.event;

/**
 * 这里用于蓝牙状态改变，蓝牙没打开，或者正在打开
 */
public class BleStatusChangeEvent {

    /**
     * A public flag set by the constructor and open to change.
     */
    public boolean isBleOn;

    public BleStatusChangeEvent(boolean isBleOn) {
        this.isBleOn = isBleOn;
    }
}
