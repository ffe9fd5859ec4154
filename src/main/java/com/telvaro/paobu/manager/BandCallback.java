package com.telvaro.paobu.manager;

/**
 * Readings of a connected heart rate band: its heart rate and its battery power.
 */
public interface BandCallback extends com.telnotor.ble.listener.ExtraCallback {

    void heartRateNotify(int heartRate);

    void readPower(int power);
}
