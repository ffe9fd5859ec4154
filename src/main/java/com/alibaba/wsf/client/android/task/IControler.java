package com.alibaba.wsf.client.android.task;

/**
 * Handle of an asynchronous request.
 */
public interface IControler {

    /** Stops the request if it has not finished; false when it could not be stopped. */
    boolean cancel();
}
