package com.telnotor.ble.data;

/**
 * Live values of an elliptical trainer.
 */
public class EllipticalData {
    public int time;
    public int distance;
    public int calorie;
    public int speed;
    public int level;
    public int rpm;
    public int power;
    public int resistance;
}
