package com.aliyun.alink.linksdk;

/**
 * Progress of a connect: queued to send, sent and awaiting its reply, finished.
 */
public enum Status {
    waitingToSend,
    waitingToComplete,
    completed
}
