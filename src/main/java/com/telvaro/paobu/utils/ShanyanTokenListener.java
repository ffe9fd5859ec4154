package com.telvaro.paobu.utils;

/**
 * Result of the one-key sign-in page: code 1000 with the login token in the JSON result, 1011 when
 * the user closed the page.
 */
public interface ShanyanTokenListener {
    void onTokenResult(int code, String result);
}
