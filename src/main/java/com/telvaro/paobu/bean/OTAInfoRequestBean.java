/*
 * Holds three public Strings set by the constructor in message, deviceModel, version order;
 * swapped arguments still compile, so keep that order.
 */
package com.telvaro.paobu.bean;

/**
 * 请求OTA更新消息实体
 */
public class OTAInfoRequestBean {
    public String message;
    /**
     * 设备类型
     */
    public String deviceModel;
    /**
     * 当前设备版本号
     */
    public String version;


    public OTAInfoRequestBean(String message, String deviceModel,String version) {
        this.message = message;
        this.deviceModel = deviceModel;
        this.version = version;
    }
}
