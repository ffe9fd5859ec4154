package com.aliyun.alink;

import android.content.Context;

import com.aliyun.alink.business.downstream.DownStreamBusiness;
import com.aliyun.alink.linksdk.MtopNet;
import com.aliyun.alink.sdk.net.anet.api.INet;
import com.aliyun.alink.sdk.net.anet.persistentnet.PersistentNet;

/**
 * Core of the Alink SDK: the application context, the two networks (persistent WSF connection
 * and transitory MTOP calls) and the downstream switch. {@link AlinkSDK} sets it up.
 */
public class LinkSDK {

    private static final String TAG = "LinkSDK";

    private static volatile Context context;

    private static volatile boolean servicesStarted = false;

    private LinkSDK() {
    }

    static void init(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getTag() {
        return TAG;
    }

    public static INet getPersistenNet() {
        return PersistentNet.getInstance();
    }

    public static INet getTransitoryNet() {
        return MtopNet.getInstance();
    }

    /** Lets downstream commands through (true) or blocks them (false). */
    public static void setDownStreamEnabled(boolean enabled) {
        DownStreamBusiness.getInstance().block(!enabled);
    }

    /** Starts the networks and the downstream business once; later calls do nothing. */
    public static synchronized void startServices() {
        if (servicesStarted || context == null) {
            return;
        }
        servicesStarted = true;
        DownStreamBusiness.getInstance().init(context);
        MtopNet.getInstance().init(context);
        PersistentNet.getInstance().init(context);
    }
}
