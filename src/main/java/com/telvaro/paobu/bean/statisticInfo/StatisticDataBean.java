/*
 * Holds aggregate sport statistics for display: most totals and averages are kept as ready-made
 * strings, while calorie is a double and totalLongTime a long, so only those two can be used in
 * arithmetic without parsing first.
 */
package com.telvaro.paobu.bean.statisticInfo;

import java.io.Serializable;

public class StatisticDataBean implements Serializable {
    private String totalKilometer;//总跑步公里
    private String averageSpeed;//平均配速
    private String averageVelocity;//平均步频
    /**
     * Per its note this holds a count of past sessions; the total time lives in totalLongTime.
     */
    private String totalTime;//过往总运动次数
    private double calorie;//运动总热量
    private String totalStep;//步数
    private long totalLongTime;//总时间
    private String totalSportNum;//未合入前的总次数

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public String getAverageVelocity() {
        return averageVelocity;
    }

    public double getCalorie() {
        return calorie;
    }

    public String getTotalKilometer() {
        return totalKilometer;
    }

    public long getTotalLongTime() {
        return totalLongTime;
    }

    /**
     * 获取未合入前的总运动次数，容易与totalTime混淆
     */
    public String getTotalSportNum() {
        return totalSportNum;
    }

    public String getTotalStep() {
        return totalStep;
    }

    /**
     * Returns the session-count string noted on totalTime, not a duration, and not the pre-merge
     * count from getTotalSportNum.
     */
    public String getTotalTime() {
        return totalTime;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setAverageVelocity(String averageVelocity) {
        this.averageVelocity = averageVelocity;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setTotalKilometer(String totalKilometer) {
        this.totalKilometer = totalKilometer;
    }

    public void setTotalLongTime(long totalLongTime) {
        this.totalLongTime = totalLongTime;
    }

    public void setTotalSportNum(String totalSportNum) {
        this.totalSportNum = totalSportNum;
    }

    public void setTotalStep(String totalStep) {
        this.totalStep = totalStep;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
