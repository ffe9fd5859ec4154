package com.telvaro.paobu.utils;

/**
 * Result of the one-key sign-in pre-login: code 1000 when the carrier can sign the number in.
 */
public interface ShanyanPreLoginListener {
    void onPreLoginResult(int code, String result);
}
