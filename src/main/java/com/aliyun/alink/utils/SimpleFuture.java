package com.aliyun.alink.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A text value that arrives later: the first set wins, get waits for it.
 */
public class SimpleFuture {

    private final CountDownLatch done = new CountDownLatch(1);

    private volatile String value;

    public synchronized void set(String value) {
        if (done.getCount() == 0) {
            return;
        }
        this.value = value;
        done.countDown();
    }

    /** The value, or null when none was set within the timeout. */
    public String get(long timeout, TimeUnit unit) throws InterruptedException {
        return done.await(timeout, unit) ? value : null;
    }
}
