/*
 * Serializes objects with MessagePack, building a fresh MessagePack on every call and registering
 * the target class on it when lookup finds no template, so no template state is kept between
 * calls.
 */
package com.alibaba.wsf.client.android.marshaller;

import java.io.IOException;

import org.msgpack.MessagePack;

public class MsgPackMarshaller implements IMarshaller {

    private static MsgPackMarshaller instance = new MsgPackMarshaller();

    private MsgPackMarshaller() {
    }

    public static IMarshaller getInstance() {
        return instance;
    }

    /**
     * Any exception from lookup counts as "not registered"; only a lookup that returns normally
     * yields false.
     */
    private boolean needRegister(Class<?> clazz, MessagePack msgPack) {
        boolean need = true;
        try {
            msgPack.lookup(clazz);
            need = false;
        } catch (Exception e) {
        }
        return need;
    }

    public byte[] marshal(Object o) throws IOException {
        MessagePack msgPack = new MessagePack();
        if (needRegister(o.getClass(), msgPack)) {
            msgPack.register(o.getClass());
        }

        return msgPack.write(o);
    }

    public <R> R unmarshal(byte[] bytes, Class<R> clazz) throws IOException {
        MessagePack msgPack = new MessagePack();
        if (needRegister(clazz, msgPack)) {
            msgPack.register(clazz);
        }
        return msgPack.read(bytes, clazz);
    }
}
