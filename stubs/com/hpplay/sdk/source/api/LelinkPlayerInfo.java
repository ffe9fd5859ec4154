// Stand-in for the Lebo cast SDK (com.hpplay; not served by any registry).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {

    private LelinkServiceInfo serviceInfo;
    private int type;
    private String url;
    private int startPosition;

    public void setLelinkServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return serviceInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartPosition(int seconds) {
        this.startPosition = seconds;
    }
}
