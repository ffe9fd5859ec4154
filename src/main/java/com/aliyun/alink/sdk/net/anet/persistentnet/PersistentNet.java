/*
 * Singleton front for the persistent connection that forwards each call to a WSF-backed INet. init
 * first runs setEnv, which fills in WSFConfigure's host address and certificate stream when they
 * are unset. It then initialises WSFNet, which reads those values when it builds its client.
 * Sending, retrying and destroying all go to the same lazily fetched instance.
 */
package com.aliyun.alink.sdk.net.anet.persistentnet;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.business.alink.ALinkConfigure;
import com.aliyun.alink.business.alink.ALinkEnv;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AConnect;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.INet;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;
import com.aliyun.alink.sdk.net.anet.wsf.WSFConfigure;
import com.aliyun.alink.sdk.net.anet.wsf.WSFNet;

import java.io.IOException;

public class PersistentNet implements INet {
    private static String NETPRO_WSF = "WSF";
    private static String TAG = "PersistentNet";
    /**
     * Starts as "WSF", and setDefaultProtocol only ever assigns that same value.
     */
    private String netpro = NETPRO_WSF;
    /**
     * Filled lazily by getINet, or directly by setDefaultProtocol.
     */
    INet iNet = null;

    /**
     * Holder idiom: the JVM creates the instance, thread-safely, on the first getInstance call.
     */
    static class InstanceHolder {
        private static final PersistentNet instance = new PersistentNet();

        private InstanceHolder() {
        }
    }

    public static PersistentNet getInstance() {
        return InstanceHolder.instance;
    }

    private INet getINet() {
        if (this.iNet == null) {
            this.iNet = WSFNet.getInstance();
        }
        return this.iNet;
    }

    public AConnect asyncSend(ARequest aRequest, IOnCallListener iOnCallListener) {
        // A request that is not a PersistentRequest fails this cast with ClassCastException,
        // before WSFNet's own type check is reached.
        return getINet().asyncSend((PersistentRequest) aRequest, iOnCallListener);
    }

    public void destroy() {
        INet iNet2 = getINet();
        if (iNet2 instanceof WSFNet) {
            ((WSFNet) iNet2).destroy();
        }
    }

    public String getDefaultProtocol() {
        return netpro;
    }

    public void init(Context context) {
        // Must run before WSFNet.init, because the client is built from the WSFConfigure host and
        // certificate that this call fills in.
        setEnv(context, ALinkConfigure.alinkEnv);
        INet iNet2 = getINet();
        if (iNet2 instanceof WSFNet) {
            ((WSFNet) iNet2).init(context);
        }
    }

    public void retry(AConnect aConnect) {
        getINet().retry(aConnect);
    }

    public void setDefaultProtocol(String protocol) {
        // Only the exact string "WSF" is accepted; any other value, including null, leaves both
        // the protocol and iNet unchanged.
        if (protocol != null && protocol.equals(NETPRO_WSF)) {
            netpro = NETPRO_WSF;
            this.iNet = WSFNet.getInstance();
        }
    }

    public void setEnv(Context context, ALinkEnv aLinkEnv) {
        if (netpro.equals(NETPRO_WSF)) {
            String certFileName = "cacert_release.pem";
            // Sandbox and Daily use the development certificate; Preview, Release and any other
            // environment keep the release certificate.
            if (aLinkEnv == ALinkEnv.Sandbox || aLinkEnv == ALinkEnv.Daily) {
                certFileName = "cacert_dev.pem";
            }
            // The host is defaulted only when it is empty, so a value set beforehand wins. For
            // example, Preview with an empty host gets the preview address on port 443.
            if (TextUtils.isEmpty(WSFConfigure.wsfHostAddress)) {
                if (aLinkEnv == ALinkEnv.Sandbox) {
                    WSFConfigure.wsfHostAddress = "wsf.sandbox.example:80";
                } else if (aLinkEnv == ALinkEnv.Daily) {
                    WSFConfigure.wsfHostAddress = "wsf.daily.example:9999";
                } else if (aLinkEnv == ALinkEnv.Preview) {
                    WSFConfigure.wsfHostAddress = "wsf.preview.example:443";
                } else {
                    WSFConfigure.wsfHostAddress = "tcp.release.example:443";
                }
            }
            // The asset stream is opened only while none is set. On IOException the field stays
            // null and the error is only logged.
            if (WSFConfigure.wsfCertificationFile == null) {
                try {
                    WSFConfigure.wsfCertificationFile = context.getAssets().open(certFileName);
                } catch (IOException e) {
                    ALog.e(TAG, "setCertFile : cannot config cert file\uff1a" + e.getMessage());
                }
            }
        }
    }
}
