package com.telvaro.paobu.pay.netRequest;

/**
 * The data of a response that carries nothing beyond its code and message.
 */
public class EmptyResult {
}
