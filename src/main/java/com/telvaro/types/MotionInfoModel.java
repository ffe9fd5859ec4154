package com.telvaro.types;

/**
 * One sport session in the history chart: when it started (epoch time, seconds or milliseconds
 * as the server sent it), its distance in kilometres and its calories.
 */
public class MotionInfoModel {
    private long startDate;
    private float kilometer;
    private float calorie;

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public float getKilometer() {
        return kilometer;
    }

    public float getCalorie() {
        return calorie;
    }
}
