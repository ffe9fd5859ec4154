package com.telnotor.ble.manager;

/**
 * A unit of work ThreadManager runs on the main or the work thread.
 */
public interface RunnableTask {
    void onRun();
}
