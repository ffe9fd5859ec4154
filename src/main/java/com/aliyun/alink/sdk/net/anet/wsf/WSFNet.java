/*
 * Singleton that runs persistent requests over a WSF service client. init builds the client from
 * WSFConfigure and creates a two-thread executor. asyncSend and retry wrap or reuse a WsfConnect
 * and queue a SendTask, which passes the connect to WsfSender. Listeners registered on the client
 * turn downstream commands, disconnects, login prompts and session changes into EventDispatcher
 * broadcasts with codes 2 to 6. destroy sets a one-way flag: after it, init does nothing, and
 * asyncSend and retry only log and return. destroy also shuts the executor down.
 */
package com.aliyun.alink.sdk.net.anet.wsf;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.wsf.client.android.DefaultAliServiceClientConfig;
import com.alibaba.wsf.client.android.IAliServiceClient;
import com.alibaba.wsf.client.android.IDisconnectCommandListener;
import com.alibaba.wsf.client.android.IDownstreamCommandListener;
import com.alibaba.wsf.client.android.ILoginListener;
import com.alibaba.wsf.client.android.ISessionStateListener;
import com.alibaba.wsf.client.android.factory.AliServiceClientFactory;
import com.alibaba.wsf.client.android.marshaller.JsonMarshaller;
import com.aliyun.alink.linksdk.WsfConnect;
import com.aliyun.alink.linksdk.WsfSender;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AConnect;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.INet;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.EventDispatcher;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class WSFNet implements INet {
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way in.
     */
    private static WSFNet instance = new WSFNet();
    /**
     * Null until init runs; each init replaces it with a newly built client.
     */
    private IAliServiceClient client = null;
    /**
     * Never reset, so once destroy has run this instance cannot be initialised again.
     */
    private boolean destroyed = false;
    /**
     * Null until init, and asyncSend and sendConnect call execute on it, so init has to run before
     * any send.
     */
    private ScheduledThreadPoolExecutor executor = null;

    class DownstreamListener implements IDownstreamCommandListener<String> {
        public Class<String> getDownstreamCommandType() {
            return String.class;
        }

        /**
         * Logs the command, broadcasts it with code 3, and returns the same string to the client.
         */
        public Object onCommand(String command) {
            ALog.d("WSFNet_Downstream", "onCommand(): " + command);
            EventDispatcher.getInstance().BroadcastMessage(3, command);
            return command;
        }
    }

    class DisconnectListener implements IDisconnectCommandListener {
        public void onDisconnectCommand() {
            EventDispatcher.getInstance().BroadcastMessage(2, "");
        }
    }

    class LoginListener implements ILoginListener {
        public void needDoLogin() {
            ALog.d("WSFNet", "needDoLogin");
            EventDispatcher.getInstance().BroadcastMessage(4, "");
        }
    }

    static class SendTask implements Runnable {
        private WsfConnect connect = null;

        /**
         * Only logs; the payload is printed when a request is present, and a null connect is
         * stored as given.
         */
        public SendTask(WsfConnect wsfConnect) {
            boolean hasRequest = false;
            if (wsfConnect != null && wsfConnect.getRequest() != null) {
                hasRequest = true;
            }
            ALog.d("WSFNet", "SendTask(): request: " + (hasRequest ? ((PersistentRequest) wsfConnect.getRequest()).payloadObj : "NULL"));
            this.connect = wsfConnect;
        }

        public void run() {
            boolean hasRequest = false;
            StringBuilder append = new StringBuilder().append("SendTask::run(): request: ");
            if (this.connect != null && this.connect.getRequest() != null) {
                hasRequest = true;
            }
            ALog.d("WSFNet", append.append(hasRequest ? ((PersistentRequest) this.connect.getRequest()).payloadObj : "NULL").toString());
            // A fresh WsfSender is created for every run, so no sender state is shared between
            // tasks.
            new WsfSender().send(this.connect);
        }
    }

    class SessionStateListener implements ISessionStateListener {
        public void onSessionEffective() {
            EventDispatcher.getInstance().BroadcastMessage(5, "");
        }

        public void onSessionInvalid() {
            EventDispatcher.getInstance().BroadcastMessage(6, "");
        }
    }

    private WSFNet() {
    }

    /**
     * Reads WSFConfigure when called, so the host, temp path and certificate stream must be set
     * beforehand. PersistentNet.setEnv sets the host and certificate, and init sets the temp path.
     * SSL is always enabled over the simpletcp protocol, with JSON marshalling.
     */
    private IAliServiceClient createClient() {
        DefaultAliServiceClientConfig defaultAliServiceClientConfig = new DefaultAliServiceClientConfig();
        defaultAliServiceClientConfig.setLogLevel("WARN");
        defaultAliServiceClientConfig.setProtocol("simpletcp");
        defaultAliServiceClientConfig.setHost(WSFConfigure.wsfHostAddress);
        defaultAliServiceClientConfig.setTempWorkPath(WSFConfigure.wsfTempWorkPath);
        defaultAliServiceClientConfig.enableSSL(true);
        defaultAliServiceClientConfig.setCertFileStream(WSFConfigure.wsfCertificationFile);
        defaultAliServiceClientConfig.setMarshaller(JsonMarshaller.getInstance());
        defaultAliServiceClientConfig.setPushCommandListener(new DownstreamListener());
        defaultAliServiceClientConfig.setDisconnectCommandListener(new DisconnectListener());
        defaultAliServiceClientConfig.setSessionStateListener(new SessionStateListener());
        defaultAliServiceClientConfig.setLoginListener(new LoginListener());
        return AliServiceClientFactory.createAliServiceClient(defaultAliServiceClientConfig);
    }

    public static WSFNet getInstance() {
        return instance;
    }

    public IAliServiceClient getClient() {
        return this.client;
    }

    public void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            if (this.executor != null) {
                this.executor.shutdown();
            }
        }
    }

    public void init(Context context) {
        if (!this.destroyed) {
            // Defaults the temp path only when it is empty: a files directory of /x/files gives
            // /x/files/temp.
            if (TextUtils.isEmpty(WSFConfigure.wsfTempWorkPath)) {
                WSFConfigure.wsfTempWorkPath = context.getFilesDir().getPath() + "/temp";
            }
            this.client = createClient();
            // shutdown lets tasks already queued on the old pool finish, and the new two-thread
            // pool takes all later sends.
            if (this.executor != null) {
                this.executor.shutdown();
            }
            this.executor = new ScheduledThreadPoolExecutor(2);
        }
    }

    /**
     * Checks run in order: destroyed, null connect or request, non-WsfConnect, then null payload.
     * force is false, so only completed connects are resent.
     */
    public void retry(AConnect aConnect) {
        if (this.destroyed) {
            ALog.e("WSFNet", "retry(): WSFNet.destroy() had been invoked");
        } else if (aConnect == null || aConnect.getRequest() == null) {
            ALog.e("WSFNet", "retry(): bad parameter: NULL");
        } else if (!(aConnect instanceof WsfConnect)) {
            ALog.e("WSFNet", "retry(): bad parameter: only support WSFConnect");
        } else if (((PersistentRequest) aConnect.getRequest()).payloadObj == null) {
            ALog.e("WSFNet", "retry(): bad parameter: NULL");
        } else {
            sendConnect((WsfConnect) aConnect, false);
        }
    }

    // Completed connections are always resent; pending ones only when forced
    public void sendConnect(WsfConnect wsfConnect, boolean force) {
        // No break follows the waiting cases, so with force true they fall through into the
        // completed branch. For example, waitingToSend with force false returns at once, while
        // with force true it reaches execute. Any other status is ignored.
        switch (wsfConnect.getStatus()) {
            case waitingToSend:
            case waitingToComplete:
                if (!force) {
                    return;
                }
            case completed:
                // Queued asynchronously; sendConnect returns before the send happens.
                this.executor.execute(new SendTask(wsfConnect));
                return;
            default:
                return;
        }
    }

    /**
     * Returns the new connect right away, before its task runs, so the caller can keep it for
     * retry. Returns null when destroy has run or the request is not a PersistentRequest.
     */
    public WsfConnect asyncSend(ARequest aRequest, IOnCallListener iOnCallListener) {
        if (this.destroyed) {
            ALog.e("WSFNet", "asyncSend(): WSFNet.destroy() had been invoked");
            return null;
        } else if (aRequest != null && (aRequest instanceof PersistentRequest)) {
            PersistentRequest persistentRequest = (PersistentRequest) aRequest;
            ALog.d("WSFNet", "asyncSend(): request: " + persistentRequest.payloadObj);
            WsfConnect wsfConnect = new WsfConnect(persistentRequest, iOnCallListener);
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
            // Each call wraps the request in a new WsfConnect and queues it once; resending goes
            // through retry or sendConnect.
            SendTask sendTask = new SendTask(wsfConnect);
            scheduledThreadPoolExecutor.execute(sendTask);
            return wsfConnect;
        } else {
            ALog.e("WSFNet", "asyncSend():  bad parameter");
            return null;
        }
    }
}
