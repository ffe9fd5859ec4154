/*
 * Carries the result of a one-shot request: an error, the caller's context handed back, the raw
 * response object, and the response text.
 */
package com.aliyun.alink.sdk.net.anet.api.transitorynet;

import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.AResponse;

public class TransitoryResponse extends AResponse {
    private AError error;
    private Object invokedContext;
    private Object originResponseObj;

    public AError getError() {
        return this.error;
    }

    public Object getInvokedContext() {
        return this.invokedContext;
    }

    public Object getOriginResponseObject() {
        return this.originResponseObj;
    }

    public void setError(AError aError) {
        this.error = aError;
    }

    public void setInvokedContext(Object obj) {
        this.invokedContext = obj;
    }

    public void setOriginResponseObject(Object obj) {
        this.originResponseObj = obj;
    }

    /**
     * Writes the data field inherited from AResponse; this class has no getter of its own for the
     * text.
     */
    public void setResponseString(String responseString) {
        this.data = responseString;
    }
}
