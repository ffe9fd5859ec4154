package com.telvaro.paobu.bean.sportPrescription;

import java.util.List;
import java.io.Serializable;

public class PreTrainDayListBean implements Serializable {
    private int aerobicId;
    private int level;
    private double bmiNum;
    private int totalDay;
    private double weight;
    private List<String> dateList;
    private int trainDay;
    public int getAerobicId() {
        return aerobicId;
    }
    public int getLevel() {
        return level;
    }
    public double getBmiNum() {
        return bmiNum;
    }
    public void setBmiNum(double bmiNum) {
        this.bmiNum = bmiNum;
    }
    public int getTotalDay() {
        return totalDay;
    }
    public double getWeight() {
        return weight;
    }
    public void setWeight(double weight) {
        this.weight = weight;
    }
    public List<String> getDateList() {
        return dateList;
    }
    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }
    public int getTrainDay() {
        return trainDay;
    }
}
