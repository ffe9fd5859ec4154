/*
 * Converts objects to UTF-8 JSON bytes and back using fastjson, through one shared instance that
 * the holder class creates lazily on the first getInstance call.
 */
package com.alibaba.wsf.client.android.marshaller;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

public class JsonMarshaller implements IMarshaller {

    private static class SingletonHolder {

        private static final JsonMarshaller INSTANCE = new JsonMarshaller();
    }

    private JsonMarshaller() {
    }

    public static final JsonMarshaller getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public byte[] marshal(final Object object) throws IOException {
        if (object == null) {
            return null;
        }
        return JSON.toJSONString(object).getBytes("UTF-8");
    }

    public <R> R unmarshal(final byte[] bytes, final Class<R> clazz) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // A byte-array target gets the input back unparsed, so raw payloads skip JSON entirely.
        if (byte[].class.equals(clazz)) {
            return (R) bytes;
        }
        return JSON.parseObject(bytes, clazz);
    }
}
