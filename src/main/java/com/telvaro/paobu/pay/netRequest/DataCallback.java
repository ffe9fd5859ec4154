package com.telvaro.paobu.pay.netRequest;

/**
 * A ResultListener that takes a request's data through onData instead of onSuccess.
 */
public interface DataCallback<T> extends ResultListener<T> {

    void onData(int what, T data);
}
