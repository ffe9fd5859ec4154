/*
 * Holds a WsfConnect and its error so that, when run, the connect's listener receives onFailed
 * with the connect's own request.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.AError;

class ConnectFailRunnable implements Runnable {

    final WsfConnect connect;
    final AError error;

    ConnectFailRunnable(WsfConnect connect, AError error) {
        this.connect = connect;
        this.error = error;
    }

    @Override
    public void run() {
        connect.listener.onFailed(connect.request, error);
    }
}
