/*
 * Contract for a third-party login provider: set a result callback and log out; TAG is a shared
 * log tag constant.
 */
package com.telvaro.paobu.platform;

import android.app.Activity;

public interface LoginPlatform {
    public static String TAG = createTag();

    static String createTag() {
        return "b";
    }

    void setCallback(LoginCallback2 callback);

    void logout2(Activity activity);

    interface LoginCallback2 {
        void onSuccess();

        void onFail(int code, String msg);
    }
}
