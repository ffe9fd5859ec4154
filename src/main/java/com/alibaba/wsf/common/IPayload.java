package com.alibaba.wsf.common;

/**
 * The body of a {@link SimpleMessage}. getBytes gives the body's wire form in the given charset,
 * or null for a body-less message.
 */
public interface IPayload {

    byte[] getBytes(String charset);
}
