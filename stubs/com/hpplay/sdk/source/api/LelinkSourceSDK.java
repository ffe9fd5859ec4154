// Stand-in for the Lebo cast SDK (com.hpplay; not served by any registry).
// No cast receiver is reachable through this stand-in: startBrowse() finds none (the browse
// listener hears nothing until stopBrowse(), which reports BROWSE_STOP with an empty list),
// connect() reports the receiver offline, nothing is ever connected, and startPlayMedia() reports
// "not connected" to the player listener.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private boolean browsing;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) {
        this.playListener = listener;
        return this;
    }

    public void startBrowse() {
        browsing = true;
    }

    public void stopBrowse() {
        if (browsing) {
            browsing = false;
            if (browseListener != null) {
                browseListener.onBrowse(IBrowseListener.BROWSE_STOP, new ArrayList<>());
            }
        }
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null) {
            connectListener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, IConnectListener.CONNECT_ERROR_IO);
        }
    }

    public boolean disconnect(LelinkServiceInfo info) {
        return false;
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return Collections.emptyList();
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (playListener != null) {
            playListener.onError(ILelinkPlayerListener.PUSH_ERROR_INIT, ILelinkPlayerListener.PUSH_ERROR_NOT_CONNECTED);
        }
    }

    public void unBindSdk() {
        browsing = false;
        browseListener = null;
        connectListener = null;
        playListener = null;
    }
}
