/*
 * A per-send parameter bag that wraps a TransitoryRequest and adds the session id, user id and
 * request id that MtopNet fills in. The API name, params and options are read live from the
 * wrapped request, so without a request they are null. of() is the only member that sets the
 * request.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;

import java.util.HashMap;

public class RequestParams2 {

    private String requestId;
    private TransitoryRequest request;
    private String sessionId;
    private String userId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApiName() {
        if (this.request != null) {
            // The request's method string serves as the mtop API name.
            return this.request.getMethod();
        }
        return null;
    }

    public HashMap<String, Object> getParams() {
        if (this.request != null) {
            return this.request.getParams();
        }

        return null;
    }

    public HashMap<String, String> getOptions() {
        if (this.request != null) {
            return this.request.getOpts();
        }

        return null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public static RequestParams2 of(TransitoryRequest request) {
        RequestParams2 params2 = new RequestParams2();
        params2.request = request;
        return params2;
    }
}
