/*
 * Bridges connection-state events to a DisconnectListener: only a disconnect is forwarded, while
 * onConnected does nothing.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.downstream.DownStreamBusiness;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IConnectionStateListener;

public class ConnectionListenerProxy implements IConnectionStateListener {
     final DownStreamBusiness business;
     final DisconnectListener connectionListener;

    public ConnectionListenerProxy(DownStreamBusiness business, DisconnectListener connectionListener) {
        this.business = business;
        this.connectionListener = connectionListener;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnect() {
        // No null check here, so the listener given to the constructor must be non-null;
        // DisconnectListener.NO_OP serves when no action is wanted.
        connectionListener.onDisconnected();
    }

}
