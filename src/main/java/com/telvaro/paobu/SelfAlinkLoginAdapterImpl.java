/*
 * Answers the Alink login interface from the app's own login state in ApplicationEx instead of
 * running a login flow. The session id, user id, nickname and avatar are read from the stored
 * token and login. Login and logout report success only when that state already matches the
 * request. init only sets the OpenAccount environment, and setInitResultCallback only stores its
 * callback.
 */
package com.telvaro.paobu;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.Environment;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.OpenAccountService;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.aliyun.alink.business.login.IAlinkLoginAdaptor;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.types.MstUser;

public class SelfAlinkLoginAdapterImpl implements IAlinkLoginAdaptor {
    /**
     * Stored by setInitResultCallback; this class never invokes it.
     */
    IAlinkLoginCallback initCallback;

    @Override
    public String getSessionID() {
        // The app's current token is reported to Alink as the session id.
        return ApplicationEx.curToken;
    }

    @Override
    public String getUserID() {
        // With no login the id is an empty string, but with a login that has no user it is null,
        // so callers can see both.
        if (ApplicationEx.getInstance().getLogin() == null) {
            return "";
        }

        MstUser user = ApplicationEx.getInstance().getLogin().getUser();
        if (user != null) {
            return user.getUserId();
        }

        return null;
    }

    @Override
    public String getNickName() {
        if (ApplicationEx.getInstance().getLogin() == null) {
            return null;
        }
        MstUser user = ApplicationEx.getInstance().getLogin().getUser();
        if (user != null) {
            return user.getNickname();
        }
        return null;
    }

    @Override
    public String getAvatarUrl() {
        if (ApplicationEx.getInstance().getLogin() == null) {
            return null;
        }
        MstUser user = ApplicationEx.getInstance().getLogin().getUser();
        if (user != null) {
            return user.portrait;
        }
        return null;
    }

    @Override
    public boolean isLogin() {
        return ApplicationEx.getInstance().isLoginSucessful();
    }

    /**
     * Returns the OpenAccount session when that service is available, otherwise null.
     */
    private OpenAccountSession getSession() {
        OpenAccountService openAccountService = OpenAccountSDK.getService(OpenAccountService.class);
        if (openAccountService != null) {
            return openAccountService.getSession();
        }
        return null;
    }

    /**
     * Only the environment is applied to the OpenAccount configuration.
     */
    public void init(Context context, Environment environment, IAlinkLoginCallback iAlinkLoginCallback) {
        // 设置环境
        ConfigManager.getInstance().setEnvironment(environment);
    }

    @Override
    public void setInitResultCallback(IAlinkLoginCallback iAlinkLoginCallback) {
        initCallback = iAlinkLoginCallback;
    }

    @Override
    public void login(Context context, IAlinkLoginCallback iAlinkLoginCallback) {
        // Succeeds only if the app itself is already logged in; otherwise it reports failure with
        // code 0.
        if (ApplicationEx.getInstance().isLoginSucessful()) {
            iAlinkLoginCallback.onSuccess();
        } else {
            iAlinkLoginCallback.onFailure(0, "Login failure");
        }
    }

    @Override
    public void logout(Context context, IAlinkLoginCallback iAlinkLoginCallback) {
        // Reports success only when the app is already logged out; this adapter does not log out
        // by itself.
        if (!ApplicationEx.getInstance().isLoginSucessful()) {
            iAlinkLoginCallback.onSuccess();
        } else {
            iAlinkLoginCallback.onFailure(0, "Logout failure");
        }
    }

    @Override
    public void refreshSession(final Context context, int code, final IAlinkLoginCallback iAlinkLoginCallback) {

    }


    @Override
    public String getAccountType() {
        return "telvaro";
    }
}
