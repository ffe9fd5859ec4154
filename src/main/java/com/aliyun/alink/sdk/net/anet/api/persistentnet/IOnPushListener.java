package com.aliyun.alink.sdk.net.anet.api.persistentnet;

/**
 * Receives what the server pushes over the persistent connection: onCommand is called only when
 * filter accepts the message.
 */
public interface IOnPushListener {

    boolean filter(String message);

    void onCommand(String message);
}
