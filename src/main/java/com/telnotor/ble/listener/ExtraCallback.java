package com.telnotor.ble.listener;

/**
 * Extra listener a device holds for its owner (ShDevice.setExtraCallback): a heart-rate band's
 * readings.
 */
public interface ExtraCallback {

    void heartRateNotify(int heartRate);

    void readPower(int power);
}
