/*
 * Relays the result of Taobao login initialisation to two receivers: first the per-call
 * IAlinkLoginCallback, then the business's initCallback if one is set.
 */
package com.aliyun.alink.linksdk;

import com.ali.auth.third.core.callback.InitResultCallback;
import com.aliyun.alink.business.account.TaobaoLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class TaobaoLoginInitCallback implements InitResultCallback {

    final TaobaoLoginBusiness business;
    final IAlinkLoginCallback callback;

    public TaobaoLoginInitCallback(TaobaoLoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // The per-call callback is invoked without a null check, so it must be non-null; the
        // business-wide initCallback is optional and notified second.
        callback.onSuccess();
        if (null != business.initCallback) {
            business.initCallback.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Failures follow the same order and pass the code and message through unchanged.
        callback.onFailure(code, message);
        if (null != business.initCallback) {
            business.initCallback.onFailure(code, message);
        }
    }
}
