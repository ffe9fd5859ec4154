package com.aliyun.alink.sdk.net.anet.api.persistentnet;

import com.aliyun.alink.linksdk.tools.ALog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the events of the persistent connection to the listeners registered for them. Codes:
 * 1 connected, 2 disconnected, 3 pushed command (msg is its text), 4 login needed, 5 session
 * effective, 6 session invalid. A listener registered with last = true is told after the others,
 * otherwise before them. Registering the same listener twice keeps one entry.
 */
public class EventDispatcher {

    public static final int MSG_CONNECTED = 1;
    public static final int MSG_DISCONNECTED = 2;
    public static final int MSG_PUSH = 3;
    public static final int MSG_NEED_LOGIN = 4;
    public static final int MSG_SESSION_EFFECTIVE = 5;
    public static final int MSG_SESSION_INVALID = 6;

    private static final String TAG = "EventDispatcher";

    private static final EventDispatcher instance = new EventDispatcher();

    private final List<IOnPushListener> pushListeners = new CopyOnWriteArrayList<IOnPushListener>();

    private final List<INetSessionStateListener> sessionListeners =
        new CopyOnWriteArrayList<INetSessionStateListener>();

    private final List<IConnectionStateListener> tunnelListeners =
        new CopyOnWriteArrayList<IConnectionStateListener>();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    private static <T> void add(List<T> list, T listener, boolean last) {
        if (listener == null) {
            return;
        }
        synchronized (list) {
            if (list.contains(listener)) {
                return;
            }
            if (last) {
                list.add(listener);
            } else {
                list.add(0, listener);
            }
        }
    }

    public void registerOnPushListener(IOnPushListener listener, boolean last) {
        add(pushListeners, listener, last);
    }

    public void unregisterOnPushListener(IOnPushListener listener) {
        pushListeners.remove(listener);
    }

    public void registerNetSessionStateListener(INetSessionStateListener listener, boolean last) {
        add(sessionListeners, listener, last);
    }

    public void unregisterNetSessionStateListener(INetSessionStateListener listener) {
        sessionListeners.remove(listener);
    }

    public void registerOnTunnelStateListener(IConnectionStateListener listener, boolean last) {
        add(tunnelListeners, listener, last);
    }

    public void unregisterOnTunnelStateListener(IConnectionStateListener listener) {
        tunnelListeners.remove(listener);
    }

    /**
     * Tells every listener of the event. A listener that throws is logged and the others are still
     * told.
     */
    public void BroadcastMessage(int code, String msg) {
        switch (code) {
            case MSG_CONNECTED:
            case MSG_DISCONNECTED:
                for (IConnectionStateListener listener : tunnelListeners) {
                    try {
                        if (code == MSG_CONNECTED) {
                            listener.onConnected();
                        } else {
                            listener.onDisconnect();
                        }
                    } catch (Exception e) {
                        ALog.e(TAG, "BroadcastMessage(): tunnel listener failed", e);
                    }
                }
                break;
            case MSG_PUSH:
                for (IOnPushListener listener : pushListeners) {
                    try {
                        if (listener.filter(msg)) {
                            listener.onCommand(msg);
                        }
                    } catch (Exception e) {
                        ALog.e(TAG, "BroadcastMessage(): push listener failed", e);
                    }
                }
                break;
            case MSG_NEED_LOGIN:
            case MSG_SESSION_EFFECTIVE:
            case MSG_SESSION_INVALID:
                for (INetSessionStateListener listener : sessionListeners) {
                    try {
                        if (code == MSG_NEED_LOGIN) {
                            listener.onNeedLogin();
                        } else if (code == MSG_SESSION_EFFECTIVE) {
                            listener.onSessionEffective();
                        } else {
                            listener.onSessionInvalid();
                        }
                    } catch (Exception e) {
                        ALog.e(TAG, "BroadcastMessage(): session listener failed", e);
                    }
                }
                break;
            default:
                ALog.w(TAG, "BroadcastMessage(): unknown code " + code);
                break;
        }
    }
}
