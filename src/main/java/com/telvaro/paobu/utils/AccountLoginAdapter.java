/*
 * Bridges the app's own login state into the Alink login adaptor interface. User id, nickname,
 * avatar and session token are read from the SHUAApplication singleton and its static userToken,
 * while login and logout start no flow and only report whether the app is already in the wanted
 * state. initSdk sets the OpenAccount environment and turns on SDK debug output for any
 * environment other than ONLINE. It then starts asynchronous SDK init, whose result goes first to
 * the callback passed in and then to the one stored by setInitResultCallback. That stored callback
 * is only told if it is set before init completes.
 */
package com.telvaro.paobu.utils;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.Environment;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.OpenAccountService;
import com.alibaba.sdk.android.openaccount.callback.InitResultCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.aliyun.alink.business.login.IAlinkLoginAdaptor;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;

public class AccountLoginAdapter implements IAlinkLoginAdaptor {
    /**
     * Set by setInitResultCallback and read when the asynchronous init finishes; while it is null,
     * only the initSdk caller hears the result.
     */
    IAlinkLoginCallback callback;

    /**
     * Yields null both when OpenAccountSDK.getService returns no service and when the service has
     * no session.
     */
    private OpenAccountSession getSession() {
        OpenAccountSession session = null;
        OpenAccountService service = OpenAccountSDK.getService(OpenAccountService.class);
        if (service != null) {
            session = service.getSession();
        }
        return session;
    }

    @Override
    public String getAccountType() {
        return "telvaro";
    }

    public void initSdk(Context context, Environment environment, final IAlinkLoginCallback initResultCallback) {
        ConfigManager.getInstance().setEnvironment(environment);
        // 非线上环境打开调试模式，便于查看阿里云SDK的log
        if (environment != Environment.ONLINE) {
            OpenAccountSDK.turnOnDebug();
        }
        // 初始化openaccount sdk
        OpenAccountSDK.asyncInit(context, new InitResultCallback() {
            @Override
            public void onFailure(int code, String message) {
                // The initSdk caller is told before the stored callback, and initResultCallback is
                // used without a null check, so it must be non-null.
                initResultCallback.onFailure(code, message);
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess() {
                initResultCallback.onSuccess();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public String getAvatarUrl() {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getPortrait();
        }
        return null;
    }

    @Override
    public String getNickName() {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getNickname();
        }
        return null;
    }

    @Override
    public String getSessionID() {
        return SHUAApplication.userToken;
    }

    @Override
    public String getUserID() {
        // With no user info the result is an empty string; otherwise the numeric id becomes text
        // by concatenation, so id 42 gives "42".
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            return "";
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getId() + "";
        }
        return null;
    }
    
    @Override
    public boolean isLogin() {
        return SHUAApplication.getInstance().isLoggedIn();
    }

    @Override
    public void login(Context context, final IAlinkLoginCallback callback) {
        // Success depends only on the app's current login flag, and failure is reported with code
        // 0.
        if (SHUAApplication.getInstance().isLoggedIn()) {
            callback.onSuccess();
        } else {
            callback.onFailure(0, "Login failure");
        }
    }

    @Override
    public void logout(Context context, final IAlinkLoginCallback callback) {
        // The mirror of login: it succeeds only when the app is already logged out.
        if (!SHUAApplication.getInstance().isLoggedIn()) {
            callback.onSuccess();
        } else {
            callback.onFailure(0, "Logout failure");
        }
    }


    @Override
    public void refreshSession(Context context, int refreshSessionType, final IAlinkLoginCallback callback) {

    }

    @Override
    public void setInitResultCallback(IAlinkLoginCallback callback) {
        this.callback = callback;
    }
}
