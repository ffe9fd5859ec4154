// Stand-in for the Lebo cast SDK (com.hpplay; not served by any registry).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int CONNECT_ERROR_FAILED = 212010;
    int CONNECT_ERROR_IO = 212018;

    void onConnect(LelinkServiceInfo info, int protocolType);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
