package com.telnotor.ble.data;

/**
 * Treadmill values as the treadmill screen reads them: seconds, metres, calories and speed in
 * tenths, steps, slope and belt revolutions.
 */
public class ShTreadmillData {
    public int time;
    public int distance;
    public int calorie;
    public int steps;
    public int speed;
    public int slope;
    public int revolutions;
}
