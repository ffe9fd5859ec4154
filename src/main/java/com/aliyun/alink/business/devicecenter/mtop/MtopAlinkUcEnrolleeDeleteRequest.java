package com.aliyun.alink.business.devicecenter.mtop;

import com.aliyun.alink.business.devicecenter.base.DCConfigure;
import com.aliyun.alink.business.mtop.IMTopRequest;

/**
 * 删除待添加设备请求.
 */
public class MtopAlinkUcEnrolleeDeleteRequest implements IMTopRequest {
    private String API_NAME = DCConfigure.mtopPre + "uc.enrollee.delete";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String requestContext = null;
    private String model = null;
    private String mac = null;
    private String sn = null;

    @Override
    public String getRequestContext() {
        return this.requestContext;
    }

    @Override
    public void setRequestContext(String requestContext) {
        this.requestContext = requestContext;
    }

    public String getAPI_NAME() {
        return API_NAME;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
