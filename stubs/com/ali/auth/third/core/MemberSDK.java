// Stand-in for the Alibaba member (Taobao sign-in) SDK (com.ali.auth.third; not served by any registry).
// No Taobao sign-in host is behind it: init() succeeds, nobody is ever signed in (getSession()
// is null, checkSessionValid() false), auth() answers cancelled and logout() succeeds.
package com.ali.auth.third.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.callback.InitResultCallback;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.config.Environment;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LogoutCallback;

public class MemberSDK {

    /** The code a sign-in reports when the user cancels it. */
    public static final int USER_CANCEL = 10003;

    private static Environment environment = Environment.ONLINE;
    private static final LoginService LOGIN_SERVICE = new LoginService() {
        @Override
        public Session getSession() {
            return null;
        }

        @Override
        public boolean checkSessionValid() {
            return false;
        }

        @Override
        public void auth(LoginCallback callback) {
            if (callback != null) {
                callback.onFailure(USER_CANCEL, "cancel");
            }
        }

        @Override
        public void logout(LogoutCallback callback) {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    };

    public static void setEnvironment(Environment env) {
        environment = env;
    }

    public static void init(Context context, InitResultCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return type == LoginService.class ? (T) LOGIN_SERVICE : null;
    }
}
