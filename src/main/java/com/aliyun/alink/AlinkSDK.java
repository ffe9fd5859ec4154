package com.aliyun.alink;

import android.content.Context;

import com.aliyun.alink.bone.CdnEnv;
import com.aliyun.alink.business.alink.ALinkConfigure;
import com.aliyun.alink.business.alink.ALinkEnv;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginAdaptor;
import com.aliyun.alink.linksdk.LinkSdkInitCallback;
import com.aliyun.alink.linksdk.tools.ALog;

import android.util.Log;

/**
 * Entry point the application calls at start-up: log level and environment first, then init
 * with the app key and the app's login adaptor. The services start when the adaptor reports its
 * login module ready (through {@link LinkSdkInitCallback}).
 */
public class AlinkSDK {

    private static volatile CdnEnv cdnEnv = CdnEnv.Release;

    private AlinkSDK() {
    }

    /** 1 debug, 2 info, 3 warn, 4 error; anything else turns the log off. */
    public static void setLogLevel(byte level) {
        switch (level) {
            case 1:
                ALog.setLevel(Log.DEBUG);
                break;
            case 2:
                ALog.setLevel(Log.INFO);
                break;
            case 3:
                ALog.setLevel(Log.WARN);
                break;
            case 4:
                ALog.setLevel(Log.ERROR);
                break;
            default:
                ALog.setLevel(Log.ASSERT + 1);
                break;
        }
    }

    public static void setEnv(Context context, ALinkEnv env) {
        LinkSDK.init(context);
        ALinkConfigure.alinkEnv = env == null ? ALinkEnv.Online : env;
    }

    public static void init(Context context, String appKey, IAlinkLoginAdaptor adaptor) {
        LinkSDK.init(context);
        ALinkConfigure.appkey = appKey;
        AlinkLoginBusiness.getInstance().init(adaptor);
        adaptor.setInitResultCallback(new LinkSdkInitCallback());
    }

    public static void setCdnEnv(CdnEnv env) {
        cdnEnv = env;
    }

    /**
     * Sets up the page kit: the app key and the app version that page configs are matched to.
     * The debug switch has no effect in this build.
     */
    public static void initBoneKit(Context context, String appKey, String appVersion, boolean debug) {
        LinkSDK.init(context);
        if (ALinkConfigure.appkey == null) {
            ALinkConfigure.appkey = appKey;
        }
        ALinkConfigure.appVersion = appVersion;
    }
}
