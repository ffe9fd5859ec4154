package com.telvaro.paobu.manager;

/**
 * Told when the phone's Bluetooth is switched on or off (BleManager.addBleStatusCallback).
 */
public interface BleConnectCallback2 {

    void onBleOn();

    void onBleOff();
}
