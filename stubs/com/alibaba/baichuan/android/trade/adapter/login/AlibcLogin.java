// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan; not served by any registry).
// Taobao sign-in through the member SDK stand-in: nobody is signed in, showLogin() answers
// cancelled, logout() succeeds.
package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(Activity activity, AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(MemberSDK.USER_CANCEL, "cancel");
        }
    }

    public Session getSession() {
        return MemberSDK.getService(LoginService.class).getSession();
    }

    public void logout(Activity activity, LogoutCallback callback) {
        MemberSDK.getService(LoginService.class).logout(callback);
    }
}
