package com.aliyun.alink.sdk.net.anet.api.persistentnet;

public interface INetSessionStateListener {

    void onSessionEffective();

    void onSessionInvalid();

    void onNeedLogin();
}
