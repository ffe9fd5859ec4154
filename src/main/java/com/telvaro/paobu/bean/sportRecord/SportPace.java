/*
 * Holds one pace entry: a float kilometer plus an integer speed and longTime, all set by the
 * constructor but left public and writable afterwards.
 */
package com.telvaro.paobu.bean.sportRecord;

public class SportPace {

    public float kilometer;
    public int speed;
    public int longTime;

    public SportPace(float aKilometer, int aSpeed, int aLongTime) {
        this.kilometer = aKilometer;
        this.speed = aSpeed;
        this.longTime = aLongTime;
    }

    @Override
    public String toString() {
        return "SportPace{" +
                "kilometer=" + kilometer +
                ", speed=" + speed +
                ", longTime=" + longTime +
                '}';
    }
}
