package com.telvaro.paobu.manager;

/**
 * Readings of a connected heart rate band: its heart rate and its battery power.
 */
public interface BandCallback {

    void heartRateNotify(int heartRate);

    void readPower(int power);
}
