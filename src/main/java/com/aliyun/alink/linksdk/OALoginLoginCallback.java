/*
 * Turns an open account login result into an IAlinkLoginCallback call, passing success without the
 * session and failure with its code and message.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.aliyun.alink.business.account.OALoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class OALoginLoginCallback implements LoginCallback {

    final OALoginBusiness business;
    final IAlinkLoginCallback callback;

    public OALoginLoginCallback(OALoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onSuccess(OpenAccountSession session) {
        // The session is dropped here, so receivers learn only that login succeeded; a null
        // callback quietly ignores the result.
        if (null != callback) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // A null callback discards the failure without any logging.
        if (null != callback) {
            callback.onFailure(code, message);
        }
    }
}
