/*
 * Logout counterpart of the login wrapper. On success, listeners are notified with false before
 * the caller's callback runs. Failures reach only the caller, and a null caller callback is
 * skipped.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class LogoutNotifyCallback implements IAlinkLoginCallback {
    final AlinkLoginBusiness business;
    final IAlinkLoginCallback callback;

    public LogoutNotifyCallback(AlinkLoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String s) {
        if (null != callback) {
            callback.onFailure(i, s);
        }
    }

    @Override
    public void onSuccess() {
        business.notifyLoginChanged(false);
        if (null != callback) {
            callback.onSuccess();
        }
    }
}
