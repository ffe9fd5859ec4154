// Stand-in for the Alibaba member (Taobao sign-in) SDK (com.ali.auth.third; not served by any registry).
package com.ali.auth.third.login;

import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LogoutCallback;

public interface LoginService {

    /** The signed-in session, or null when nobody is signed in. */
    Session getSession();

    boolean checkSessionValid();

    void auth(LoginCallback callback);

    void logout(LogoutCallback callback);
}
