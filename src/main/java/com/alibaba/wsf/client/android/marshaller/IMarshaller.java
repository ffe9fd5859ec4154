package com.alibaba.wsf.client.android.marshaller;

import java.io.IOException;

/**
 * Turns request objects into bytes and response bytes back into objects.
 */
public interface IMarshaller {

    byte[] marshal(Object object) throws IOException;

    <R> R unmarshal(byte[] bytes, Class<R> clazz) throws IOException;
}
