package com.alibaba.wsf.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alibaba.wsf.client.android.marshaller.JsonMarshaller;
import com.alibaba.wsf.client.android.simple.SimpleProtocolHelper;
import com.alibaba.wsf.client.android.simple.SimpleRequest;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class SimpleMessageTest {

    @Test
    public void requestEncodesToFrameThatDecodesBack() throws Exception {
        SimpleRequest request = new SimpleRequest("svc", "echo", "hi", 7);
        SimpleMessage message = SimpleProtocolHelper.createRequestMessage(request, "sess", null,
            JsonMarshaller.getInstance());
        byte[] frame = message.getBytes("UTF-8");

        ByteBuffer head = ByteBuffer.wrap(frame);
        byte[] magic = new byte[4];
        head.get(magic);
        assertArrayEquals(SimpleMessage.MAGIC_CODE, magic);
        assertEquals(frame.length, head.getInt());
        assertEquals(0x11, head.get());
        assertEquals(message.getMessageId(), head.getInt());

        SimpleMessage decoded = SimpleMessage.create(frame, "UTF-8");
        RequestPayload payload = (RequestPayload) decoded.getPayload();
        assertEquals("svc.echo", payload.getServiceName());
        assertEquals("svc", payload.getClassName());
        assertEquals("echo", payload.getMethodName());
        assertEquals("sess", payload.getSessionId());
        assertNull(payload.getDeviceId());
        assertEquals(2, payload.getParams().size());
        assertEquals("hi", JsonMarshaller.getInstance().unmarshal(payload.getParams().get(0), String.class));
        assertEquals(Integer.valueOf(7),
            JsonMarshaller.getInstance().unmarshal(payload.getParams().get(1), Integer.class));
    }

    @Test
    public void responseDecodesAndRejectsBadLengths() throws Exception {
        byte[] data = "{\"a\":1}".getBytes("UTF-8");
        ResponsePayload sent = new ResponsePayload(ResultCode.right.getCode(), "s1", "d1", data);
        ResponsePayload got = ResponsePayload.create(sent.getBytes("UTF-8"), "UTF-8");
        assertEquals(0, got.getResultCode());
        assertEquals("s1", got.getSessionId());
        assertEquals("d1", got.getDeviceId());
        assertArrayEquals(data, got.getResultData());

        // A result length larger than what follows is refused before anything is allocated.
        byte[] bytes = sent.getBytes("UTF-8");
        ByteBuffer.wrap(bytes).putInt(bytes.length - data.length - 4, 1000);
        try {
            ResponsePayload.create(bytes, "UTF-8");
            fail("oversized result length accepted");
        } catch (BufferUnderflowException expected) {
        }

        // A frame whose length field claims more than it holds is refused.
        SimpleMessage message = new SimpleMessage(MessageType.Response.getNum(), sent);
        byte[] frame = message.getBytes("UTF-8");
        byte[] truncated = Arrays.copyOf(frame, frame.length - 1);
        try {
            SimpleMessage.create(truncated, "UTF-8");
            fail("truncated frame accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
