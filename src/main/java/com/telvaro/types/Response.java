/*
 * Wraps one string value behind a getter and setter; it stays null until setValue runs.
 */
package com.telvaro.types;

public class Response implements TlbType {

    private String mValue;

    public String getValue() {
        return mValue;

    }

    public void setValue(String value) {
        mValue = value;

    }
}
