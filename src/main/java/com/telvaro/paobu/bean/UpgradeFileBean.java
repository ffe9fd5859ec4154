package com.telvaro.paobu.bean;

import java.io.Serializable;

public class UpgradeFileBean implements Serializable {
    private String fileName;
    private String model;
    private String version;
    private boolean download;
    private String deviceName;
    public String getFileName() {
        return fileName;
    }
    public String getModel() {
        return model;
    }
    public String getVersion() {
        return version;
    }
    public boolean isDownload() {
        return download;
    }
    public void setDownload(boolean download) {
        this.download = download;
    }
    public String getDeviceName() {
        return deviceName;
    }
}
