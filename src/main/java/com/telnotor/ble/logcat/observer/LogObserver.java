package com.telnotor.ble.logcat.observer;

/**
 * 本地日志监听
 */
public abstract class LogObserver {

    /**
     * 日志获取
     * @param log logcat 内容
     */
    public abstract void onLogReceived(CharSequence log);

}
