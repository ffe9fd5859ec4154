/*
 * Passes a Taobao logout result straight to an IAlinkLoginCallback, with no retry on failure, and
 * skips the call when the callback is null.
 */
package com.aliyun.alink.linksdk;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.aliyun.alink.business.account.TaobaoLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class TaobaoLoginLogoutCallback implements LogoutCallback {

    final TaobaoLoginBusiness business;
    final IAlinkLoginCallback callback;

    public TaobaoLoginLogoutCallback(TaobaoLoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (null != callback) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (null != callback) {
            callback.onFailure(code, message);
        }
    }
}
