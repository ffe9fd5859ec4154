package com.telvaro.paobu.pay.netRequest;

/**
 * ListenerDispatch under the name the course screens use.
 */
public class ResultDispatcher {

    private ResultDispatcher() {
    }

    public static void dispatchError(Object listener, int what, String message, Object data) {
        ListenerDispatch.dispatchError(listener, what, message, data);
    }

    public static void dispatchFail(Object listener, int what, String message, Object data) {
        ListenerDispatch.dispatchFail(listener, what, message, data);
    }
}
