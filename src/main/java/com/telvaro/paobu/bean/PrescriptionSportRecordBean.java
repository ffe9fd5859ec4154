/*
 * Plain public-field record holding an id, a long timestamp, distance and calorie doubles, and
 * integer type fields.
 */
package com.telvaro.paobu.bean;

public class PrescriptionSportRecordBean {
    public int id;
    public long longTime;// 时间戳
    public double kilometer;// 公里
    public double calorie;// 卡路里
    public int sportType;// 运动类型
    public int preComplete;
    public String createTime;

}
