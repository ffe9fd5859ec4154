package com.alibaba.wsf.client.android.task;

/**
 * Result of an asynchronous request: handleSuccess gets the request and the decoded result (of
 * getResultClass()), handleFailed the request and the error.
 */
public interface ICallBack<R> {

    Class<R> getResultClass();

    void handleSuccess(Object request, Object result);

    void handleFailed(Object request, Throwable error);
}
