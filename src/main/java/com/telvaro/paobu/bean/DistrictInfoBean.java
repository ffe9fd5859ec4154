package com.telvaro.paobu.bean;

import java.io.Serializable;

public class DistrictInfoBean implements Serializable {
    private String cityName;
    private int codeid;
    public String getCityName() {
        return cityName;
    }
    public int getCodeid() {
        return codeid;
    }
}
