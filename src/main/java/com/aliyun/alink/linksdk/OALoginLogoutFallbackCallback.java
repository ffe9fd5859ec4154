/*
 * Reports the outcome of the second logout attempt to the callback held by the parent
 * OALoginLogoutCallback.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.sdk.android.openaccount.callback.LogoutCallback;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

class OALoginLogoutFallbackCallback implements LogoutCallback {

    final OALoginLogoutCallback parent;

    OALoginLogoutFallbackCallback(OALoginLogoutCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        // The callback is read from the parent each time, so a null callback there drops the
        // result.
        final IAlinkLoginCallback callback = parent.callback;
        if (null != callback) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The code and message here come from the second attempt, not from the first failure.
        final IAlinkLoginCallback callback = parent.callback;
        if (null != callback) {
            callback.onFailure(code, message);
        }
    }
}
