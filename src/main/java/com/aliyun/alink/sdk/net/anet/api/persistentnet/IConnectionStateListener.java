package com.aliyun.alink.sdk.net.anet.api.persistentnet;

public interface IConnectionStateListener {

    void onConnected();

    void onDisconnect();
}
