package com.telvaro.paobu.bean;

import java.io.Serializable;

public class BadgeInfoBean implements Serializable {
    private String num;
    private String longTime;
    private int kilometer;
    public String getNum() {
        return num;
    }
    public String getLongTime() {
        return longTime;
    }
    public int getKilometer() {
        return kilometer;
    }
}
