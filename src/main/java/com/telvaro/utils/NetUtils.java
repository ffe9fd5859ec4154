/*
 * Answers whether the device has a usable network, and whether one specific network type is
 * available, through a single ConnectivityManager cached in a static field. Both checks obtain
 * that manager lazily from whichever context reaches them first. Each returns false when the
 * platform supplies no NetworkInfo.
 */
package com.telvaro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    /**
     * Once set, this is shared by every later call, and later contexts are not used for the
     * lookup.
     */
    private static ConnectivityManager mConnectivityManager;

    private static ConnectivityManager getConnectivityManager(Context paramContext) {
        if (mConnectivityManager == null)
            mConnectivityManager = ((ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        return mConnectivityManager;
    }


    /**
     * There is no null check on the context here, unlike isWifiConnected.
     */
    public static final boolean hasNetWorkConection(Context paramContext) {
        ConnectivityManager localConnectivityManager = getConnectivityManager(paramContext);
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
        return (localNetworkInfo != null) && (localNetworkInfo.isAvailable());
    }

    /**
     * 查看Wifi是否连接
     */
    public static boolean isWifiConnected(Context paramContext) {
        boolean bool = false;
        if (paramContext != null) {
            ConnectivityManager localConnectivityManager = getConnectivityManager(paramContext);
            NetworkInfo localNetworkInfo = localConnectivityManager.getNetworkInfo(1);
            if (localNetworkInfo != null) {
                bool = localNetworkInfo.isAvailable();
            }
        }
        return bool;
    }

}
