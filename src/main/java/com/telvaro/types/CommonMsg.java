package com.telvaro.types;

/**
 * The status part of every server reply: code (CommonString.SUCCESS_CODE on success) and message.
 */
public class CommonMsg extends AbstractTlbType implements TlbType {
    public String code;
    public String message;

    public CommonMsg() {
    }
}
