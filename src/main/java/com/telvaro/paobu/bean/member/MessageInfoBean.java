/*
 * Public-field record of profile answers. Most answers are Strings, while target weight, weight
 * and height are boxed numbers. toString prints every field.
 */
package com.telvaro.paobu.bean.member;

public class MessageInfoBean {
    //减脂目标
    public String fatTarget;
    //伤病
    public String injury;
    // 运动频率
    public String sportLevel;
    //智能设备
    public String homeDevice;
    //是否拥有健身器械
    public String hasHomeDevice;
    //运动场景
    public String exerciseLocation;
    //运动目标
    public String mainTarget;
    //运动兴趣
    public String interest;
    //目标体重
    public Float targetWeight;
    //体重
    public Float weight;
    //身高
    public Integer height;

    public String sportType;

    /**
     * Strings are quoted and the Float and Integer fields are not. Null fields print as null.
     */
    @Override
    public String toString() {
        return "MessageInfoBean{" +
                "fatTarget='" + fatTarget + '\'' +
                ", injury='" + injury + '\'' +
                ", sportLevel='" + sportLevel + '\'' +
                ", homeDevice='" + homeDevice + '\'' +
                ", hasHomeDevice='" + hasHomeDevice + '\'' +
                ", exerciseLocation='" + exerciseLocation + '\'' +
                ", mainTarget='" + mainTarget + '\'' +
                ", interest='" + interest + '\'' +
                ", targetWeight=" + targetWeight +
                ", weight=" + weight +
                ", height=" + height +
                ", sportType='" + sportType + '\'' +
                '}';
    }
}
