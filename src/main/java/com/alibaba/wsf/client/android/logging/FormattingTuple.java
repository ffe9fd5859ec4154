package com.alibaba.wsf.client.android.logging;

/**
 * A formatted log message.
 */
public class FormattingTuple {

    private final String message;

    FormattingTuple(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
