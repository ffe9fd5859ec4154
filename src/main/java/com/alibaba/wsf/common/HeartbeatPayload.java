package com.alibaba.wsf.common;

/**
 * Heartbeat messages carry no body, so every heartbeat is the 13-byte message header only.
 */
public class HeartbeatPayload implements IPayload {

    private static final HeartbeatPayload INSTANCE = new HeartbeatPayload();

    public HeartbeatPayload() {
    }

    public static HeartbeatPayload getInstance() {
        return INSTANCE;
    }

    @Override
    public byte[] getBytes(String charset) {
        return null;
    }
}
