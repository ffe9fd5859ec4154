package com.aliyun.alink.business.login;

/**
 * Result of a login, logout, session refresh or login-module initialisation.
 */
public interface IAlinkLoginCallback {

    void onSuccess();

    void onFailure(int code, String message);
}
