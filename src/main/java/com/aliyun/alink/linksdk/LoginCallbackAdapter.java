/*
 * Bridges the account library's login callback to the app's own login callback. The failure code
 * and message pass through unchanged. A null callback turns both events into no-ops.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.aliyun.alink.business.account.OALoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class LoginCallbackAdapter implements LoginCallback {

    final OALoginBusiness business;
    final IAlinkLoginCallback callback;
    public LoginCallbackAdapter(OALoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String message) {
        if (this.callback != null) {
            this.callback.onFailure(code, message);
        }
    }

    @Override
    public void onSuccess(OpenAccountSession session) {
        // The session object is dropped, so only the fact of success reaches the app callback.
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }
}
