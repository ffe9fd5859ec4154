/*
 * Callback contract for a sport session's start, pause, resume, stop and finish.
 */
package com.telvaro.paobu.sport;

public interface SportStateListener {
    void onStart2();
    void onPause2();
    void onResume2();
    void onStop2();
    void onFinish();

}
