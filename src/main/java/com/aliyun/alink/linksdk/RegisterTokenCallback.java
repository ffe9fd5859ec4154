/*
 * Handles the result of registering an IoT token. It clears IotTokenManager's refreshing flag,
 * logs and tracks the outcome, then notifies every listener registered with IotTokenManager plus
 * its own callback. On success the token is read from the response's JSON data and stored through
 * IotTokenManager.setIotToken before anyone is told.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

import java.util.ArrayList;
import java.util.List;

final class RegisterTokenCallback implements IOnCallListener {

    final IotTokenManager.IotTokenListener callback;
    RegisterTokenCallback(IotTokenManager.IotTokenListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(ARequest aRequest, AError aError) {
        // Cleared before notifying, so listeners already see refreshing as false.
        IotTokenManager.refreshing = false;

        ALog.e(IotTokenManager.logTag,
                "fai to registerIotToken, code=" + aError.getCode() + ", msg" + aError.getMsg());
        TrackerUtils.trackFailure("TotToken.registerIotToken", aError.getCode(), aError.getMsg());

        // Listeners are copied under the lock and called outside it, so a listener may change the
        // listener set while being called. The own callback is added once, unless it is already in
        // the list.
        List<IotTokenManager.IotTokenListener> callbackList = new ArrayList<>();
        synchronized (IotTokenManager.listeners) {
            callbackList.addAll(IotTokenManager.listeners);
        }
        if (this.callback != null && !callbackList.contains(this.callback)) {
            callbackList.add(this.callback);
        }

        for (IotTokenManager.IotTokenListener cb : callbackList) {
            cb.onFailure(aError.getCode(), aError.getMsg());
        }
    }

    @Override
    public void onSuccess(ARequest aRequest, AResponse aResponse) {
        ALog.i(IotTokenManager.logTag, "registerIotToken successfully");
        TrackerUtils.trackSuccess("TotToken.registerIotToken");

        TransitoryResponse tr = (TransitoryResponse) aResponse;

        // Expects tr.data to be a JSON string. A missing "token" key gives a null token, which is
        // still stored and reported as success.
        JSONObject js = JSON.parseObject((String) tr.data);
        String token = js.getString("token");

        // Stored before the flag is cleared and before listeners run, so the manager already holds
        // the token when they are called.
        IotTokenManager.setIotToken(token);
        IotTokenManager.refreshing = false;

        List<IotTokenManager.IotTokenListener> callbackList = new ArrayList<>();
        synchronized (IotTokenManager.listeners) {
            callbackList.addAll(IotTokenManager.listeners);
        }
        if (this.callback != null && !callbackList.contains(this.callback)) {
            callbackList.add(this.callback);
        }

        for (IotTokenManager.IotTokenListener cb : callbackList) {
            cb.onSuccess(token);
        }
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

}
