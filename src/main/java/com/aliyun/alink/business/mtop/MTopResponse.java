/*
 * Wraps a parsed mtop reply. The business result lives in data, and the transient fields keep the
 * caller's context and the raw mtop response out of Java serialization.
 */
package com.aliyun.alink.business.mtop;

import mtopsdk.mtop.domain.MtopResponse;

public class MTopResponse extends BaseResponse {
    public MTopResponseData data;
    public transient Object reqContext;

    public transient MtopResponse originalMtopResponse = null;

    @Override
    public Object getData() {
        return data;
    }

    public boolean isNetworkError() {
        return originalMtopResponse != null && originalMtopResponse.isNetworkError();
    }

    /**
     * True only when data is present and its code is "1000".
     */
    public boolean isSuccess() {
        return data != null && "1000".equals(data.code);
    }
}
