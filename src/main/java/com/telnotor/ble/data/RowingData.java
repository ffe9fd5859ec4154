package com.telnotor.ble.data;

/**
 * Live values of a rowing machine.
 */
public class RowingData {
    public int time;
    public int distance;
    public int calorie;
    public int speed;
    public int level;
    public int strokeCount;
    public int rpm;
    public int power;
    public int resistance;
}
