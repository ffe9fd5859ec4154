/*
 * Keeps one shared background HandlerThread plus Handlers on it and on the main looper, so callers
 * can queue tasks to either thread, with a delay allowed on the main one. The instance is built
 * lazily. release quits the worker and clears the singleton so the next getInstance builds a fresh
 * one, while the released object's post methods can no longer be used because its handlers are
 * null.
 */
package com.telnotor.ble.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;


public class ThreadManager {

    public HandlerThread workThread;
    private Handler mainHandler;
    private Handler workHandler;

    private volatile static ThreadManager instance;

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    // init runs before the volatile field is assigned, so other threads never see
                    // an instance without its handlers.
                    ThreadManager manager = new ThreadManager();
                    manager.init();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    private void init() {
        workThread = new HandlerThread("workThread");
        workThread.start();
        mainHandler = new Handler(Looper.getMainLooper());
        workHandler = new Handler(workThread.getLooper());
    }

    private static void runTask(RunnableTask task) {
        task.onRun();
    }

    /**
     * 资源释放
     */
    public void release() {
        workHandler = null;
        mainHandler = null;
        // quitSafely still runs messages already due but drops delayed ones.
        workThread.quitSafely();
        instance = null;
    }

    /**
     * 在主线程执行任务
     *
     * @param task 要执行的任务
     */
    public void postToMain(RunnableTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }

    public void postToMainDelayed(RunnableTask task, long time) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        }, time);
    }

    /**
     * 在子线程执行任务
     *
     * @param task 要执行的任务
     */
    public void postToWork(RunnableTask task) {
        // When already on the worker thread, the task runs inline at once, ahead of any tasks
        // still queued there.
        if (Looper.myLooper() == workHandler.getLooper()) {
            task.onRun();
        }else {
            workHandler.post(() -> runTask(task));
        }
    }
}
