package com.alibaba.wsf.client.android.statistics;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts bytes read and written and remembers when the last write happened.
 */
public class Statistician {

    private final AtomicLong readBytes = new AtomicLong();

    private final AtomicLong writeBytes = new AtomicLong();

    private volatile long lastWriteTime = System.currentTimeMillis();

    public void doRead(int bytesLength) {
        readBytes.addAndGet(bytesLength);
    }

    public void doWrite(int bytesLength) {
        writeBytes.addAndGet(bytesLength);
        lastWriteTime = System.currentTimeMillis();
    }

    public long getLastWriteTime() {
        return lastWriteTime;
    }
}
