/*
 * Wraps an RTC engine for an audio-only voice channel driven from Unity. A lazily created
 * singleton holds the engine, the channel auth info and the name of the Unity object that receives
 * callbacks. The expected order is Init, SetAuthInfo, JoinChannel, then LeaveChannel and Destroy.
 * Calls made while no engine exists return early with -1, null or false. Engine events are
 * forwarded to Unity with fixed method names and a string payload, and join or leave results also
 * show a toast on the main thread.
 */
package com.ali.sdk;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.unity3d.player.UnityPlayer;

public class Rtc {
    /**
     * Null until Init and again after Destroy; most public methods check it first.
     */
    AliRtcEngine mAliRtcEngine;
    /**
     * Set only by SetAuthInfo; JoinChannel and LeaveChannel read its fields, so it must be set
     * before joining.
     */
    AliRtcAuthInfo userInfo;
    private static Rtc instance;
    /**
     * Unity GameObject name every listener below sends its messages to.
     */
    String callbackObjectName;

    public Rtc() {

        Log.d("alisdk rtc", "ALiRTCSDK");
    }

    public static Rtc getInstance() {
        if (instance == null) {
            instance = new Rtc();
        }
        return instance;
    }

    /**
     * Toasts must be shown on the UI thread, so creation is posted through MainThreadRunner.
     */
    private void showToast(final String msg) {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * After this, calls return their no-engine defaults until Init builds a new engine; callback
     * name and auth info are kept.
     */
    public void Destroy() {
        if (mAliRtcEngine != null) {
            Log.d("alisdk rtc", "Destroy ");
            // 销毁引擎
            mAliRtcEngine.destroy();
            mAliRtcEngine = null;
        }
    }

    public int EnableSpeakerphone(boolean enable) {
        if (mAliRtcEngine == null) {
            return -1;
        } else {

            Log.d("alisdk rtc", "EnableSpeakerphone enable : " + enable);
            return mAliRtcEngine.enableSpeakerphone(enable);
        }
    }

    public String[] GetOnlineRemoteUsers() {
        if (mAliRtcEngine == null) {
            return null;
        }
        Log.e("alisdk rtc", "GetOnlineRemoteUsers");
        return mAliRtcEngine.getOnlineRemoteUsers();
    }

    /**
     * The callback target is updated on every call, even when an engine already exists, so a
     * repeat Init redirects messages without recreating the engine.
     */
    public void Init(String gameobject) {
        callbackObjectName = gameobject;
        if (mAliRtcEngine == null) {
            // 设置H5兼容模式
            AliRtcEngine.setH5CompatibleMode(0);
            Log.d("alisdk rtc", "Ali Rtc Init, version " + AliRtcEngine.getSdkVersion());

            JSONObject engineConfig = new JSONObject();
            // 开启回声消除、降噪和自动增益
            String KEY_LAUDIO_AEC="user_specified_aec";
            String KEY_LAUDIO_ANS="user_specified_ans";
            String KEY_LAUDIO_AGC="user_specified_agc";
            // Echo cancellation, noise suppression and gain control are switched on with the
            // string "TRUE", not a boolean.
            engineConfig.put(KEY_LAUDIO_AEC,"TRUE");
            engineConfig.put(KEY_LAUDIO_ANS,"TRUE");
            engineConfig.put(KEY_LAUDIO_AGC,"TRUE");
            // 初始化功能模式
            String KEY_ENGINE_MODE = "user_specified_engine_mode";
            String VALUE_ENGINE_BASIC_QUALITY_MODE = "ENGINE_BASIC_QUALITY_MODE";
            engineConfig.put(KEY_ENGINE_MODE,VALUE_ENGINE_BASIC_QUALITY_MODE);
            engineConfig.put("user_specified_scene_mode", "SCENE_DEFAULT_MODE");
            // 初始化音视频引擎
            mAliRtcEngine = AliRtcEngine.getInstance(UnityPlayer.currentActivity, engineConfig.toString());

            mAliRtcEngine.abandonAudioFocus();

            // 注册事件回调
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);

            // 设置通知回调
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            // Audio-only mode is set only when the engine is not already in it.
            if (!mAliRtcEngine.isAudioOnly()) {
                Log.d("alisdk rtc", "setAudioOnlyMode True");
                mAliRtcEngine.setAudioOnlyMode(true);
            }
        }
    }

    public boolean IsInCall() {
        if (mAliRtcEngine == null) {
            return false;
        }
        Log.e("alisdk rtc", "IsInCall");
        return mAliRtcEngine.isInCall();
    }


    /**
     * 加入频道
     */
    public void JoinChannel(String userName) {
        if (mAliRtcEngine == null) {
            return;
        }
        Log.e("alisdk rtc", "joinChannel channelId :" + userInfo.channelId + "  userId : " + userInfo.userId + "  userName : " + userName);
        // 加入频道
        mAliRtcEngine.joinChannel(userInfo, userName);
    }

