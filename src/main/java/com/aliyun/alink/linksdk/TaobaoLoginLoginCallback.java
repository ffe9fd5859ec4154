/*
 * Turns a Taobao login result into an IAlinkLoginCallback call, passing success without the
 * session and failure with its code and message.
 */
package com.aliyun.alink.linksdk;

import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.aliyun.alink.business.account.TaobaoLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class TaobaoLoginLoginCallback implements LoginCallback {

    final TaobaoLoginBusiness business;
    final IAlinkLoginCallback callback;

    public TaobaoLoginLoginCallback(TaobaoLoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Session session) {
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
