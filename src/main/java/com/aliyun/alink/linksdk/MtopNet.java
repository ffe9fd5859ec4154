/*
 * A singleton INet that sends transitory requests through the RequestSender and SendChannel
 * currently held by NetServiceRegistry, and reports results to the caller's listener. init stores
 * the Android context and applies the configured ALink environment. Unless an app key is already
 * set, init also selects the "MTOP" key. Only that key installs the mtop sender and configures the
 * mtop SDK. asyncSend adds the current session, user and a fresh request id to each request, then
 * returns a RequestConnect at once, while the answer arrives later through TransitoryCallback.
 */
package com.aliyun.alink.linksdk;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.business.alink.ALinkConfigure;
import com.aliyun.alink.business.alink.ALinkEnv;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.sdk.net.anet.api.AConnect;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.INet;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

import java.util.concurrent.atomic.AtomicLong;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;

public class MtopNet implements INet {

    /**
     * Only this key value turns on the mtop sender and the SDK setup.
     */
    private static String mtopMarker = "MTOP";

    private static AtomicLong requestCounter = new AtomicLong();

    private String appKey; // 外部选择什么渠道
    private Context context;
    private ALinkEnv env;

    public static MtopNet getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds the id from the current milliseconds followed by a four-digit counter: time T with
     * counter 7 gives T then "0007". Once the counter reaches 10000 it restarts at 1, so 0 appears
     * only on the very first request.
     */
    private String nextRequestId() {
        long r = requestCounter.getAndIncrement();
        if (r >= 10000) {
            r = 1;
            requestCounter.set(1);
        }
        String sub = String.format("%04d", r);
        return System.currentTimeMillis() + sub;
    }

    private void configureMtop() {
        // Daily maps to TEST and Preview maps to PREPARE. Any other value, including null, maps to
        // ONLINE.
        EnvModeEnum envMode = EnvModeEnum.ONLINE;
        if (env == ALinkEnv.Daily) {
            envMode = EnvModeEnum.TEST;
        } else if (env == ALinkEnv.Preview) {
            envMode = EnvModeEnum.PREPARE;
        }
        mtopsdk.mtop.global.SDKConfig.getInstance().setGlobalEnvMode(envMode);

        mtopsdk.mtop.intf.MtopSetting.setAppKeyIndex(0, 2);

        // 初始化 Mtop 实例
        Mtop.instance(context);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public AConnect asyncSend(ARequest aRequest, IOnCallListener aListener) throws RuntimeException {
        // Both arguments are required and the request must be a TransitoryRequest. Violations
        // throw instead of being reported through the listener.
        if (aRequest == null || aListener == null) {
            throw new RuntimeException("parameter is null");
        }

        if (!(aRequest instanceof TransitoryRequest)) {
            throw new RuntimeException("request Must be TransitoryRequest");
        }

        RequestConnect connect = new RequestConnect(aRequest, aListener);
        TransitoryRequest request = (TransitoryRequest)aRequest;

        RequestParams2 params = RequestParams2.of(request);
        // Session and user ids are read at send time, so a retry picks up the current login.
        params.setSessionId(AlinkLoginBusiness.getInstance().getSessionID());
        params.setUserId(AlinkLoginBusiness.getInstance().getUserID());
        params.setRequestId(nextRequestId());

        TransitoryCallback callback = new TransitoryCallback((TransitoryRequest)aRequest, aListener);

        // The sender is installed only by setAppKey with the mtop key. Before that it is null and
        // the send call throws.
        RequestSender sender = NetServiceRegistry.getSender();
        SendChannel channel = NetServiceRegistry.getChannel();
        sender.send(channel, params, callback);

        // Results reach aListener through TransitoryCallback, not through this connect object.
        return connect;
    }

    @Override
    public void retry(AConnect connect) {
        // Sends the same request and listener again as a new call with a new request id. The
        // returned connect is discarded.
        asyncSend(connect.getRequest() , connect.getListener());
    }

    public void init(Context context) {
        this.context = context;

        // 设置 ALink 环境
        setEnv(ALinkConfigure.alinkEnv);

        // A key already set by setAppKey is kept. Otherwise the mtop key is chosen, which also
        // configures mtop.
        if (TextUtils.isEmpty(appKey)) {
            setAppKey(mtopMarker);
        }
    }

    public void setEnv(ALinkEnv env) {
        this.env = env;

        // 已经配置了 appKey, 才需要设置 mtop 的环境 （否则按默认处理即可）
        if (this.appKey != null && this.appKey.equals(mtopMarker)) {
            configureMtop();
        }
    }

    public void setAppKey(String appKey) {
        // Any other key is ignored and leaves the sender unchanged, but the default channel is
        // installed on every call.
        if (appKey != null && appKey.equals(mtopMarker)) {
            this.appKey = appKey;

            NetServiceRegistry.setSenderType(1);
            configureMtop();
        }
        NetServiceRegistry.setChannelType(1);
    }


    static class SingletonHolder {
        private static final MtopNet INSTANCE = new MtopNet();
    }

    /**
     * Passes the sender's response to the caller's listener. Error code 0 means success and any
     * other code means failure. The request's invoked context is copied onto the response first,
     * so both paths carry it. getError() must be non-null, and MtopRequestSender always sets one.
     */
    class TransitoryCallback implements ResponseCallback {
        IOnCallListener listener;
        TransitoryRequest request;

        private TransitoryCallback(TransitoryRequest request, IOnCallListener listener) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onResponse(TransitoryResponse response) {
            if (listener == null) {
                return;
            }

            response.setInvokedContext(request.getInvokedContext());
            if (response.getError().getCode() == 0) {
                listener.onSuccess(request, response);
            } else {
                listener.onFailed(request, response.getError());
            }
        }
    }
}
