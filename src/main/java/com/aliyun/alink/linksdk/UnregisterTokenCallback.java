/*
 * Handles the result of unregistering an IoT token. It logs and tracks the outcome, clears the
 * stored token on success, and tells the single callback given at construction, passing null as
 * the token. Unlike registration, it does not notify IotTokenManager's listeners or touch the
 * refreshing flag.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;

final class UnregisterTokenCallback implements IOnCallListener {

    final IotTokenManager.IotTokenListener callback;
    UnregisterTokenCallback(IotTokenManager.IotTokenListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(ARequest aRequest, AError aError) {
        ALog.e(IotTokenManager.logTag,
                "fai to unregisterIotToken, code=" + aError.getCode() + ", msg" + aError.getMsg());
        TrackerUtils.trackFailure("TotToken.unregisterIotToken", aError.getCode(), aError.getMsg());

        // The callback is required, since both paths call it without a null check.
        this.callback.onFailure(aError.getCode(), aError.getMsg());
    }

    @Override
    public void onSuccess(ARequest aRequest, AResponse aResponse) {
        ALog.i(IotTokenManager.logTag, "unregisterIotToken successfully");
        TrackerUtils.trackSuccess("TotToken.unregisterIotToken");

        IotTokenManager.clearIotToken();

        this.callback.onSuccess(null);
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

}
