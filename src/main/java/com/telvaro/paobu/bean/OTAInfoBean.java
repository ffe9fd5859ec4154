package com.telvaro.paobu.bean;

/**
 * OTA更新消息实体
 */
public class OTAInfoBean {
    /**
     * 固件类型
     */
    public int type;
    /**
     * 固件状态
     */
    public int status;
    /**
     * 备注
     */
    public String remark;
    /**
     * 更新内容
     */
    public String updateExplanation;
    /**
     * 固件下载url
     */
    public String downloadUrl;
    /**
     * 固件版本号
     */
    public String version;
}
