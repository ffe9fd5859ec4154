package com.aliyun.alink.linksdk;

import com.alibaba.wsf.client.android.IAliServiceClient;
import com.alibaba.wsf.client.android.simple.SimpleRequest;
import com.alibaba.wsf.client.android.task.ICallBack;
import com.aliyun.alink.business.alink.ALinkRequest;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;
import com.aliyun.alink.sdk.net.anet.persistentnet.BadNetworkException;
import com.aliyun.alink.sdk.net.anet.wsf.WSFNet;

import java.io.IOException;

/**
 * Sends the payload of a WsfConnect over the WSF client of {@link WSFNet}: an ALinkRequest is
 * sent as its generated JSON, a String as it is, both as the one param of the gateway's
 * "alink.request" call. Failures that come from the connection reach the connect as
 * BadNetworkException.
 */
public class WsfSender {

    static final String SERVICE_NAME = "alink";

    static final String METHOD_NAME = "request";

    private static final String TAG = "WsfSender";

    public void send(final WsfConnect connect) {
        if (connect == null || connect.getRequest() == null) {
            ALog.e(TAG, "send(): bad parameter: NULL");
            return;
        }
        Object payloadObj = ((PersistentRequest) connect.getRequest()).payloadObj;
        String payload;
        if (payloadObj instanceof ALinkRequest) {
            payload = ((ALinkRequest) payloadObj).generateRequest();
        } else {
            payload = payloadObj == null ? null : payloadObj.toString();
        }

        IAliServiceClient client = WSFNet.getInstance().getClient();
        if (client == null) {
            // WSFNet creates its client and its executor together, so a task runs only after it.
            ALog.e(TAG, "send(): WSFNet.init() has not been invoked");
            return;
        }

        connect.updateStatus(Status.waitingToComplete);
        client.asyncRequest(new SimpleRequest(SERVICE_NAME, METHOD_NAME, (Object) payload),
            new ICallBack<String>() {
                @Override
                public Class<String> getResultClass() {
                    return connect.getResultClass();
                }

                @Override
                public void handleSuccess(Object request, Object result) {
                    connect.handleSuccess(request, result);
                }

                @Override
                public void handleFailed(Object request, Throwable error) {
                    connect.handleFailed(request, isNetworkError(error)
                        ? new BadNetworkException(error.getMessage()) : error);
                }
            });
    }

    /** An I/O failure anywhere in the cause chain, or a connection that could not be made. */
    static boolean isNetworkError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof IOException || t instanceof IllegalStateException) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
