/*
 * Static helpers that each receive a MarathonSocketClient callback along with open, failure or
 * close event details; their bodies perform no action.
 */
package com.telvaro.paobu.sport;

import okhttp3.Response;
import okhttp3.WebSocket;

public final class MarathonSocketCallbacks {
    public static void notifyOpened(MarathonSocketClient.MarathonSocketCallback cb) {
    }

    public static void notifyFailure(MarathonSocketClient.MarathonSocketCallback cb, WebSocket ws, Throwable t, Response resp) {
    }

    public static void notifyClosed(MarathonSocketClient.MarathonSocketCallback cb, WebSocket ws, int code, String reason) {
    }
}
