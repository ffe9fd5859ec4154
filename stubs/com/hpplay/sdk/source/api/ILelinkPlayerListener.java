// Stand-in for the Lebo cast SDK (com.hpplay; not served by any registry).
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    int PUSH_ERROR_INIT = 210000;
    int PUSH_ERROR_NOT_CONNECTED = 210004;

    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onInfo(int what, int extra);

    void onInfo(int what, String extra);

    void onError(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);
}
