package com.telnotor.ble.data;

/**
 * One segment of a treadmill program: speed, slope and how many seconds it lasts.
 */
public class BleStep {
    public int speed;
    public int slope;
    public int seconds;

    public BleStep(int speed, int slope, int seconds) {
        this.speed = speed;
        this.slope = slope;
        this.seconds = seconds;
    }

    @Override
    public String toString() {
        return "BleStep{speed=" + speed + ", slope=" + slope + ", seconds=" + seconds + '}';
    }
}
