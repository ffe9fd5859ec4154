/*
 * Session lifecycle callback contract, with NO_OP as a do-nothing default.
 */
package com.aliyun.alink.linksdk;

/**
 * 会话状态变化的回调
 */
public interface SessionStateListener {

    static SessionStateListener NO_OP = new NoopSessionStateListener();

    /**
     * 会话成功建立的时候被调用
     */
    void onSessionEffective();

    /**
     * 会话失效的时候被调用
     */
    void onSessionInvalid();
    
    
}
