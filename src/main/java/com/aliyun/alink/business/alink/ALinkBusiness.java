/*
 * Sends request objects over a persistent connection and turns raw replies into success or failure
 * reports for one listener, with automatic recovery for two result codes. request notifies the
 * global and per-instance watchers, wraps the request and hands it to PersistentNet; the inner
 * CallListener then parses the reply and branches on its result code. Code 3002 triggers a login
 * request and 3071 a server-time request. Each is sent as a RetryRequest whose context holds the
 * original, and when it succeeds the original is resent, still marked as a retry, and its own
 * reply is dispatched. Listeners asking for UI safety are called on the UI thread.
 */
package com.aliyun.alink.business.alink;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.linksdk.ALinkSuccessRunnable;
import com.aliyun.alink.linksdk.ALinkFailureRunnable;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;
import com.aliyun.alink.sdk.net.anet.persistentnet.PersistentNet;

/**
 * 对第三方的业务接口
 */
public class ALinkBusiness {

    /**
     * Ready-made error bodies in the same JSON shape as server replies. They are parsed into
     * ALinkResponse objects, so network and format failures reach listeners through onFailed just
     * like server errors.
     */
    public static final String ERROR_RESPONSE_NETWORK_LOSTED = "{\"result\":{\"msg\": \"网络连接已经断开\",\"code\": \"INVOKE_NET_ERROR\"}}";
    public static final String ERROR_RESPONSE_WSF_BADREQUEST = "{\"result\":{\"msg\": \"wsf request failed.\",\"code\": \"INVOKE_SERVER_ERROR\"}}";
    public static final String ERROR_RESPONSE_WSF_BADRESPONSE = "{\"result\":{\"msg\": \"wsf response error.\",\"code\": \"INVOKE_SERVER_ERROR\", \"description\":\"网络不给力\"}}";
    public static final String ERROR_RESPONSE_WSF_NEEDLOGIN = "{\"result\":{\"msg\": \"Need Login First.\",\"code\": \"3084\"}}";
    public static final String ERROR_RESPONSE_WSF_ILLEGAL_SID = "{\"result\": {\"code\": \"3084\", \"msg\": \"login token illegal\"}}";
    public static final String ERROR_RESPONSE_PARAM_BAD = "{\"result\":{\"msg\": \"param error.\",\"code\": \"102\"}}";
    public static final String ERROR_RESPONSE_UNKNOWN = "{\"result\":{\"msg\": \"app unknown error.\",\"code\": \"101\"}}";

    private static final String logTag = ALog.makeLogTag(ALinkBusiness.class);

    /**
     * Shared by all instances and notified before each instance's own watcher, including for the
     * internal login, time and resend requests.
     */
    private static IRequestWatcher globalRequestWatcher = new DefaultGlobalRequestWatcher();

    private IListener listener;
    private IRequestWatcher requestWatcher = null;
    /**
     * Tied to this instance, so replies go to whatever listener the instance holds when they
     * arrive, not the one set when the request was sent.
     */
    private IOnCallListener callListener = null;

    public ALinkBusiness() {
        this(null);
    }

    public ALinkBusiness(IListener listener) {
        this.listener = listener;
        callListener = new CallListener();
    }

    public static IRequestWatcher getGlobalRequestWatcher() {
        return globalRequestWatcher;
    }

    public static void setGlobalRequestWatcher(IRequestWatcher requestWatcher) {
        globalRequestWatcher = requestWatcher;
    }

    public IListener getListener() {
        return listener;
    }

    public IRequestWatcher getRequestWatcher() {
        return requestWatcher;
    }

