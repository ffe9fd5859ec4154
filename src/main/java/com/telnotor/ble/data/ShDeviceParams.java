package com.telnotor.ble.data;

/**
 * Live values of a device as its data frames report them.
 */
public class ShDeviceParams {
    public int mode;
    public int time;
    public int speed;
    public int distance;
    public int calories;
    public int heartRate;
    public int incline;
    public int steps;
}
