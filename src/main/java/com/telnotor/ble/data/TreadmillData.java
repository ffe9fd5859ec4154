package com.telnotor.ble.data;

/**
 * Live values of a treadmill, with its program mode and warm-up time.
 */
public class TreadmillData {
    public int time;
    public int distance;
    public int calorie;
    public int steps;
    public int speed;
    public int incline;
    public int level;
    public int mode;
    public int warmupSeconds;
}
