/*
 * Plain public-field holder; unlike PrescriptionDetailBean, its heart rates are primitive ints, so
 * they default to 0 rather than null.
 */
package com.telvaro.paobu.bean;

public class PrescriptionInfoBean {
    public int id;
    public int day;// 一周练习次数
    public int duration;// 每次训练时间
    public int grade;// 强度
    public float maxiumOxygenValue;
    public int maxHeartRate;// 最大心率
    public int minHeartRate;// 最小心率
    public int preSuggestionSpeed;// 推荐的跑步配速

}
