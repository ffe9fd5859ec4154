package com.telvaro.paobu.mvvm.base;

/**
 * A view model's loading state as its screen shows it: a loading dialog with a message, or none.
 */
public class WaitingData {
    private final boolean loading;
    private final String message;

    public WaitingData(boolean loading, String message) {
        this.loading = loading;
        this.message = message;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getMessage() {
        return message;
    }
}
