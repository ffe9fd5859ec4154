package com.telvaro.paobu.bean;

import java.io.Serializable;

public class BadgeBean implements Serializable {
    private String num;
    private String longTime;
    private String kilometer;
    public String getNum() {
        return num;
    }
    public String getLongTime() {
        return longTime;
    }
    public String getKilometer() {
        return kilometer;
    }
}
