package com.telvaro.paobu.bean;

import java.io.Serializable;

public class ApkVersionEntity implements Serializable {
    private ApkVersionEntity.UpdateInfo updateInfo;
    private String version;
    private String address;
    public ApkVersionEntity.UpdateInfo getUpdateInfo() {
        return updateInfo;
    }
    public String getVersion() {
        return version;
    }
    public String getAddress() {
        return address;
    }
    public static class UpdateInfo implements Serializable {
        private String version;
        private String info;
        private int type;
        private String url;
        public String getVersion() {
            return version;
        }
        public String getInfo() {
            return info;
        }
        public int getType() {
            return type;
        }
        public String getUrl() {
            return url;
        }
    }
}
