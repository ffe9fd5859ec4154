/*
 * Reports whether a connected network of the mobile or Wi-Fi type exists, by scanning each
 * NetworkInfo from the ConnectivityManager and matching its type name case-insensitively. One
 * shared instance is created lazily through a holder class.
 */
package com.valtelor.locate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * description: 网络状态监测
 */
public class NetworkChecker {

    private static final String TAG = "j";

    //判断有无移动连接
    public boolean hasMobileConnection(Context context){
        ConnectivityManager manager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[]networkInfos=manager.getAllNetworkInfo();
        boolean hasMobile=false;
        // The loop does not stop at the first match; any connected mobile entry makes the result
        // true, and an empty array gives false.
        for(NetworkInfo info:networkInfos){
            if(info.getTypeName().equalsIgnoreCase("MOBILE")&&info.isConnected()){
                hasMobile=true;
            }
        }
        return hasMobile;
    }

    //判断有无wifi连接
    public boolean hasWifiConnection(Context context){
        ConnectivityManager manager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[]networkInfos=manager.getAllNetworkInfo();
        boolean hasWifi = false;
        for (NetworkInfo info : networkInfos) {
            if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected()) {
                hasWifi = true;
            }
        }
        Log.d(TAG, "hasWifiCon=" + hasWifi);
        return hasWifi;
    }

    public static NetworkChecker getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * once, at that point.
     */
    private static class InstanceHolder {
        public static NetworkChecker instance = new NetworkChecker();
    }

}
