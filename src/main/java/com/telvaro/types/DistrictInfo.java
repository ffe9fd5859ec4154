package com.telvaro.types;

/**
 * A district of the address picker's region list: its name and its region code.
 */
public class DistrictInfo {
    private String cityName;
    private int codeid;

    public String getCityName() {
        return cityName;
    }

    public int getCodeid() {
        return codeid;
    }
}
