/*
 * Relays an open account logout result to an IAlinkLoginCallback. Success is passed straight on; a
 * failure first triggers a second logout through the OauthService bean, whose outcome is reported
 * through OALoginLogoutFallbackCallback instead.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.callback.LogoutCallback;
import com.alibaba.sdk.android.pluto.Pluto;
import com.aliyun.alink.business.account.OALoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;

public class OALoginLogoutCallback implements LogoutCallback {

    final OALoginBusiness business;
    final IAlinkLoginCallback callback;

    public OALoginLogoutCallback(OALoginBusiness business, IAlinkLoginCallback callback) {
        this.business = business;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // A null callback quietly ignores the success.
        if (null != callback) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The OauthService bean comes from Pluto's default instance; when it exists, the original
        // failure is not reported and the second logout decides what the callback receives.
        final OauthService service = Pluto.DEFAULT_INSTANCE.getBean(OauthService.class);
        if (null != service) {
            service.logout(null, new OALoginLogoutFallbackCallback(this));
        } else {
            // Only when no service is available does the first failure's code and message reach
            // the callback.
            if (null != callback) {
                callback.onFailure(code, message);
            }
        }
    }
}
