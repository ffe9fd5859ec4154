package com.telvaro.error;

/**
 * A server request of the old API failed: the reply could not be read or made no sense.
 */
public class TlbException extends Exception {
    private static final long serialVersionUID = 1L;

    public TlbException(String message) {
        super(message);
    }
}
