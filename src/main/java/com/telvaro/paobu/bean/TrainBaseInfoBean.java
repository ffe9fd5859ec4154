/*
 * Plain public fields for training base info; numbers default to zero and strings to null.
 */
package com.telvaro.paobu.bean;

public class TrainBaseInfoBean {
    public int courseLevel;
    public float height;
    public float weight;
    public int bodyType;
    public int daySportMinute;
    public int weekSportDay;
    public String hurtRegion;
    public String equipment;
    public String target;
}
