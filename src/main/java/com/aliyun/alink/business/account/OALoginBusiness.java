package com.aliyun.alink.business.account;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.Environment;
import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.aliyun.alink.linksdk.OALoginInitCallback;
import com.aliyun.alink.linksdk.OALoginLogoutCallback;

/**
 * OpenAccount side of the SDK's login: initialises the OpenAccount SDK and logs out through its
 * OAuth service. The init result goes to the caller and then to initCallback, the callback the
 * login business set.
 */
public class OALoginBusiness {

    public IAlinkLoginCallback initCallback;

    public void init(Context context, Environment env, IAlinkLoginCallback resultCallback) {
        ConfigManager.getInstance().setEnvironment(env);
        OpenAccountSDK.asyncInit(context, new OALoginInitCallback(this, resultCallback));
    }

    public void setInitResultCallback(IAlinkLoginCallback cb) {
        this.initCallback = cb;
    }

    /** Fails with -1 when the OpenAccount SDK is not initialised. */
    public void logout(Context context, IAlinkLoginCallback cb) {
        OauthService service = OpenAccountSDK.getService(OauthService.class);
        if (service == null) {
            if (cb != null) {
                cb.onFailure(-1, "OpenAccount is not initialised");
            }
            return;
        }
        service.logout(context, new OALoginLogoutCallback(this, cb));
    }
}
