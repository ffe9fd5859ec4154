/*
 * Covers four measures: aerobic training, anaerobic training, calorie and longTime. Each has a
 * double rate, a display string and a unit, plus a require string for its target. An extra
 * requireCalorieShow field and an int sportDay complete the bean.
 */
package com.telvaro.paobu.bean;

public class SportOverviewBean {

    public double aerobicTrainRate;

    public String aerobicTrainShow;

    public String aerobicTrainUnit;

    public double anaerobicTrainRate;

    public String anaerobicTrainShow;

    public String anaerobicTrainUnit;

    public double calorieRate;

    public String calorieShow;

    public String calorieUnit;

    public double longTimeRate;

    public String longTimeShow;

    public String longTimeUnit;

    public String requireAerobicTrain;

    public String requireAnaerobicTrain;

    public String requireCalorie;

    public String requireCalorieShow;

    public String requireLongTime;

    public int sportDay;

}
