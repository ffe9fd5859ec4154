/*
 * Holds the settings for the uc.enrollee.ignore.restore request. Its fields mirror the ignore
 * request exactly and differ only in the API name; each is a mutable value with a plain getter and
 * setter.
 */
package com.aliyun.alink.business.devicecenter.mtop;

import com.aliyun.alink.business.devicecenter.base.DCConfigure;
import com.aliyun.alink.business.mtop.IMTopRequest;

/**
 * 取消忽略设备请求
 */
public class MtopAlinkUcEnrolleeIgnoreRestoreRequest implements IMTopRequest {
    /**
     * The DCConfigure.mtopPre prefix is captured at construction, so later changes to it do not
     * reach this instance.
     */
    private String API_NAME = DCConfigure.mtopPre + "uc.enrollee.ignore.restore";
    private String VERSION = "1.0";
    /**
     * Defaults to true, like NEED_SESSION below.
     */
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String requestContext = null;
    /**
     * A single String that stays null until setDeviceList is called; the class does not check or
     * parse its content.
     */
    private String deviceList = null;

    public String getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(String deviceList) {
        this.deviceList = deviceList;
    }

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

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public boolean isNEED_ECODE() {
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }
}
