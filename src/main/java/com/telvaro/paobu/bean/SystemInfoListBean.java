package com.telvaro.paobu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class SystemInfoListBean implements Serializable {
    private ArrayList<SystemInfoListBean.Systeminfo> infoList;
    public ArrayList<SystemInfoListBean.Systeminfo> getInfoList() {
        return infoList;
    }
    public static class Systeminfo implements Serializable {
        private String info;
        private String date;
        private String title;
        public String getInfo() {
            return info;
        }
        public String getDate() {
            return date;
        }
        public String getTitle() {
            return title;
        }
    }
}
