package com.telvaro.paobu.bean;

import java.io.Serializable;

public class UserBodyInfoBean implements Serializable {
    private String targetWeight;
    private String weight;
    private int height;
    private String birthday;
    private int sex;
    private String motionDuration;
    public String getTargetWeight() {
        return targetWeight;
    }
    public String getWeight() {
        return weight;
    }
    public int getHeight() {
        return height;
    }
    public String getBirthday() {
        return birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public String getMotionDuration() {
        return motionDuration;
    }
    private int userId;
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setWeight(float weight) {
        this.weight = String.valueOf(weight);
    }
    public void setTargetWeight(float targetWeight) {
        this.targetWeight = String.valueOf(targetWeight);
    }
    public void setMotionDuration(int motionDuration) {
        this.motionDuration = String.valueOf(motionDuration);
    }
}