    public void request(ALinkRequest request) {
        ALog.d(logTag, "request()");
        // A null request is dropped without notifying watchers or calling back.
        if(request==null) return ;

        notifyRequestWatchers(request);

        // The reply handler recovers the ALinkRequest from payloadObj. Here context is the
        // caller's own context value, unlike the RetryRequest sends below, where context is the
        // original request.
        PersistentRequest persistentRequest = new PersistentRequest();
        persistentRequest.payloadObj = request;
        persistentRequest.context = request.getContext();
        persistentRequest.force = request.force;
        sendPersistent(persistentRequest);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setRequestWatcher(IRequestWatcher requestWatcher) {
        this.requestWatcher = requestWatcher;
    }

    /**
     * Accepts a JSON string, parsed via ALinkRequest.parse, or an ALinkRequest object; anything
     * else, or null input, yields null. If context is itself an ALinkRequest, its context value is
     * copied onto the result so a retried request keeps the caller's context.
     */
    private static ALinkRequest toAlinkRequest(PersistentRequest persistentRequest) {
        ALinkRequest alinkRequest = null;
        if (persistentRequest!=null && persistentRequest.payloadObj!=null) {
            if (persistentRequest.payloadObj instanceof String) {
                alinkRequest = ALinkRequest.parse((String) persistentRequest.payloadObj);
            } else if(persistentRequest.payloadObj instanceof ALinkRequest) {
                alinkRequest = (ALinkRequest)persistentRequest.payloadObj;
            }
            if(alinkRequest!=null && persistentRequest.context instanceof ALinkRequest) {
                alinkRequest.setContext(((ALinkRequest)persistentRequest.context).getContext());
            }
        }
        return alinkRequest;
    }

    /**
     * Only string data is parsed; other data or a null response gives null, which onSuccess
     * reports as a bad response.
     */
    private static ALinkResponse toAlinkResponse(AResponse response) {
        ALinkResponse alinkResponse = null;
        if (response!=null && response.data!=null && response.data instanceof String) {
            alinkResponse = ALinkResponse.parse((String) response.data);
        }
        return alinkResponse;
    }

    private void sendPersistent(PersistentRequest persistentRequest) {
        if(persistentRequest==null) return ;

        // With no listener set, no CallListener is passed, so none of the reply handling here,
        // including the retry steps, runs for that send.
        PersistentNet.getInstance().asyncSend(persistentRequest,
                (listener != null ? callListener : null));
    }

    /**
     * Each watcher is called in its own try block, so an exception from one is logged and stops
     * neither the other nor the send.
     */
    private void notifyRequestWatchers(ALinkRequest request) {
        // notify global watcher
	try { if(globalRequestWatcher!=null) globalRequestWatcher.onRequest(request); } catch(Exception e) { ALog.e(logTag, "globalRequestWatcher.onRequest()", e); }
        // notify this watcher
	try { if(requestWatcher!=null) requestWatcher.onRequest(request); } catch(Exception e) { ALog.e(logTag, "requestWatcher.onRequest()", e); }
    }

    public static interface IListener {
        void onSuccess(ALinkRequest request, ALinkResponse response);
        void onFailed(ALinkRequest request, ALinkResponse errResponse);
        boolean needUISafety();
    }

    /**
     * Marks an intermediate request (re-login or server time) whose context holds the original request
     */
    static class RetryRequest extends PersistentRequest {
        /**
         * Private, so only code in ALinkBusiness creates these; CallListener tells internal sends
         * from caller sends by this type alone.
         */
        private RetryRequest() {}
    }

    public class CallListener implements IOnCallListener {
        public final ALinkBusiness business = ALinkBusiness.this;

        private CallListener() {
        }

        @Override
        public boolean needUISafety() {
            return false;
        }

        private void dispatchSuccess(ALinkRequest request, ALinkResponse response) {
            if (getListener() == null) return;

            // Listeners needing UI safety are posted to the UI thread and run later; others are
            // called directly on the thread that delivered the reply.
            if (getListener().needUISafety()) {
                ThreadTools.runOnUiThread(new ALinkSuccessRunnable(this, request, response));
            } else {
                getListener().onSuccess(request, response);
            }
        }

        private void dispatchFailed(ALinkRequest request, ALinkResponse errResponse) {
            if (getListener() == null) return;

            if (getListener().needUISafety()) {
                ThreadTools.runOnUiThread(new ALinkFailureRunnable(this, request, errResponse));
            } else {
                getListener().onFailed(request, errResponse);
            }
        }

        @Override
        public void onFailed(final ARequest request, AError error) {
            String errResponseString = null;
            // Error 4101 maps to the network-lost body, and any other code maps to the
            // bad-response body.
            if (error.getCode()==4101) {
                ALog.d("ALinkConnectWrapper", "onBadNetwork()");
                errResponseString = ERROR_RESPONSE_NETWORK_LOSTED;
            } else{
                ALog.d("ALinkConnectWrapper", "onFailed()");
                errResponseString = ERROR_RESPONSE_WSF_BADRESPONSE;
            }

            PersistentRequest persistentRequest = (PersistentRequest)request;
            // For an internal retry the caller sees its original request, taken from context, not
            // the login or time request that failed.
            dispatchFailed(request instanceof RetryRequest ? (ALinkRequest) persistentRequest.context : toAlinkRequest(persistentRequest),
                    ALinkResponse.parse(errResponseString));
        }

        @Override
        public void onSuccess(ARequest request, AResponse response) {
            PersistentRequest persistentRequest = (PersistentRequest)request;
            ALog.d("ALinkConnectWrapper", "onSuccess(): request: " + (request!=null ? persistentRequest.payloadObj : "null"));
            ALog.d("ALinkConnectWrapper", "onSuccess(): response: " + (response!=null ? response.data : "null"));

            ALinkRequest alinkRequest = toAlinkRequest(persistentRequest);
            ALinkResponse alinkResponse = toAlinkResponse(response);

            String method = alinkRequest != null ? alinkRequest.getMethod() : null;
            ALinkResponse.Result result = alinkResponse != null ? alinkResponse.getResult() : null;
            if (result != null && !TextUtils.isEmpty(result.code)) {
                if ("1000".equals(result.code)) {
                    // success
                    if (ALinkConstant.METHOD_GetAlinkTime.equals(method)) {
                        // The offset is stored before the retry branch below, so a resent original
                        // goes out after it is updated.
                        updateUtcDiff(alinkResponse);
                    }
                    // When an internal login or time request succeeds, it is not reported. Instead
                    // the original request is sent again, still marked as a retry, so watchers see
                    // it a second time.
                    if (request != null && request instanceof RetryRequest) {
                        ALinkRequest orgRequest = (ALinkRequest) persistentRequest.context;
                        // When payloadObj is the original itself, this reply answers the resend
                        // and is delivered as the original's success. Otherwise it is the login or
                        // time reply, and the original goes out again.
                        if (orgRequest != null && persistentRequest.payloadObj == orgRequest) {
                            dispatchSuccess(orgRequest, alinkResponse);
                        } else if (orgRequest != null) {
                            notifyRequestWatchers(orgRequest);
                            PersistentRequest resendRequest = new RetryRequest();
                            resendRequest.payloadObj = orgRequest;
                            resendRequest.context = orgRequest;
                            resendRequest.force = orgRequest.force;
                            sendPersistent(resendRequest);
                        }
                    } else {
                        dispatchSuccess(alinkRequest, alinkResponse);
                    }
                } else if ("3083".equals(result.code) || "3084".equals(result.code)) {
                    // 需重新登录
                    AlinkLoginBusiness.getInstance().refreshSession();
                    // The session refresh is only started here; the failure is reported at once
                    // and the request is not resent.
                    dispatchFailed(alinkRequest, alinkResponse);
                } else if ("3002".equals(result.code)) {
                    // A 3002 on any retry send, whether the login itself or the resent original,
                    // ends recovery by reporting the original as failed, so a second 3002 never
                    // starts another login.
                    if (request != null && request instanceof RetryRequest) {
                        dispatchFailed((ALinkRequest) persistentRequest.context, alinkResponse);
                        persistentRequest.context = null;
                    } else if (ALinkConstant.METHOD_LoginUser.equals(method) ||
                               ALinkConstant.METHOD_LogoutUser.equals(method)) {
                        // 登录/登出失败
                        dispatchFailed(alinkRequest, alinkResponse);
                    } else {
                        // 重新登录
                        ALinkRequest loginRequest = new ALinkRequest(ALinkConstant.METHOD_LoginUser);
                        loginRequest.force = persistentRequest.force;

                        notifyRequestWatchers(loginRequest);

                        // Trace: a data call replies 3002, a login goes out as
                        // RetryRequest(payload=login, context=original), its 1000 reply resends
                        // the original, and that reply is dispatched.
                        PersistentRequest persistentRequest2 = new RetryRequest();
                        persistentRequest2.payloadObj = loginRequest;
                        persistentRequest2.context = alinkRequest;
                        persistentRequest2.force = alinkRequest.force;
                        sendPersistent(persistentRequest2);
                    }
                } else if ("3071".equals(result.code)) {
                    if (request != null && request instanceof RetryRequest) {
                        // 处理3071错误
                        dispatchFailed((ALinkRequest) persistentRequest.context, alinkResponse);
                        persistentRequest.context = null;
                    } else if (ALinkConstant.METHOD_GetAlinkTime.equals(method)) {
                        // A caller's own time request failing with 3071 is reported, not answered
                        // with another time request.
                        dispatchFailed(alinkRequest, alinkResponse);
                    } else {
                        // Without a login, time recovery is skipped and the failure goes straight
                        // to the listener.
                        if (!AlinkLoginBusiness.getInstance().isLogin()) {
                            dispatchFailed(alinkRequest, alinkResponse);
                        } else {
                            // 获取服务端时间
                            ALinkRequest timeRequest = new ALinkRequest(ALinkConstant.METHOD_GetAlinkTime);
                            timeRequest.force = persistentRequest.force;

                            notifyRequestWatchers(timeRequest);

                            PersistentRequest persistentRequest2 = new RetryRequest();
                            persistentRequest2.payloadObj = timeRequest;
                            persistentRequest2.context = alinkRequest;
                            persistentRequest2.force = alinkRequest.force;
                            sendPersistent(persistentRequest2);
                        }
                    }
                } else {
                    // Every other result code reaches the listener as a failure carrying the
                    // server's response.
                    dispatchFailed(alinkRequest, alinkResponse);
                }
            } else {
                // Reached when the body is not a string, does not parse, or has no code; the
                // listener gets the bad-response error body instead.
                dispatchFailed(alinkRequest, ALinkResponse.parse(ERROR_RESPONSE_WSF_BADRESPONSE));
            }
        }

        /**
         * Stores server time minus local time in whole seconds into
         * ALinkConfigure.utcDiffWithServerTime; for example, a server time of 5000 against a local
         * 4990 gives 10. result.data is re-serialized with fastjson so it can be read as a
         * JSONObject, and any failure, such as a non-numeric time, is logged and leaves the stored
         * value unchanged.
         */
        private void updateUtcDiff(ALinkResponse alinkResponse) {
            ALog.d("ALinkConnectWrapper", "updateUTCDiffWithServerTime()");
            try {
                if (alinkResponse != null) {
                    ALinkResponse.Result result = alinkResponse.getResult();
                    if (result != null && result.data != null) {
                        String dataJson = com.alibaba.fastjson.JSON.toJSONString(result.data);
                        if (!TextUtils.isEmpty(dataJson)) {
                            JSONObject dataObject = com.alibaba.fastjson.JSON.parseObject(dataJson);
                            if (dataObject != null && dataObject.containsKey("time")) {
                                String timeString = dataObject.getString("time");
                                if (!TextUtils.isEmpty(timeString)) {
                                    ALog.d("ALinkConnectWrapper", "updateUTCDiffWithServerTime(): time: " + timeString);
                                    long nowTime = Long.valueOf(System.currentTimeMillis()) / 1000L;
                                    synchronized (ALinkConfigure.utcDiffWithServerTime) {
                                        ALinkConfigure.utcDiffWithServerTime = (Long.parseLong(timeString) - nowTime);
                                    }
                                    ALog.d("ALinkConnectWrapper", "updateUTCDiffWithServerTime(): diff: " + ALinkConfigure.utcDiffWithServerTime);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ALog.e("ALinkConnectWrapper", "updateUTCDiffWithServerTime()", e);
            }
        }
    }
}
