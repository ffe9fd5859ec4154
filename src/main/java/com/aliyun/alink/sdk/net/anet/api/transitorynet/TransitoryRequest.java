/*
 * Holds the parts of a one-shot request: a host, a method name, string options, parameter values
 * and an opaque caller context. Both maps start empty, so put calls work without any setter being
 * called first.
 */
package com.aliyun.alink.sdk.net.anet.api.transitorynet;

import com.aliyun.alink.sdk.net.anet.api.ARequest;

import java.util.HashMap;

public class TransitoryRequest extends ARequest {
    private String host;
    private Object invokedContext;
    private String method;
    private HashMap<String, String> opts;
    private HashMap<String, Object> params;

    public TransitoryRequest() {
        this.params = new HashMap();
        this.opts = new HashMap();
    }

    public String getHost() {
        return this.host;
    }

    public Object getInvokedContext() {
        return this.invokedContext;
    }

    public String getMethod() {
        return this.method;
    }

    /**
     * Returns the live map, so changes the caller makes through it show up in this request.
     */
    public HashMap<String, String> getOpts() {
        return this.opts;
    }

    public HashMap<String, Object> getParams() {
        return this.params;
    }

    public void putOpts(String key, String value) {
        this.opts.put(key, value);
    }

    /**
     * The value parameter is String even though the parameter map holds Object values; other value
     * types can only come in through setParams.
     */
    public void putParam(String key, String value) {
        this.params.put(key, value);
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setInvokedContext(Object obj) {
        this.invokedContext = obj;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Stores the caller's map itself, so later putOpts calls write into that map.
     */
    public void setOpts(HashMap<String, String> hashMap) {
        this.opts = hashMap;
    }

    /**
     * Copies the entries into the existing map, so later changes to the passed map do not reach
     * this request.
     */
    public void setParams(HashMap<String, Object> hashMap) {
        this.params.clear();
        this.params.putAll(hashMap);
    }
}
