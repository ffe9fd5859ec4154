package com.telvaro.paobu.pay.netRequest;

import android.util.Log;

import java.util.List;

/**
 * The shared bodies of the optional ResultListener results that a listener hands on when it has
 * nothing of its own to do with them: "listener" is the listener (or the screen acting as one)
 * that got the result. Such a result is only logged; a request's outcome reaches the screen
 * through onSuccess and onFail.
 */
public class ListenerDispatch {

    private static final String TAG = "ListenerDispatch";

    private ListenerDispatch() {
    }

    private static void log(String kind, Object listener, int what, String message) {
        Log.d(TAG, kind + " " + (listener == null ? "null" : listener.getClass().getName()) + " what=" + what + " message=" + message);
    }

    public static void defaultResultError(Object listener, int what, String message, Object data) {
        log("defaultResultError", listener, what, message);
    }

    public static void defaultResultFailed(Object listener, int what, String message, Object data) {
        log("defaultResultFailed", listener, what, message);
    }

    public static void dispatchError(Object listener, int what, String message, Object data) {
        log("dispatchError", listener, what, message);
    }

    public static void dispatchFail(Object listener, int what, String message, Object data) {
        log("dispatchFail", listener, what, message);
    }

    public static void dispatchFailed(Object listener, int what, String message, Object data) {
        log("dispatchFailed", listener, what, message);
    }

    public static void dispatchResponseWithData(Object listener, int what, String message, Object data) {
        log("dispatchResponseWithData", listener, what, message);
    }

    public static void dispatchResultError(Object listener, int what, String message, Object data) {
        log("dispatchResultError", listener, what, message);
    }

    public static void dispatchResultFailed(Object listener, int what, String message, Object data) {
        log("dispatchResultFailed", listener, what, message);
    }

    public static void dispatchResultWithData(Object listener, int what, String message, Object data) {
        log("dispatchResultWithData", listener, what, message);
    }

    public static void handleError(Object listener, int what, String message, Object data) {
        log("handleError", listener, what, message);
    }

    public static void handleFailed(Object listener, int what, String message, Object data) {
        log("handleFailed", listener, what, message);
    }

    public static void onError(Object listener, int what, String message, Object data) {
        log("onError", listener, what, message);
    }

    public static void onFailWithData(Object listener, int what, String message, Object data) {
        log("onFailWithData", listener, what, message);
    }

    public static void onResult(Object listener, int what, String message, Object data) {
        log("onResult", listener, what, message);
    }

    public static void onResultError(Object listener, int what, String message, Object data) {
        log("onResultError", listener, what, message);
    }

    public static void onResultExtra(Object listener, int what, String message, Object data) {
        log("onResultExtra", listener, what, message);
    }

    public static void onResultFailed(Object listener, int what, String message, Object data) {
        log("onResultFailed", listener, what, message);
    }

    public static void onResultMessage(Object listener, int what, String message, Object data) {
        log("onResultMessage", listener, what, message);
    }

    public static void onSuccessWithData(Object listener, int what, String message, Object data) {
        log("onSuccessWithData", listener, what, message);
    }

    public static void dispatchList(Object listener, int what, List list) {
        log("dispatchList", listener, what, list == null ? "null" : list.size() + " items");
    }

    public static void dispatchSuccessList(Object listener, int what, List list) {
        log("dispatchSuccessList", listener, what, list == null ? "null" : list.size() + " items");
    }

    public static void onSuccessList(Object listener, int what, List list) {
        log("onSuccessList", listener, what, list == null ? "null" : list.size() + " items");
    }
}
