package com.aliyun.alink.business.login;

import android.content.Context;

/**
 * The app's account system as the Alink SDK sees it: who is logged in, and how to log in, log out
 * and refresh the session.
 */
public interface IAlinkLoginAdaptor {

    String getSessionID();

    String getUserID();

    String getNickName();

    String getAvatarUrl();

    String getAccountType();

    boolean isLogin();

    void setInitResultCallback(IAlinkLoginCallback callback);

    void login(Context context, IAlinkLoginCallback callback);

    void logout(Context context, IAlinkLoginCallback callback);

    void refreshSession(Context context, int code, IAlinkLoginCallback callback);
}
