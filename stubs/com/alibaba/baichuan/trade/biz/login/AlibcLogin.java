// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan; not served by any registry).
// Taobao sign-in through the member SDK stand-in: nobody is signed in, showLogin() answers
// cancelled, logout() reports success.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(MemberSDK.USER_CANCEL, "cancel");
        }
    }

    public Session getSession() {
        return MemberSDK.getService(LoginService.class).getSession();
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess(0, null, null);
        }
    }
}
