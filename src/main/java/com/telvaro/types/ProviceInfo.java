package com.telvaro.types;

import java.util.List;

/**
 * A province of the address picker's region list.
 */
public class ProviceInfo {
    private String cityName;
    private int codeid;
    private List<CityInfo> list;

    public String getCityName() {
        return cityName;
    }

    public List<CityInfo> getList() {
        return list;
    }
}
