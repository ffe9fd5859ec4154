package com.telvaro.error;

/**
 * A reply of the old API did not have the expected form.
 */
public class TlbParseException extends TlbException {
    private static final long serialVersionUID = 1L;

    public TlbParseException(String message) {
        super(message);
    }
}
