package com.telvaro.types;

/**
 * One entry of the sample list reply.
 */
public class Sample extends AbstractTlbType implements TlbType {
    public Sample() {
    }
}
