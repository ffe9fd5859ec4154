// Stand-in for the Aliyun RTC SDK (com.alivc.rtc; not served by any registry). No RTC server or
// audio engine is behind it.
// joinChannel() cannot reach a channel: it reports ERR_JOIN_FAILED to the event listener and the
// engine never is in a call; there are no remote users. Local settings (speaker, audio-only,
// mutes) are kept.
package com.alivc.rtc;

import android.content.Context;

public class AliRtcEngine {

    /** The result joinChannel reports: no RTC server could be reached. */
    public static final int ERR_JOIN_FAILED = 0x01020204;

    public enum AliRtcMuteLocalAudioMode {
        AliRtcMuteAudioModeDefault, AliRtcMuteAllAudioMode, AliRtcMuteOnlyMicAudioMode
    }

    public enum AliRtcUserOfflineReason {
        AliRtcUserOfflineQuit, AliRtcUserOfflineDropped, AliRtcUserOfflineBecomeAudience
    }

    public static class AliRtcStats {
        public long call_duration;
    }

    private static int h5CompatibleMode;
    private static AliRtcEngine instance;

    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private boolean audioOnly;
    private boolean speakerOn = true;
    private boolean remoteAudioMuted;
    private boolean localMicMuted;
    private boolean inCall;

    public static void setH5CompatibleMode(int mode) {
        h5CompatibleMode = mode;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static synchronized AliRtcEngine getInstance(Context context, String extras) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public synchronized void destroy() {
        inCall = false;
        eventListener = null;
        engineNotify = null;
        if (instance == this) {
            instance = null;
        }
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.engineNotify = notify;
    }

    public int abandonAudioFocus() {
        return 0;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public int setAudioOnlyMode(boolean audioOnly) {
        this.audioOnly = audioOnly;
        return 0;
    }

    public int enableSpeakerphone(boolean enable) {
        this.speakerOn = enable;
        return 0;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        if (eventListener != null) {
            eventListener.onJoinChannelResult(ERR_JOIN_FAILED, authInfo == null ? null : authInfo.channelId, 0);
        }
    }

    public int leaveChannel() {
        inCall = false;
        if (eventListener != null) {
            eventListener.onLeaveChannelResult(0, new AliRtcStats());
        }
        return 0;
    }

    public String[] getOnlineRemoteUsers() {
        return new String[0];
    }

    public int muteAllRemoteAudioPlaying(boolean mute) {
        this.remoteAudioMuted = mute;
        return 0;
    }

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        this.localMicMuted = mute;
        return 0;
    }

    /** No remote user is ever online, so there is no stream to subscribe to. */
    public int subscribeRemoteAudioStream(String userId, boolean subscribe) {
        return -1;
    }
}
