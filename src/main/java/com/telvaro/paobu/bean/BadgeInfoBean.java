package com.telvaro.paobu.bean;

import java.io.Serializable;

public class BadgeInfoBean implements Serializable {
    private String num;
    private String longTime;
    private double kilometer;
    public String getNum() {
        return num;
    }
    public String getLongTime() {
        return longTime;
    }
    public double getKilometer() {
        return kilometer;
    }
}
