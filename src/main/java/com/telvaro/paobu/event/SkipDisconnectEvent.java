/*
 * Reports a connection status for an address together with a needRemove flag; the single
 * constructor sets all three, and each has a setter.
 */
package com.telvaro.paobu.event;

/**
 * 此事件用于处理连接异常断开或者蓝牙关掉
 */
public class SkipDisconnectEvent {

    /**
     * Only two states exist, so a status is CONNECT_STATUS, DISCONNECT_STATUS, or null when null
     * is passed.
     */
    public enum ConnectStatus{
        CONNECT_STATUS,DISCONNECT_STATUS
    }
    private String skipAddress;
    private boolean needRemove;
    private ConnectStatus status;

    /**
     * Status comes first in the argument list, even though it is assigned last.
     */
    public SkipDisconnectEvent(ConnectStatus status,String skipAddress, boolean needRemove) {
        this.skipAddress = skipAddress;
        this.needRemove = needRemove;
        this.status = status;
    }

    public String getSkipAddress() {
        return skipAddress;
    }

    public ConnectStatus getStatus() {
        return status;
    }

    public boolean isNeedRemove() {
        return needRemove;
    }

    public void setNeedRemove(boolean needRemove) {
        this.needRemove = needRemove;
    }

    public void setSkipAddress(String skipAddress) {
        this.skipAddress = skipAddress;
    }

    public void setStatus(ConnectStatus status) {
        this.status = status;
    }
}
