package com.telvaro.paobu.listener;

/** Scroll of a horizontal strip: its position (0..1) while moving and when it settles, and reaching its end. */
public interface ScrollCallback {
    void onReachEnd();

    void onScrollProgress(float scrollPosition);

    void onScrollSettled(float scrollPosition);
}
