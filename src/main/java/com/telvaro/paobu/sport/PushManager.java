package com.telvaro.paobu.sport;

import android.app.Activity;

/**
 * Keeps an outdoor run alive while the screen is off: the keep-alive registration, sync account
 * and heartbeat connection of {@link KeepAlive} are started with the run and stopped with it.
 */
public class PushManager {

    private static boolean started;

    private PushManager() {
    }

    public static void startAccountAndLock(Activity activity) {
        KeepAlive.init(activity);
        started = true;
    }

    /** Stops what {@link #startAccountAndLock} started; does nothing when nothing was started. */
    public static void stopLockService(Activity activity) {
        if (!started) {
            return;
        }
        started = false;
        KeepAlive.clear(activity);
    }

    /**
     * Connects the heartbeat client of {@link KeepAlive} on its own (same server and heartbeat as
     * {@link #startAccountAndLock}); a client already built is connected again.
     */
    public static void connectNetty() {
        if (KeepAlive.mNettyTcpClient == null) {
            KeepAlive.mNettyTcpClient = KeepAlive.buildNettyClient();
        }
        KeepAlive.mNettyTcpClient.connect();
    }

    /**
     * Starts the keep-alive of {@link #startAccountAndLock} unless it runs already; with restart
     * a running one is stopped and started again. The client of {@link #connectNetty} is closed
     * first, since the keep-alive builds its own.
     */
    public static void ensureAccountAndLock(Activity activity, boolean restart) {
        if (started) {
            if (!restart) {
                return;
            }
            stopLockService(activity);
        }
        closeNettyClient();
        startAccountAndLock(activity);
    }

    /** Tells the heartbeat server that this client ends its keep-alive. */
    public static void sendCloseKeepAlive() {
        if (KeepAlive.mNettyTcpClient != null) {
            KeepAlive.mNettyTcpClient.sendMsgToServer("close");
        }
    }

    /** Disconnects and drops the heartbeat client; does nothing when there is none. */
    public static void closeNettyClient() {
        if (KeepAlive.mNettyTcpClient != null) {
            KeepAlive.mNettyTcpClient.disconnect();
            KeepAlive.mNettyTcpClient = null;
        }
    }
}
