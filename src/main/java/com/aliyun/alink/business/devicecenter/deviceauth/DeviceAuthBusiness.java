/*
 * Authorizes a locally reachable device through UDP exchanges and server requests. start submits a
 * UDP receive task and a UUID-acquisition task to a six-thread scheduled pool, and schedules two
 * runnables for 10 s and 20 s later. Replies reach ReceiveDataTask. A UUID reply moves status from
 * AcquireUUID to RequestToken and asks the server for a token. A successful token reply moves
 * status to WaitResult and polls the server every 2 s, and a bind reply ends the run with success
 * or failure. Status changes and outcomes go to the listener, either directly or through a
 * main-looper handler. Each ending calls destroy2, which stops the pool for good.
 */
package com.aliyun.alink.business.devicecenter.deviceauth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.AckBindRunnable;
import com.aliyun.alink.business.devicecenter.AuthCheckRunnable;
import com.aliyun.alink.business.devicecenter.BindingAuthorizedCallback;
import com.aliyun.alink.business.devicecenter.RecvDataCallback;
import com.aliyun.alink.business.devicecenter.RequestTokenCallback;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcBindingAuthorizedIsRequest;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcBindingAuthtokenGetRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DeviceAuthBusiness {

    /**
     * Null when DeviceAuthUDPExecutor construction threw; each UDP task then does nothing.
     */
    private DeviceAuthUDPExecutor udpExecutor = null;

    private ScheduledThreadPoolExecutor executor = null;

    /**
     * Handles kept so that replies can cancel tasks no longer needed. authTokenFuture and
     * tokenWaitFuture are filled in through the static setters. onTokenResult cancels both, so
     * they must be set before a successful token reply arrives.
     */
    private Future<?> recvFuture = null;
    private Future<?> ackBindFuture = null;
    private Future<?> acquireUuidFuture = null;
    private Future<?> authCheckFuture = null;
    private Future<?> authTokenFuture = null;
    private Future<?> tokenWaitFuture = null;


    /**
     * Written only through updateStatus. onUuidResult reads it to ignore UUID replies after the
     * first one accepted.
     */
    private STATUS status = STATUS.AcquireUUID;

    private String productModel = null;
    private String authToken = null;
    private String uuid = null;

    private String result = null;
    /**
     * Set by destroy2 and never cleared; once set, start reports failure instead of running.
     */
    private boolean destroyed = false;

    private IDeviceAuthListener listener = null;

    /**
     * When true, listener calls are posted to the main looper through mainHandler. When false, the
     * listener is called on whatever thread raises the event.
     */
    private boolean callbackOnMainThread = true;

    public static enum STATUS {
        AcquireUUID, RequestToken, SendToken, WaitResult
    }

    private MessageHandler mainHandler = null;


    public DeviceAuthBusiness(String host, int port) {
        ALog.d("DeviceAuthBusiness", "DeviceAuthBusiness(),host=" + host + ", port=" + port);
        executor = new ScheduledThreadPoolExecutor(6);
        mainHandler = new MessageHandler();

        // A failed UDP setup is logged rather than thrown, so construction succeeds and the UDP
        // tasks later do nothing.
        try {
            udpExecutor = new DeviceAuthUDPExecutor(host, port);
        } catch (Exception e) {
            ALog.d("DeviceAuthBusiness", "init device auth error, " + e);
            udpExecutor = null;
        }
    }

    // accessors used by the tasks and callbacks of this package family
    public static Future setTokenWaitFuture(DeviceAuthBusiness business, Future future) {
        business.tokenWaitFuture = future;
        return future;
    }

    public static String setAuthToken(DeviceAuthBusiness business, String authToken) {
        business.authToken = authToken;
        return authToken;
    }

    public static ScheduledThreadPoolExecutor getExecutor(DeviceAuthBusiness business) {
        return business.executor;
    }

    public static String getResult(DeviceAuthBusiness business) {
        return business.result;
    }

    public static String getAuthToken(DeviceAuthBusiness business) {
        return business.authToken;
    }

    public static String getUuid(DeviceAuthBusiness business) {
        return business.uuid;
    }

    public static String setResult(DeviceAuthBusiness business, String result) {
        business.result = result;
        return result;
    }

    public static void authSuccAndDestroy(DeviceAuthBusiness business, String result) {
        business.authSuccAndDestroy(result);
    }

    public static Future setAuthTokenFuture(DeviceAuthBusiness business, Future future) {
        business.authTokenFuture = future;
        return future;
    }

    public static boolean isDestroyed(DeviceAuthBusiness business) {
        return business.destroyed;
    }

    public static void authFailAndDestroy(DeviceAuthBusiness business, DCErrorCode error) {
        business.authFailAndDestroy(error);
    }

    /**
     * Goes through updateStatus, so the listener is told of the change as well as the field being
     * set.
     */
    public static void setStatus(DeviceAuthBusiness business, STATUS status) {
        business.updateStatus(status);
    }

    /**
     * Tears down the pool without any listener callback; the destroyed check makes repeated
     * cancels harmless.
     */
    public void cancel() {
        ALog.d("DeviceAuthBusiness", "cancel");

        if (!destroyed) {
            destroy2();
        }
    }

    public void setDeviceAuthListener(IDeviceAuthListener listener, boolean callbackOnMain) {
        this.listener = listener;
        this.callbackOnMainThread = callbackOnMain;
    }

    public void setProductModel(String pm) {
        this.productModel = pm;
    }

    public void start() {

        // destroy2 nulls mainHandler, so it is rebuilt here before authFailAndDestroy posts the
        // failure to it. Without this, a main-thread listener would trigger a
        // NullPointerException.
        if (destroyed) {
            if (mainHandler == null) {
                mainHandler = new MessageHandler();
            }
            authFailAndDestroy(DCErrorCode.AUTH_ERROR().setMsg("auth business is destroy"));
            return;
        }

        recvFuture = executor.submit(new ReceiveDataTask());
        acquireUuidFuture = executor.submit(new AcquireUuidTask());
        // Both delayed runnables receive this instance and fire after 10 s and 20 s unless
        // cancelled; onUuidResult cancels only the 10 s one.
        authCheckFuture = executor.schedule(new AuthCheckRunnable(this), 10, TimeUnit.SECONDS);
        ackBindFuture = executor.schedule(new AckBindRunnable(this), 20, TimeUnit.SECONDS);
    }


    /**
     * Runs the UDP receive loop on the pool. RecvDataCallback gets this task and reaches the
     * private handlers through the static forwarders.
     */
    public class ReceiveDataTask implements Runnable {

        private ReceiveDataTask() {
        }

        public static void onUuidResult(ReceiveDataTask task, JSONObject retObj) {
            task.onUuidResult(retObj);
        }

        public static void onTokenResult(ReceiveDataTask task, JSONObject retObj) {
            task.onTokenResult(retObj);
        }

        public static void onBindResult(ReceiveDataTask task, JSONObject retObj) {
            task.onBindResult(retObj);
        }

        @Override
        public void run() {
            if (udpExecutor != null) {
                udpExecutor.recvData(new RecvDataCallback(this));
            }
        }

        private void onUuidResult(JSONObject retObj) {
            // A status other than AcquireUUID means a UUID was already accepted, so a repeated
            // UUID reply cannot start a second token request.
            if (DeviceAuthBusiness.this.status != STATUS.AcquireUUID) {
                return;
            }

            String uuid = retObj.getString("uuid");
            if (!TextUtils.isEmpty(uuid)) {
                DeviceAuthBusiness.this.uuid = uuid;

                // Status moves to RequestToken before the futures are cancelled and the token
                // request is sent. cancel(true) interrupts the acquire task if it is still
                // running.
                setStatus(DeviceAuthBusiness.this, STATUS.RequestToken);

                DeviceAuthBusiness.this.authCheckFuture.cancel(true);

                DeviceAuthBusiness.this.acquireUuidFuture.cancel(true);

                requestAuthToken2(uuid);
            } else {
                // An empty uuid only logs the reply's code and desc. Status stays AcquireUUID, so
                // a later reply can still succeed.
                String code = retObj.getString("code");
                String desc = retObj.getString("desc");
                ALog.d("DeviceAuthBusiness", "getUuidResult(),code=" + code + ",desc=" + desc);
            }


        }

        private void onTokenResult(JSONObject retObj) {
            String code = retObj.getString("code");
            // Any code other than "0" is ignored. On "0", polling starts at once and repeats 2 s
            // after each run ends. Its future is not kept, so it stops only through destroy2's
            // shutdownNow or an exception thrown by isBindingAuthorized2.
            if ("0".equals(code)) {
                DeviceAuthBusiness.this.authTokenFuture.cancel(true);
                DeviceAuthBusiness.this.tokenWaitFuture.cancel(true);
                setStatus(DeviceAuthBusiness.this, STATUS.WaitResult);
                getExecutor(DeviceAuthBusiness.this)
                        .scheduleWithFixedDelay(new AuthCheckFinishTask(), 0, 2, TimeUnit.SECONDS);
            }
        }

        private void onBindResult(JSONObject retObj) {

            // The bind result is acknowledged over UDP on the calling thread before the code is
            // examined, whatever that code is.
            new AckBindResultTask().run();

            String code = retObj.getString("code");
            String uuid = retObj.getString("uuid");
            // "0" reports success with the reply's uuid. "3204" reports a server failure carrying
            // id 3204 and the raw JSON in extra. Any other code leaves the run going.
            if ("0".equals(code)) {
                ALog.d("DeviceAuthBusiness", "success");
                setResult(DeviceAuthBusiness.this, uuid);
                authSuccAndDestroy(DeviceAuthBusiness.this, getResult(DeviceAuthBusiness.this));
            } else if ("3204".equals(code)) {
                DCErrorCode error = DCErrorCode.SERVER_FAIL();
                error.id = 3204;
                error.extra = retObj.toJSONString();
                authFailAndDestroy(DeviceAuthBusiness.this, error);
            }
        }
    }

    /**
     * Runs from the 2 s poll. A RuntimeException for an empty token or uuid ends that periodic
     * task, because a scheduled executor suppresses later runs after a throw. The server's answer
     * goes to a BindingAuthorizedCallback built with this instance.
     */
    private void isBindingAuthorized2() {
        if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(uuid)) {
            throw new RuntimeException("isBindingAuthorized,authToken or uuid is empty");
        }

        ALog.d("DeviceAuthBusiness", "isBindingAuthorized(),authToken" + authToken);
        MtopAlinkUcBindingAuthorizedIsRequest req = new MtopAlinkUcBindingAuthorizedIsRequest();
        req.setUdid(uuid);
        req.setAuthToken(authToken);
        new MTopBusiness(new BindingAuthorizedCallback(this)).request(req, null);
    }

    /**
     * The product model is added only when non-empty. The server reply goes to a
     * RequestTokenCallback built with this instance.
     */
    private void requestAuthToken2(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            throw new RuntimeException("requestAuthToken,uuid is empty");
        }

        ALog.d("DeviceAuthBusiness", "requestAuthToken(),uuid=" + uuid);
        MtopAlinkUcBindingAuthtokenGetRequest req = new MtopAlinkUcBindingAuthtokenGetRequest();
        req.setUdid(uuid);

        if (!TextUtils.isEmpty(productModel)) {
            req.setProductModel(productModel);
        }

        MTopBusiness mTopBusiness = new MTopBusiness(new RequestTokenCallback(this));
        mTopBusiness.request(req, null);
    }

    class AuthCheckFinishTask implements Runnable {

        private AuthCheckFinishTask() {
        }

        @Override
        public void run() {
            ALog.d("DeviceAuthBusiness", "AuthCheckFinishTask, run()");
            isBindingAuthorized2();
        }
    }

    class AckBindResultTask implements Runnable {

        private AckBindResultTask() {
        }

        @Override
        public void run() {
            if (udpExecutor != null) {
                udpExecutor.ackBindResul();
            }
        }
    }

    public class SendBindAuthTokenTask implements Runnable {
        private String token = null;

        public SendBindAuthTokenTask(String token) {
            this.token = token;
        }

        @Override
        public void run() {
            if (udpExecutor != null) {
                udpExecutor.sendBindAuthToken(token);
            }
        }
    }

    class AcquireUuidTask implements Runnable {

        private AcquireUuidTask() {
        }

        @Override
        public void run() {
            if (udpExecutor != null) {
                // Status is reset to AcquireUUID, which also notifies the listener, before the
                // UUID request goes out.
                setStatus(DeviceAuthBusiness.this, STATUS.AcquireUUID);
                udpExecutor.acquireUUID();
            }
        }
    }

    /**
     * The field is set first, so readers see the new status even when no listener is registered.
     * With callbackOnMainThread, the status is posted as message 1.
     */
    private void updateStatus(STATUS status) {
        this.status = status;

        if (listener == null) {
            return;
        }

        if (callbackOnMainThread){
            mainHandler.sendMessage(1, status);
        }else {
            listener.onStatusChange(status);
        }


    }

    /**
     * Runs at most once: synchronized plus the executor check mean a second caller finds executor
     * null and returns. shutdownNow interrupts running tasks, including the receive loop and the 2
     * s poll. Nulling mainHandler does not drop messages already posted, because each queued
     * Message keeps its own handler.
     */
    private synchronized void destroy2() {
        if (executor != null) {
            ALog.d("DeviceAuthBusiness", "destroy()");
            destroyed = true;
            executor.shutdownNow();
            executor = null;
            mainHandler = null;
        }
    }

    private void authFailAndDestroy(DCErrorCode error) {
        ALog.d("DeviceAuthBusiness", "authFailAndDestory()," + error.toString());

        // Without a listener, only destroy2 runs.
        if (listener == null) {
            destroy2();
            return;
        }

        // The failure is posted or delivered before destroy2 runs. A posted message still arrives
        // 10 ms later, after mainHandler has been cleared.
        if (callbackOnMainThread){
            mainHandler.sendMessage(3, error);
        }else {
            listener.onFail(error);
        }


        destroy2();
    }

    private void authSuccAndDestroy(String result) {
        ALog.d("DeviceAuthBusiness", "authSuccAndDestory()");

        if (listener == null) {
            destroy2();
            return;
        }

        // Same order as authFailAndDestroy, with message 2 carrying the result string.
        if (callbackOnMainThread){
            mainHandler.sendMessage(2, result);
        }else {
            listener.onSuccess(result);
        }


        destroy2();
    }

    /**
     * Bound to the main looper, so listener calls run on the UI thread. Message 1 carries a
     * status, 2 a success result and 3 a failure.
     */
    class MessageHandler extends Handler{

        public MessageHandler() {
            super(Looper.getMainLooper());
        }

        public class MessageHolder{
            public Object payload;

            public MessageHolder(Object payload) {
                this.payload = payload;
            }
        }

        public void sendMessage(int type, Object object){
            Message msg = obtainMessage();
            msg.what = type;
            // Wrapping in MessageHolder lets handleMessage drop messages whose obj is anything
            // else, and keeps obj non-null even for a null payload. Delivery is delayed by 10 ms.
            msg.obj = new MessageHolder(object);
            sendMessageDelayed(msg, 10);
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg == null || msg.obj == null || !(msg.obj instanceof MessageHolder)) {
                return;
            }

            // The listener is read at delivery time, not at posting time.
            if (listener == null) {
                return;
            }

            MessageHolder holder = (MessageHolder)msg.obj;

            switch (msg.what) {
                case 1:
                    listener.onStatusChange((STATUS)holder.payload);
                    break;

                case 2:
                    listener.onSuccess((String)holder.payload);
                    break;

                case 3:
                    listener.onFail((DCErrorCode)holder.payload);
                    break;
            }

        }

    }


}
