/*
 * Summary of one distance segment: title, average velocity, pace and heart rate, plus an isFast
 * flag.
 */
package com.telvaro.paobu.bean;

public class MarathonDistanceBean {

    public String title;
    public float avgVelocity;//	平均速度
    public int avgPace;//	平均配速
    public int avgHeartRate;//	平均心率
    public boolean isFast;//是否最快

    public MarathonDistanceBean() {
    }

    /**
     * Used for logging; it prints all five fields.
     */
    @Override
    public String toString() {
        return "MarathonDistanceBean{" +
                "title='" + title + '\'' +
                ", avgVelocity=" + avgVelocity +
                ", avgPace=" + avgPace +
                ", avgHeartRate=" + avgHeartRate +
                ", isFast=" + isFast +
                '}';
    }

    /**
     * Leaves isFast at false, so the fastest segment has to be flagged separately after
     * construction.
     */
    public MarathonDistanceBean(String title, float avgVelocity, int avgPace, int avgHeartRate) {
        this.title = title;
        this.avgVelocity = avgVelocity;
        this.avgPace = avgPace;
        this.avgHeartRate = avgHeartRate;
    }
}
