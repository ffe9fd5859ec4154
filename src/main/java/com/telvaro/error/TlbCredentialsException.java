package com.telvaro.error;

/**
 * The old API refused the user's credentials.
 */
public class TlbCredentialsException extends TlbException {
    private static final long serialVersionUID = 1L;

    public TlbCredentialsException(String message) {
        super(message);
    }
}
