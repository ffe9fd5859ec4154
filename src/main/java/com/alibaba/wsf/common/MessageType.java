package com.alibaba.wsf.common;

/**
 * Message types of the simple protocol. The number goes in the low nibble of the command byte, so
 * each must be within 0..15.
 */
public enum MessageType {
    Request(1),
    Response(2),
    HeartbeatRequest(3),
    HeartbeatResponse(4),
    ActiveRequest(5),
    ActiveRespone(6),
    ChallengeCodeRequest(7),
    ChallengeCodeResponse(8),
    /** Sent by the server to tell the client to drop the connection. */
    DisconnectCommand(9);

    private final int num;

    MessageType(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
