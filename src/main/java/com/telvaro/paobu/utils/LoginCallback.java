package com.telvaro.paobu.utils;

/**
 * The login screen's actions that the one-tap login page (Shanyan) can start from its own buttons:
 * the third-party logins and the switch to logging in with another number by code.
 */
public interface LoginCallback {
    void loginWeixin();

    void loginWeibo();

    void loginQq();

    void resetToCodeLoginDelayed();
}
