/*
 * Sends ARequest objects over either the persistent or the transitory network, and holds back
 * requests that need an IoT token until one is available. asyncSend picks one of four routes. A
 * request that needs no token is sent at once with the caller's own listener. A token request
 * fails at once when the user is not logged in and the request is not flagged needLogin. It is
 * sent when a token exists and no refresh is running. Otherwise it is queued in tasks and a token
 * refresh is started. doSend wraps the listener in a SenderCallListener when refreshFlag is above
 * zero, adds the token, and for transitory requests rewrites the method and attaches a JSON
 * requestContext. init must run to register TokenRefreshCallback with IotTokenManager, and uninit
 * removes that same callback.
 */
package com.aliyun.alink.business.helper;

import android.text.TextUtils;

import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.alink.ALinkRequest;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.mtop.MTopConfigure;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.business.mtop.MTopResponseData;
import com.aliyun.alink.linksdk.IotTokenManager;
import com.aliyun.alink.linksdk.SenderCallListener;
import com.aliyun.alink.linksdk.TokenRefreshCallback;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class AlinkSenderHelper {
    public static String TAG = ALog.makeLogTag(AlinkSenderHelper.class);
    /**
     * Source of requestId values when the caller's opts supply none. It starts at 0 and advances
     * only when a value is taken from it.
     */
    private final AtomicLong requestId = new AtomicLong();
    /**
     * Pending token requests keyed by their request object. Guarded by synchronizing on the map
     * itself. Nothing in this class removes entries.
     */
    public HashMap<ARequest, RequestTask> tasks = new HashMap<>();
    public long refreshTokenTime = 0;
    /**
     * 1000 * 60 * 2 = 120000 ms, that is two minutes.
     */
    final long refreshTimeThreshold = 1000 * 60 * 2;
    /**
     * Kept in a field so uninit passes IotTokenManager the same instance that init registered.
     */
    IotTokenManager.IotTokenListener ioTTokenCB;

    /**
     * The first task queued for a request wins, and a later task for the same request is dropped.
     * The token check runs outside the lock, so two concurrent callers can both see no refresh
     * running.
     */
    public final void addTask(RequestTask pendingTask) {
        synchronized (tasks) {
            if (!tasks.containsKey(pendingTask.request)) {
                tasks.put(pendingTask.request, pendingTask);
            }
        }
        if(TextUtils.isEmpty(IotTokenManager.getIotToken()) && !IotTokenManager.isRefreshing()){
            ALog.i(TAG, "call refreshAccountAndIotToken");
            // needLogin is passed as 1 or 0, with no callback. Any result is expected through the
            // listener registered in init.
            IotTokenManager.refreshIotToken(pendingTask.request.context, pendingTask.request.needLogin ? 1 : 0, null);
        }
    }

    /**
     * Called directly by asyncSend, and for tasks queued in tasks. A request that is neither
     * persistent nor transitory is silently not sent.
     */
    public final void doSend(RequestTask requestTask) {
        IOnCallListener listener;

        // 设置了refreshFlag的任务使用包装后的回调
        if (requestTask.refreshFlag > 0) {
            listener = new SenderCallListener(this, requestTask);
        } else {
            listener = requestTask.listener;
        }

        // For persistent requests, the token is added only when the payload is an ALinkRequest.
        // Any other payload is sent without it.
        if(requestTask.request instanceof PersistentRequest){
            ALog.d(TAG, "call persistent request!");
            // init PersistentRequest
            if(requestTask.request.needToken){
                // get token
                Object ob = ((PersistentRequest)requestTask.request).payloadObj;
                // The token is read at send time. asyncSend only reaches doSend on the token path
                // once getIotToken is non-empty.
                if(ob instanceof  ALinkRequest){
                    ((ALinkRequest) ob).addRequestParam("token", IotTokenManager.getIotToken());
                }
            }

            //调用接口
            LinkSDK.getPersistenNet().asyncSend(requestTask.request, listener);
        }else if(requestTask.request instanceof TransitoryRequest){
            ALog.d(TAG, "call transitory request!");
            TransitoryRequest request = (TransitoryRequest) requestTask.request;

            // A method such as "user.channel.bind" gets the API_Pre prefix.
            // "mtop.openalink.user.channel.bind" from ChannelBindHelper starts with "mtop" and is
            // left as it is.
            if(!request.getMethod().startsWith("mtop")){
                // 转化API格式
                request.setMethod(MTopConfigure.API_Pre + request.getMethod());
            }

            // An explicit "session" option from the caller is kept. Only a missing one defaults to
            // "false".
            if(!request.getOpts().containsKey("session")){
                request.putOpts("session", "false");
            }

            // Put into opts before requestContext is built, so the token also appears inside that
            // JSON.
            if(request.needToken){
                // put token
                request.putOpts("token", IotTokenManager.getIotToken());
            }

            // The context is derived from the opts as they stand after the session and token
            // defaults above.
            request.putParam("requestContext", prepareALinkRequestContext(request.getOpts()));

            // call interface
            LinkSDK.getTransitoryNet().asyncSend(requestTask.request, listener);
        }
    }

    public static AlinkSenderHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 准备alink所需的requestContext
     */
    private String prepareALinkRequestContext(HashMap<String, String> opts) {
        // Builds the context JSON from opts, falling back to defaults. For example, opts
        // {session=false, token=T} give alink "1.0", the next counter value as requestId, the
        // current millis as requestTime, jsonrpc "2.0", lang "en" and token T. Note that the
        // option key "time" feeds requestTime.
        JSONObject jo = new JSONObject();
        // A null or empty map takes every default without looking anything up.
        boolean useDefault = opts == null || opts.size() == 0;
        try {
            jo.put("alink", useDefault ? "1.0" : (opts.containsKey("alink") ? opts.get("alink") : "1.0"));
            // The counter advances only on the branches that use it, so a caller-supplied
            // requestId does not consume a number.
            jo.put("requestId", "" + (useDefault ? requestId.getAndIncrement() : (opts.containsKey("requestId") ? opts.get("requestId") : requestId.getAndIncrement())));
            jo.put("requestTime", "" + (useDefault ? System.currentTimeMillis() : (opts.containsKey("time") ? opts.get("time") : System.currentTimeMillis())));
            jo.put("jsonrpc", useDefault ? "2.0" : (opts.containsKey("jsonrpc") ? opts.get("jsonrpc") : "2.0"));
            jo.put("lang", useDefault ? "en" : (opts.containsKey("lang") ? opts.get("lang") : "en"));
            // implicitly add token if necessary
            if (opts.containsKey("token")) {
                jo.put("token", opts.get("token"));
            }
        } catch (Exception e) {
            // The stack trace is printed, and whatever fields were put before the failure are
            // still returned.
            e.printStackTrace();
        }
        return jo.toString();
    }


    /**
     * The listener may be called back before this method returns, either on the failure path below
     * or from a network layer's own path.
     */
    public void asyncSend(ARequest arequest, IOnCallListener listener) {
        ALog.d(TAG, "call asyncSend");
        RequestTask requestTask;
        if (arequest.needToken) {
            // Fails only when both are true: no login, and the request does not ask for a
            // login-triggering refresh. A needLogin request continues and may queue.
            if(!AlinkLoginBusiness.getInstance().isLogin() && !arequest.needLogin){
                AError aError = new AError();
                // Error 4001 with the message "account not logged in".
                aError.setCode(4001);
                aError.setMsg("账号未登录");

                // This path casts to TransitoryRequest, and the fake response copies its invoked
                // context.
                TransitoryRequest request = (TransitoryRequest)arequest;
                // A synthetic MTopResponse with data code "106" and null data is attached, so
                // callers that parse the original response object see a failure shaped like a
                // server reply.
                MTopResponse response = new MTopResponse();
                response.reqContext = request.getInvokedContext();
                MTopResponseData data = new MTopResponseData();
                response.data = data;
                data.data = null;
                data.msg = "未知错误: 无数据返回";
                data.description = "账号未登录";
                data.code = "106";
                aError.setOriginResponseObject(response);
                listener.onFailed(arequest, aError);
                return;
            }

            // 已有token且未在刷新时直接发送，否则加入待发送任务
            if (!TextUtils.isEmpty(IotTokenManager.getIotToken()) && !IotTokenManager.isRefreshing()) {
                requestTask = new RequestTask(arequest, listener);
                doSend(requestTask);
            } else {
                // Queued with refreshFlag still 1, so a later doSend wraps its listener.
                requestTask = new RequestTask(arequest, listener);
                addTask(requestTask);
            }
        } else {
            requestTask = new RequestTask(arequest, listener);
            // Set to 0 so doSend passes the caller's listener through unwrapped.
            requestTask.refreshFlag = 0;
            doSend(requestTask);
        }

    }

    /**
     * An inner, non-static class, so each task holds a reference to the helper. refreshFlag
     * defaults to 1, which makes doSend use SenderCallListener, and only the no-token path sets it
     * to 0.
     */
    public class RequestTask {
        public ARequest request;
        public IOnCallListener listener;
        public  int refreshFlag ;
        public RequestTask(ARequest request, IOnCallListener listener) {
            this.request = request;
            this.listener = listener;
            this.refreshFlag = 1 ;
        }
    }

    public void init() {
        ALog.i(TAG, "call init");
        ioTTokenCB = (new TokenRefreshCallback(this));
        // Paired with uninit, which passes the same callback with false.
        IotTokenManager.updateListeners(ioTTokenCB, true);
    }

    public void uninit() {
        ALog.i(TAG, "call uninit");
        // If init never ran, ioTTokenCB is still null here.
        IotTokenManager.updateListeners(ioTTokenCB, false);
    }

    private AlinkSenderHelper() {
    }

    static class InstanceHolder {
        private static final AlinkSenderHelper INSTANCE = new AlinkSenderHelper();
    }
}
