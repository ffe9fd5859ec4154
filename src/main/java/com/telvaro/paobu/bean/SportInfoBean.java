package com.telvaro.paobu.bean;

/**
 * Every field is primitive, so an unset value reads as 0, never null.
 */
public class SportInfoBean {
    public float kilometer;//距离(单位：公里)
    public int totalTime;//运动时间
    public int calorie;//消耗热量
    public int step;// 步数;
    public int pace;// 平均配速
    public int speed;// 速度
    public int stride;// 步幅
    public int slope;// 坡度
    public int heartRate;// 运动心率
    public int sportType;
}
