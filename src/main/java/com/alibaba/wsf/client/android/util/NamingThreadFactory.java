package com.alibaba.wsf.client.android.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names its threads prefix-1, prefix-2, ... and makes them daemons when asked.
 */
public class NamingThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger(0);

    private final String prefix;

    private final boolean daemon;

    public NamingThreadFactory(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
