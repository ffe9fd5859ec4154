package com.telvaro.types;

import java.util.List;

/**
 * A city of the address picker's region list.
 */
public class CityInfo {
    private String cityName;
    private int codeid;
    private List<DistrictInfo> list;

    public String getCityName() {
        return cityName;
    }

    public List<DistrictInfo> getList() {
        return list;
    }
}
