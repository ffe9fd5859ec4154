/*
 * Adapts the member SDK's login service to the app's login adaptor interface. init sets the SDK
 * environment and starts SDK initialization, reporting through a wrapper callback. Every other
 * call fetches LoginService from MemberSDK on demand, so they depend on init having run first. The
 * profile getters read fields of the current session and return null when there is none. login,
 * logout and refresh report through the caller's callback, wrapped in adapter classes that also
 * receive this object.
 */
package com.aliyun.alink.business.account;

import android.content.Context;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.config.Environment;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.aliyun.alink.business.login.IAlinkLoginAdaptor;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.aliyun.alink.linksdk.TaobaoLoginInitCallback;
import com.aliyun.alink.linksdk.TaobaoLoginLoginCallback;
import com.aliyun.alink.linksdk.TaobaoLoginLogoutCallback;

public class TaobaoLoginBusiness implements IAlinkLoginAdaptor {
    /**
     * Holds whatever setInitResultCallback stored; init does not use it and passes its own
     * callback straight to the wrapper.
     */
    public IAlinkLoginCallback initCallback;

    public void init(Context context, Environment env, IAlinkLoginCallback resultCallback) {
        MemberSDK.setEnvironment(env);
        MemberSDK.init(context, new TaobaoLoginInitCallback(this, resultCallback));
    }

    @Override
    public void setInitResultCallback(IAlinkLoginCallback cb) {
        this.initCallback = cb;
    }

    @Override
    public String getAccountType() {
        return "TAOBAO";
    }

    @Override
    public String getAvatarUrl() {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        Session session = loginService.getSession();

        // A missing session is the logged-out case, and each getter returns null then rather than
        // failing.
        if (session != null) {
            return session.avatarUrl;
        }

        return null;
    }

    @Override
    public String getNickName() {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        Session session = loginService.getSession();

        if (session != null) {
            return session.nick;
        }

        return null;
    }

    @Override
    public String getSessionID() {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        Session session = loginService.getSession();

        if (session != null) {
            return session.openSid;
        }

        return null;
    }

    @Override
    public String getUserID() {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        Session session = loginService.getSession();

        if (session != null) {
            return session.openId;
        }

        return null;
    }

    @Override
    public void login(Context context, IAlinkLoginCallback cb) {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        loginService.auth(new TaobaoLoginLoginCallback(this, cb));
    }

    @Override
    public boolean isLogin() {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        return loginService.checkSessionValid();
    }

    @Override
    public void refreshSession(Context context, int type, IAlinkLoginCallback cb) {
        // Only an invalid session triggers a full login. A valid one reports success at once
        // without contacting the service, and the type argument is not used.
        if (!MemberSDK.getService(LoginService.class).checkSessionValid()) {
            login(context, cb);
        } else {
            cb.onSuccess();
        }
    }

    @Override
    public void logout(Context context, IAlinkLoginCallback cb) {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        loginService.logout(new TaobaoLoginLogoutCallback(this, cb));
    }
}
