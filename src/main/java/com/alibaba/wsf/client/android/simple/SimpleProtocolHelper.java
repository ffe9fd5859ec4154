package com.alibaba.wsf.client.android.simple;

import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.common.MessageType;
import com.alibaba.wsf.common.RequestPayload;
import com.alibaba.wsf.common.SimpleMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleProtocolHelper {

    private SimpleProtocolHelper() {
    }

    /**
     * Builds a Request message whose service name is "service.method" and whose params are the
     * request's params, each marshalled on its own (a null param stays null).
     */
    public static SimpleMessage createRequestMessage(SimpleRequest request, String sessionId, String deviceId,
                                                     IMarshaller marshaller) throws IOException {
        List<byte[]> params = new ArrayList<byte[]>();
        if (request.getParams() != null) {
            for (Object param : request.getParams()) {
                params.add(param == null ? null : marshaller.marshal(param));
            }
        }
        RequestPayload payload = new RequestPayload(request.getServiceName() + "." + request.getMethodName(),
            sessionId, deviceId, request.getSecretKey(), params);
        return new SimpleMessage(MessageType.Request.getNum(), payload);
    }
}
