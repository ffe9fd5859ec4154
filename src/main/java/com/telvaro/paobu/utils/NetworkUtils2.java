/*
 * Answers connectivity questions through ConnectivityManager: whether any active network is
 * available, whether the active network uses a Wi-Fi transport, and whether the Wi-Fi entry
 * reports itself available. Two of these methods share one manager, cached statically from the
 * first context passed in; hasWifiTransport looks up its own manager on every call.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class NetworkUtils2 {
    //region - Field property =====================================================================
    private static ConnectivityManager connectivityManager;

    /**
     * 获取ConnectivityManager
     *
     * @param context 参数
     * @return 返回ConnectivityManager对象
     */
    private static ConnectivityManager getConnectivityManager(Context context) {
        // Set only once. Later calls reuse it whatever context they pass.
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    /**
     * 判断网络是否可用
     *
     * @param context context
     * @return 是否可用true/false
     */
    public static final boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
        // When there is no active network the info is null, which reads as false.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * 判断是否是wifi通道
     * @param context context
     * @return 当前网络是否经由wifi
     */
    public static boolean hasWifiTransport(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Checks only the active network, so Wi-Fi that is up but not the active network gives
        // false. A null capabilities result also gives false.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isWifiAvailable(Context context) {
        if (context != null) {
            // 需要 ACCESS_NETWORK_STATE 权限
            NetworkInfo activeNetworkInfo = getConnectivityManager(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

}
