package com.telvaro.types;

/**
 * One entry of the account list reply.
 */
public class Account extends AbstractTlbType implements TlbType {
    public Account() {
    }
}