    /**
     * 离开频道
     */
    public void LeaveChannel() {
        if (mAliRtcEngine == null) {
            return;
        }
        // Leaves only while in a call; otherwise nothing happens and no OnLeaveChannelNotify is
        // sent.
        if (mAliRtcEngine.isInCall()) {
            Log.d("alisdk rtc", "LeaveChannel channelId :" + userInfo.channelId + "  userId : " + userInfo.userId);
            mAliRtcEngine.leaveChannel();
        }
    }

    public void MuteAllVoice(boolean mute) {
        if (mAliRtcEngine == null) {
            return;
        }
        Log.d("alisdk rtc", "MuteAllVoice mute : " + mute);
        mAliRtcEngine.muteAllRemoteAudioPlaying(mute);
    }

    public void MuteMicrophone(boolean mute, boolean only_microphone) {
        if (mAliRtcEngine == null) {
            return;
        }

        // Default mode is used unless only_microphone is true, which selects the mic-only mute
        // mode.
        AliRtcEngine.AliRtcMuteLocalAudioMode mode = AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault;
        if (only_microphone) {
            mode = AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteOnlyMicAudioMode;
        }
        Log.d("alisdk rtc", "MuteMicrophone mode :" + mode + "  mute : " + mute);
        mAliRtcEngine.muteLocalMic(mute, mode);
    }

    /**
     * Mute is inverted into the subscribe flag: MuteVoice("u1", true) calls
     * subscribeRemoteAudioStream("u1", false); returns -1 with no engine, else the engine's code.
     */
    public int MuteVoice(String userId, boolean mute) {
        if (mAliRtcEngine == null) {
            return -1;
        }
        Log.d("alisdk rtc", "MuteVoice mute : " + mute + "  userId : " + userId);
        return mAliRtcEngine.subscribeRemoteAudioStream(userId, !mute);
    }

    /**
     * 设置加入频道所需的鉴权信息
     */
    public void SetAuthInfo(String appId, String[] gslb, String userId,  String token, String nonce , String channelId, long timestamp) {
        // Each call replaces the whole auth object; it takes effect on the next JoinChannel.
        userInfo = new AliRtcAuthInfo();
        userInfo.setAppId(appId);                           // appID
        userInfo.setGslb(gslb);               // gslb地址
        userInfo.setUserId(userId);                         // 用户id
        userInfo.setToken(token);                           // 加密token
        userInfo.setNonce(nonce);                           // 随机数字符串
        userInfo.setChannelId(channelId);                   // 频道名称
        userInfo.setTimestamp(timestamp);                       // 时间戳

        Log.e("alisdk rtc", "SetAuthInfo channelId :" + userInfo.channelId + "  userId : " + userInfo.userId);
    }
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        @Override
        public void onOccurWarning(int warn, String message) {
            Log.w("alisdk rtc", "onOccurWarning warn : " + warn + "  message : " + message);

        }

        @Override
        public void onOccurError(int error, String message) {
            // Only the error code is forwarded, as a decimal string; the message text is dropped.
            UnityPlayer.UnitySendMessage(callbackObjectName, "OnOccurErrorNotify", Integer.toString(error));

        }

        /**
         * @brief 用于通知用户加入频道是否成功。
         * @param result 结果码。成功则返回0
         * @param channel 频道名
         */

          @Override
        public void onJoinChannelResult(final int result, String channel, int elapsed) {
            // The result is handled on the main thread; on success the speakerphone is set to the
            // engine's current speaker state.
            MainThreadRunner.runOnMainThread(() -> {
                UnityPlayer.UnitySendMessage(callbackObjectName, "OnJoinChannelNotify", Integer.toString(result));
                if (0 == result) {
                    EnableSpeakerphone(mAliRtcEngine.isSpeakerOn());
                    showToast("加入语音频道成功");
                } else {
                    showToast("加入语音频道失败");
                }
            });

        }

        /**
         * @brief 用户离开频道回调
         * @param result 结果码。成功则返回0
         * @param stats 通话统计参数
         */
        @Override
        public void onLeaveChannelResult(final int result, AliRtcEngine.AliRtcStats stats) {
            // OnLeaveChannelNotify is sent for every result, while the toast appears only for
            // result 0.
            super.onLeaveChannelResult(result, stats);
            if (0 == result) {
                showToast("已离开语音频道");
            }
            UnityPlayer.UnitySendMessage(callbackObjectName, "OnLeaveChannelNotify", Integer.toString(result));
        }
    };

    //音视频交互回调事件通知
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onBye(int i) {
            super.onBye(i);
            // The reason code from onBye is forwarded as a decimal string.
            UnityPlayer.UnitySendMessage(callbackObjectName, "OnByeNotify", Integer.toString(i));
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
            // Only the user id is sent; the offline reason is not forwarded.
            UnityPlayer.UnitySendMessage(callbackObjectName, "OnRemoteUserOffLineNotify", uid);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            UnityPlayer.UnitySendMessage(callbackObjectName, "OnRemoteUserOnLineNotify", uid);
        }
   };
}
