package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class ProvinceInfoBean implements Serializable {
    private String cityName;
    private int codeid;
    private List<CityInfoBean> list;
    public String getCityName() {
        return cityName;
    }
    public int getCodeid() {
        return codeid;
    }
    public List<CityInfoBean> getList() {
        return list;
    }
}
