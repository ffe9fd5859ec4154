package com.telvaro.types;

/**
 * The user's best record reply; its status is set from the reply's code and message.
 */
public class BestRecord extends AbstractTlbType implements TlbType {
    public String code;
    public String message;

    public BestRecord() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
