package com.telvaro.paobu.pay.netRequest;

/**
 * Callback of the ApiRequest calls: onSuccess gets the server's result code and the response's
 * data, onFail the code (or -1 when the server was not reached) and the message to show.
 */
public interface RequestCallback {

    void onSuccess(int what, Object data);

    void onFail(int what, String msg);
}
