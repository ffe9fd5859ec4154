/*
 * Provides a process-wide set of executors: one single-thread executor, a three-thread fixed pool
 * and a main-thread executor backed by a Handler on the main Looper. getInstance lazily builds the
 * default set, while the three-argument constructor lets callers inject their own executors.
 * runOnWorkThread goes to WorkThreadHelper's separate HandlerThread rather than to any of these
 * executors. createThreadPool returns a fresh pool on each call, independent of the instance's own
 * executors.
 */
package com.share.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager 
{
    /**
     * Final, so the executors chosen at construction stay in place for the instance's lifetime.
     */
    private final Executor singleExecutor;

    private final Executor fixedExecutor;
    private Executor mainExecutor;
    private ExecutorService executorService;

    public ThreadManager(Executor singleExecutor, Executor fixedExecutor, Executor mainExecutor)
    {
        this.singleExecutor = singleExecutor;
        this.fixedExecutor = fixedExecutor;
        this.mainExecutor = mainExecutor;
    }
    /**
     * volatile so the double-checked lock in getInstance never exposes a partly constructed
     * instance to another thread.
     */
    private static volatile ThreadManager instance;

    /**
     * The second null check inside the lock keeps two racing threads from each creating an
     * instance.
     */
    public static ThreadManager getInstance()
    {

        if (null == instance)
        {
            synchronized (ThreadManager.class)
            {
                if (null == instance)
                {
                    instance = new ThreadManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * Names each thread after the runnable's hash code, so thread names are not guaranteed unique.
     */
    private static Thread newThread(Runnable r) {
        return new Thread(r, "echo-" + r.hashCode());
    }

    public ThreadManager()
    {
        // A single thread runs tasks one at a time in submission order.
        singleExecutor = Executors.newSingleThreadExecutor();
        // At most three tasks run at once, and the rest wait in the pool's queue.
        fixedExecutor = Executors.newFixedThreadPool(3);
        mainExecutor = new MainThreadExecutor();
    }

    public final Executor getSingleExecutor()
    {
        return singleExecutor;
    }

    /**
     * Goes to WorkThreadHelper's shared HandlerThread, so it is serialized with every other
     * runOnWorkThread caller in the process.
     */
    public void runOnWorkThread(Runnable runnable) {
        WorkThreadHelper.runOnWorkThread(runnable);
    }

    public final Executor getMainExecutor() {
        return mainExecutor;
    }

    public final MainThreadExecutor getMainThreadExecutor()
    {
        // Throws ClassCastException if the instance was built with a mainExecutor of another type.
        return (MainThreadExecutor) this.mainExecutor;
    }

    public final Executor getFixedExecutor()
    {
        return fixedExecutor;
    }

    /**
     * Each call builds a new pool that the caller must shut down. Up to 50 core threads start
     * first, then tasks queue up to 2000, and only a full queue grows the pool toward 500 threads.
     * Beyond that, CallerRunsPolicy runs the task on the submitting thread. Threads above the core
     * count exit after 500 ms idle.
     */
    public final ExecutorService createThreadPool() {
        return new ThreadPoolExecutor(
                50,
                500,
                500L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(2000), (Runnable r) -> {
            return newThread(r);
        },
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so every posted runnable runs on the UI thread whatever thread
         * posts it.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable r) {
            this.handler.post(r);
        }

        public void postDelayed(Runnable r, long delayMillis) {
            this.handler.postDelayed(r, delayMillis);
        }

        public void postMessageDelayed(Runnable r, long delayMillis) {
            // Message.obtain with r sets r as the message callback, so removeCallback(r) also
            // drops this delayed message.
            Message msg = Message.obtain(this.handler, r);
            msg.what = 2;
            this.handler.sendMessageDelayed(msg, delayMillis);
        }

        public void removeAllCallbacks() {
            // Passing null as the token removes every pending callback and message on this
            // handler, including those posted by other holders of getHandler.
            this.handler.removeCallbacksAndMessages(null);
        }

        public Handler getHandler() {
            return this.handler;
        }

        public void removeCallback(Runnable r) {
            this.handler.removeCallbacks(r);
        }

        public void removeCallbacks(Runnable... runnable_s) {
            // A null array is rejected, but null elements inside it are passed on to
            // removeCallback.
            if (runnable_s == null) {
                throw new IllegalArgumentException("runnable_s is null");
            }

            for (Runnable each : runnable_s) {
                this.removeCallback(each);
            }

        }
    }

    /**
     * Inner class whose Handler is created eagerly by the constructor through getHandler, which
     * creates it only while the field is null.
     */
    private final class MainHandler {
        private Handler handler;

        public void post(Runnable r) {
            this.handler.post(r);
        }

        public void postDelayed(Runnable r, long delayMillis) {
            this.handler.postDelayed(r, delayMillis);
        }

        public MainHandler() {
            this.handler = null;
            this.getHandler();
        }

        public Handler getHandler() {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }

            return this.handler;
        }

        public void removeAllCallbacks() {
            this.handler.removeCallbacksAndMessages(null);
        }

        public void removeCallback(Runnable r) {
            this.handler.removeCallbacks(r);
        }
    }

}
