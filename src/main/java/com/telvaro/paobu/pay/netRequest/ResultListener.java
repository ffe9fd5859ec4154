package com.telvaro.paobu.pay.netRequest;

import java.util.List;

/**
 * Callback of the app's API requests: "what" is the request code the caller passed in, handed
 * back so one listener can tell its requests apart. Every method has an empty default, so a
 * listener overrides only the results it cares about.
 */
public interface ResultListener<T> {

    default void onSuccess(int what, T result) {
    }

    default void onFail(int what, String msg) {
    }

    default void onSuccessList(int what, List<T> result) {
    }

    default void onResultError(int what, String error, Object data) {
    }

    default void onResultFailed(int what, String msg, Object data) {
    }

    default void onResultWithData(int what, String message, Object data) {
    }

    default void onResponseWithData(int what, String message, Object data) {
    }

    default void onResultMessage(int what, String message, Object data) {
    }

    default void onSuccessWithData(int what, String message, Object data) {
    }

    default void onFailWithData(int what, String message, Object data) {
    }

    default void onError(int what, String error, Object data) {
    }

    default void onResult(int what, String message, Object data) {
    }
}
