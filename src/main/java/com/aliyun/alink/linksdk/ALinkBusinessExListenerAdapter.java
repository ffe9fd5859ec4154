/*
 * Adapts a network call listener to an ALinkBusinessEx.IListener. Each success or failure is
 * logged and recorded through TrackerUtils under the key "ALinkBusinessEx.request", then forwarded
 * to the wrapped listener with the request and response cast to their transitory types.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.alink.ALinkBusinessEx;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

public class ALinkBusinessExListenerAdapter implements IOnCallListener {

    final ALinkBusinessEx business;
    final ALinkBusinessEx.IListener listener;

    public ALinkBusinessExListenerAdapter(ALinkBusinessEx business, ALinkBusinessEx.IListener listener) {
        this.business = business;
        this.listener = listener;
    }

    /**
     * Returning false lets the caller deliver results on whatever thread produced them instead of
     * posting them to the UI thread.
     */
    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onSuccess(ARequest request, AResponse response) {
        ALog.e(ALinkBusinessEx.TAG, "request successfully");
        TrackerUtils.trackSuccess("ALinkBusinessEx.request");
        // The casts throw ClassCastException if the request or response is not a transitory one.
        listener.onSuccess((TransitoryRequest)request, (TransitoryResponse)response);
    }

    @Override
    public void onFailed(ARequest request, AError error) {
        ALog.e(ALinkBusinessEx.TAG, "fail to request, msg"  + error.getMsg());
        // The failure is tracked with the error's code and message before the listener sees it.
        TrackerUtils.trackFailure("ALinkBusinessEx.request", error.getCode(), error.getMsg());
        listener.onFailed((TransitoryRequest)request, error);
    }
}
