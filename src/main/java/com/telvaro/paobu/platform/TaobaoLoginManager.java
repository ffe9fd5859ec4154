/*
 * Wraps the AlibcLogin SDK to show its login screen and to log out. The login outcome is reported
 * through a LoginCallback2 passed with each call.
 */
package com.telvaro.paobu.platform;

import android.app.Activity;
import android.util.Log;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class TaobaoLoginManager implements LoginPlatform {


    public static TaobaoLoginManager create() {
        return new TaobaoLoginManager();
    }


    /**
     * Does nothing with the callback; login receives its callback as an argument instead.
     */
    @Override
    public void setCallback(LoginCallback2 callback) {

    }

    @Override
    public void logout2(Activity activity) {
        // Logout runs only when an activity is given, though the activity itself is not passed on.
        if (activity != null) {
            AlibcLogin.getInstance().logout(null);
        }
    }

    public void login(Activity activity, LoginCallback2 callback) {
        // SDK failure codes and messages are forwarded unchanged to onFail. On success only
        // onSuccess is signalled, and the session is just logged. A null callback is allowed.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int i, String s) {
                Log.e(TAG, "获取淘宝错误码: " + i + "=msg=" + s);
                if (callback != null) {
                    callback.onFail(i, s);
                }
            }

            @Override
            public void onSuccess(int i, String s, String s1) {
                Log.i(TAG, "获取淘宝用户信息: " + AlibcLogin.getInstance().getSession());
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


}
