// Stand-in for the Aliyun RTC SDK (com.alivc.rtc; not served by any registry). No RTC server or
// audio engine is behind it.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    public String appId;
    public String[] gslb;
    public String userId;
    public String token;
    public String nonce;
    public String channelId;
    public long timestamp;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
