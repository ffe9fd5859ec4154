/*
 * Runs a persistent request over the WSF network client and turns its callbacks into
 * IOnCallListener results. A reply counts as success only when it parses as JSON with a result
 * object whose code is 1000, and the raw reply then becomes the response data. Any other reply
 * becomes an AError, 4001 for code 3083 and 4103 otherwise. A transport failure is resent once
 * through WSFNet before it is reported. Results go straight to the listener, or are posted to the
 * UI thread as runnables when the listener's needUISafety returns true.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wsf.client.android.task.ICallBack;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.alink.sdk.net.anet.api.AConnect;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;
import com.aliyun.alink.sdk.net.anet.persistentnet.BadNetworkException;
import com.aliyun.alink.sdk.net.anet.wsf.WSFNet;

public class WsfConnect extends AConnect implements ICallBack<String> {

    /**
     * Counts consecutive transport failures; processSuccess resets it to 0 and handleFailed
     * resends only while the count is below 2.
     */
    private byte failCount = 0;

    public WsfConnect(PersistentRequest request, IOnCallListener listener) {
        super(request, listener);
    }

    public Class<String> getResultClass() {
        return String.class;
    }

    /**
     * Decides the outcome of every delivered reply: the connect is marked completed first, then
     * the JSON body selects onSuccess or onFailed.
     */
    public void processSuccess(Object output, String result) {
        final PersistentRequest request = (PersistentRequest)super.request;
        ALog.d("WSFConnect", "handleSuccess(): request: " + (null != request ? request.payloadObj : "null"));
        ALog.d("WSFConnect", "handleSuccess(): result: " + result);

        int code = 0;
        failCount = 0; // clean fail count
        // Completion is set before parsing, so a reply that ends in onFailed still leaves the
        // connect completed.
        updateStatus(Status.completed);

        JSONObject jo = null;
        try {
            // A parse exception is logged and leaves jo null, so malformed text reaches the
            // failure path with code 0 and becomes error 4103.
            jo = JSON.parseObject(result);
        } catch (RuntimeException e) {
            ALog.e("WSFConnect", "handleSuccess parse failed: " + e.getMessage());
        }
        if (null == jo) {
            ALog.e("WSFConnect", "handleSuccess receive invalid data");
        } else {
            final JSONObject res = jo.getJSONObject("result");
            if (null == res) {
                ALog.e("WSFConnect", "handleSuccess receive invalid result");
            } else {
                // getIntValue gives 0 for a missing code, so a reply of {"result":{}} also fails
                // with sub code 0.
                code = res.getIntValue("code");
                if (1000 == code) { // 1000 是成功，需要在此判断
                    // 成功返回 listener.onSuccess
                    if (null == super.response) {
                        // An existing response is reused, and its data is overwritten with the
                        // whole raw reply, not only the result object.
                        super.response = new AResponse();
                    }
                    super.response.data = result;

                    if (null != super.listener) {
                        if (super.listener.needUISafety()) {
                            // Type 1 is the only value passed on success; handleFailed passes 2 or
                            // 3.
                            ThreadTools.runOnUiThread(new ConnectCallbackRunnable(this, (byte) 1, null));
                        } else {
                            super.listener.onSuccess(request, super.response);
                        }
                    }
                    // Returning here keeps a successful reply from also reaching the failure code
                    // below.
                    return;
                }
            }
        }

        // 失败，返回 listener.onFailed
        final AError error = new AError();
        // Example: {"result":{"code":3083}} gives error code 4001 with sub code 3083, while code
        // 2000 gives 4103 with sub code 2000.
        if (3083 == code) {
            ALog.w("WSFConnect", "handleSuccess, but token is invalid!");
            error.setCode(4001);
        } else {
            ALog.e("WSFConnect", "handleSuccess, but receive error data, code=" + code);
            error.setCode(4103);
        }
        // The JSON code and the full raw reply go into the sub fields, so the listener can see
        // what the server sent.
        error.setSubCode(code);
        error.setSubMsg(result);

        // Without a listener the failure is only logged.
        if (null == super.listener) {
            return;
        }
        if (super.listener.needUISafety()) {
            // The error is built on this thread and handed to the runnable, which calls onFailed
            // with the connect's request.
            ThreadTools.runOnUiThread(new ConnectFailRunnable(this, error));
        } else {
            super.listener.onFailed(request, error);
        }
    }

    public void handleFailed(Object output, Throwable error) {
        final PersistentRequest request = (PersistentRequest)super.request;
        ALog.e("WSFConnect", "handleFailed(): request: " + (null != request ? request.payloadObj : "null"));
        ALog.e("WSFConnect", "handleFailed(): error: " + (null != error ? error.getMessage() : "unknown"));

        // Pre-increment makes the first failure count 1, below 2, which triggers one resend; the
        // next failure makes it 2 and is reported, so there is at most one retry until a success
        // resets the count.
        if (2 > (++failCount)) {
            // resend
            WSFNet.getInstance().sendConnect(this, true);
        } else {
            // callback
            if (null != super.listener) {
                // The status is set to completed only when a listener exists; with no listener the
                // failure is dropped and the status is left unchanged.
                updateStatus(Status.completed);

                // 3 marks a BadNetworkException and 2 any other throwable, a null one included.
                final byte resutType = (error instanceof BadNetworkException) ? (byte) 3 : (byte) 2;
                final String errorMsg = (null != error) ? error.getMessage() : "WSFNet connect failed: unknown error";

                if (super.listener.needUISafety()) {
                    ThreadTools.runOnUiThread(new ConnectCallbackRunnable(this, resutType, errorMsg));
                } else {
                    final AError connectError = new AError();
                    // A bad network gets code 4101 with no message; any other failure gets 4201
                    // with the throwable's message or the fixed fallback text.
                    if (3 == resutType) {
                        connectError.setCode(4101);
                        super.listener.onFailed(request, connectError);
                    } else {
                        connectError.setCode(4201);
                        connectError.setMsg(errorMsg);
                        super.listener.onFailed(request, connectError);
                    }
                }
            }
        }
    }

    /**
     * The untyped entry point casts to String, so a non-String result throws ClassCastException
     * before any handling.
     */
    public void handleSuccess(Object output, Object result) {
        processSuccess(output, (String)result);
    }

    void updateStatus(Status status) {
        super.status = status;
    }
}
