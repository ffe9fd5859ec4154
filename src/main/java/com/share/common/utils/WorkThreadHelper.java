/*
 * Runs work on one process-wide background HandlerThread. The thread is started when the class
 * first loads, and every runOnWorkThread call shares its queue, so tasks run one at a time in
 * posting order.
 */
package com.share.common.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class WorkThreadHelper {
    /**
     * Created eagerly, so the thread starts the first time the class is used.
     */
    private static final WorkThreadHelper INSTANCE = new WorkThreadHelper();

    private WorkThreadHelper() {
        workThread = new HandlerThread("workThread");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }

    private HandlerThread workThread;
    private Handler workHandler;

    public static void runOnWorkThread(Runnable runnable) {
        // Runs inline when already on the work thread, so a nested call completes before the
        // caller continues instead of queuing behind it.
        if (Looper.myLooper() == INSTANCE.workHandler.getLooper()) {
            runnable.run();
        } else {
            INSTANCE.workHandler.post(runnable);
        }
    }
}
