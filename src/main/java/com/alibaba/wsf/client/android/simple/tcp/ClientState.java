package com.alibaba.wsf.client.android.simple.tcp;

/**
 * State of the TCP client: WatingInit (must connect), Inited (connected, handshake running),
 * Actived (ready), Killed (disconnected on purpose).
 */
enum ClientState {
    WatingInit,
    Inited,
    Actived,
    Killed;

    boolean isActived() {
        return this == Actived;
    }

    boolean isInited() {
        return this == Inited;
    }

    boolean isKilled() {
        return this == Killed;
    }
}
