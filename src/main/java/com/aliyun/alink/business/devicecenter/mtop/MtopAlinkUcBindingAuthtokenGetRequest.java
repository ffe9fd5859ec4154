/*
 * Holds the settings and parameters for the uc.binding.authtoken.get request. Beside the API name,
 * version and two flags, it keeps productModel, udid, processMethod and requestContext, all in
 * mutable fields with plain getters and setters. Unlike the two binding requests above, it takes a
 * productModel instead of an authToken.
 */
package com.aliyun.alink.business.devicecenter.mtop;

import com.aliyun.alink.business.devicecenter.base.DCConfigure;
import com.aliyun.alink.business.mtop.IMTopRequest;

/**
 * 获取 authtoken
 */
public class MtopAlinkUcBindingAuthtokenGetRequest implements IMTopRequest {
    /**
     * Prefixed with DCConfigure.mtopPre when the object is built, so changing that prefix later
     * leaves this name unchanged.
     */
    private String API_NAME = DCConfigure.mtopPre + "uc.binding.authtoken.get";
    private String VERSION = "1.0";
    /**
     * Both flags default to true.
     */
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String processMethod = null;
    private String requestContext = null;
    /**
     * productModel and udid start null and are only ever changed through their setters.
     */
    private String productModel = null;
    private String udid = null;

    public String getProcessMethod() {
        return processMethod;
    }

    public void setProcessMethod(String processMethod) {
        this.processMethod = processMethod;
    }

    @Override
    public String getRequestContext() {
        return this.requestContext;
    }

    @Override
    public void setRequestContext(String requestContext) {
        this.requestContext = requestContext;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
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
