/*
 * Disconnect callback contract, with NO_OP as a do-nothing default.
 */
package com.aliyun.alink.linksdk;

/**
 * 长连接断开的回调
 */
public interface DisconnectListener {

    static DisconnectListener NO_OP = new NoopDisconnectListener();

    /**
     * 长连接断开的时候被调用
     */
    void onDisconnected();

}
