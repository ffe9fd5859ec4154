package com.telvaro.paobu.bean.skip;

import java.util.List;
import java.io.Serializable;

public class SkipListInfo implements Serializable {
    private List<SkipListInfo.SkipInfoBean> list;
    public List<SkipListInfo.SkipInfoBean> getList() {
        return list;
    }
    public static class SkipInfoBean implements Serializable {
        private String deviceUrl;
        private int id;
        private String deviceName;
        public String getDeviceUrl() {
            return deviceUrl;
        }
        public int getId() {
            return id;
        }
        public String getDeviceName() {
            return deviceName;
        }
    }
}
