package com.telvaro.paobu.utils;

/**
 * Events of the one-key (carrier) sign-in page: taps on its controls, its privacy box, ...
 */
public interface ShanyanEventListener {
    void onAuthEvent(int type, int code, String message);
}
