/*
 * Holds display strings for one training category: counterweight, calorie, count, kilometer,
 * longTime, pace and speed.
 */
package com.telvaro.paobu.bean;

public class StatTrainBean {

    public String avgCounterweight;

    public String avgCounterweightShow;

    public String calorieShow;

    public String countShow;

    public String kilometerShow;

    public String longTimeShow;

    public String pace;
    public String speed;

}
