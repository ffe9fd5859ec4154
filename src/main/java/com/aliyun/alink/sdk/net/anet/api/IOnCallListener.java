package com.aliyun.alink.sdk.net.anet.api;

public interface IOnCallListener {

    /** True when the callbacks must run on the UI thread. */
    boolean needUISafety();

    void onSuccess(ARequest request, AResponse response);

    void onFailed(ARequest request, AError error);
}
