/*
 * Adapts a SessionStateListener to the network session-state interface, forwarding the effective
 * and invalid session events; onNeedLogin has no counterpart and does nothing.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.downstream.DownStreamBusiness;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.INetSessionStateListener;

public class SessionListenerProxy implements INetSessionStateListener {
     final DownStreamBusiness business;
     final SessionStateListener sessionListener;

    public SessionListenerProxy(DownStreamBusiness business, SessionStateListener sessionListener) {
        this.business = business;
        this.sessionListener = sessionListener;
    }

    @Override
    public void onSessionEffective() {
        // No null check here; SessionStateListener.NO_OP serves when no listener is wanted.
        sessionListener.onSessionEffective();
    }

    @Override
    public void onSessionInvalid() {
        sessionListener.onSessionInvalid();
    }

    @Override
    public void onNeedLogin() {

    }

}
