// Stand-in for the Aliyun RTC SDK (com.alivc.rtc; not served by any registry). No RTC server or
// audio engine is behind it.
package com.alivc.rtc;

public abstract class AliRtcEngineNotify {

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
    }

    public void onBye(int code) {
    }
}
