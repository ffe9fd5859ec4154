package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class CityInfoBean implements Serializable {
    private String cityName;
    private int codeid;
    private List<DistrictInfoBean> list;
    public String getCityName() {
        return cityName;
    }
    public int getCodeid() {
        return codeid;
    }
    public List<DistrictInfoBean> getList() {
        return list;
    }
}
