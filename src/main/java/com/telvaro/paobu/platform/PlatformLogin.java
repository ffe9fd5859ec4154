package com.telvaro.paobu.platform;

import android.app.Activity;

/** A third-party account login (Taobao through Alibc): log in, log out, and the result callback. */
public interface PlatformLogin {
    String TAG = "PlatformLogin";

    void login(Activity activity, LoginCallback callback);

    void logout2(Activity activity);

    void setCallback(LoginCallback callback);

    interface LoginCallback {
        void onSuccess();

        void onFail(int code, String msg);
    }
}
