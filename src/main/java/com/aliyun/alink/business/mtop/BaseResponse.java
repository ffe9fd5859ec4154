package com.aliyun.alink.business.mtop;

/**
 * Base of the MTOP response objects: the JSON body of a response is parsed into a subclass, whose
 * getData gives the business data. api and v name the call and its version.
 */
public abstract class BaseResponse {

    private String api;

    private String v;

    public abstract Object getData();

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
