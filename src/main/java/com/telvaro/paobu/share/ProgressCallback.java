package com.telvaro.paobu.share;

/**
 * Told when a share picture starts being made (onStart) and when it is ready to show (onFinish),
 * so the screen can show and hide its loading view.
 */
public interface ProgressCallback {

    void onStart();

    void onFinish();
}
