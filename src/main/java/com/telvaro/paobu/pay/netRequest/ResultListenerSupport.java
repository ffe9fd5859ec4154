package com.telvaro.paobu.pay.netRequest;

/**
 * ListenerDispatch under the name the "my" screen uses.
 */
public class ResultListenerSupport {

    private ResultListenerSupport() {
    }

    public static void handleError(Object listener, int what, String message, Object data) {
        ListenerDispatch.handleError(listener, what, message, data);
    }

    public static void handleFailed(Object listener, int what, String message, Object data) {
        ListenerDispatch.handleFailed(listener, what, message, data);
    }
}
