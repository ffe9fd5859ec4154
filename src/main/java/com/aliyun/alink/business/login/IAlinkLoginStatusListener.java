package com.aliyun.alink.business.login;

/**
 * Told when the user logs in or out.
 */
public interface IAlinkLoginStatusListener {

    void onLoginChanged(boolean isLogin);
}
