package com.telvaro.paobu.pay.netRequest;

/**
 * A ResultListener that is also told the server's own result code when the server refuses a
 * request: onErrorCode and onResponseCode see the code first, then the refusal ends in onFail
 * with the server's message.
 */
public interface ApiCallback<T> extends ResultListener<T> {

    default void onError(int what, int code, String msg) {
        onErrorCode(what, code, msg);
        onResponseCode(what, code, msg);
        onFail(what, msg);
    }

    default void onErrorCode(int what, int code, String msg) {
    }

    default void onResponseCode(int what, int code, String msg) {
    }
}
