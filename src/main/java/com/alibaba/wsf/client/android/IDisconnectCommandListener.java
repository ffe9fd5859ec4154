package com.alibaba.wsf.client.android;

/**
 * Told when the server commands the client to disconnect.
 */
public interface IDisconnectCommandListener {

    void onDisconnectCommand();
}
