package com.telvaro.paobu.pay.netRequest;

/**
 * The data of a response whose only use is that the request went through.
 */
public class SimpleResult {
}
