/*
 * Implements the PlatformLogin contract on top of the AlibcLogin SDK singleton. login shows the
 * SDK login screen and forwards its result to the caller's callback, and logout2 signs the user
 * out through the same singleton.
 */
package com.telvaro.paobu.platform;

import android.app.Activity;
import android.util.Log;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AliLogin implements PlatformLogin {
    public static AliLogin create() {
        return new AliLogin();
    }

    public void login(Activity activity, PlatformLogin.LoginCallback callback) {
        // Adapts the SDK callback to PlatformLogin.LoginCallback. Both paths accept a null
        // callback, and a failure is logged with its code and message before being forwarded.
        AlibcLoginCallback alibcLoginCallback = new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Log.e(PlatformLogin.TAG, "获取淘宝错误码: " + code + "=msg=" + msg);
                if (null != callback) {
                    callback.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        };
        AlibcLogin.getInstance().showLogin(activity, alibcLoginCallback);
    }

    @Override
    public void logout2(Activity activity) {
        // A null activity skips the logout call entirely, and no completion callback is passed to
        // the SDK.
        if (activity != null) {
            AlibcLogin.getInstance().logout(activity,null);
        }
    }

    @Override
    public void setCallback(PlatformLogin.LoginCallback callback) {

    }
}
