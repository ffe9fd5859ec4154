package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class SmartDeviceListInfo implements Serializable {
    private List<SmartDeviceInfo> list;
    private List<SmartDeviceInfo> rows;
    public List<SmartDeviceInfo> getList() {
        return list;
    }
    public List<SmartDeviceInfo> getRows() {
        return rows;
    }
}
