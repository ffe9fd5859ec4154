package com.telvaro.paobu.defineView.aliVideoPlayer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 播放时的网络监视：startWatch 后监听网络变化，WiFi 与移动网络互相切换、断网时回调
 * NetChangeListener，断开与恢复连接时回调 NetConnectedListener。stopWatch 停止监听。
 */
public class NetWatchdog {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    /** 网络类型 */
    enum NetType {
        NONE, WIFI, MOBILE
    }

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private NetType lastType;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            onNetType(currentType(ctx));
        }
    };

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.netChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.netConnectedListener = listener;
    }

    public void startWatch() {
        if (watching) {
            return;
        }
        watching = true;
        lastType = currentType(context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!watching) {
            return;
        }
        watching = false;
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // 已经注销
        }
    }

    /** 当前是否连着移动网络（不是 WiFi） */
    public static boolean is4GConnected(Context context) {
        return currentType(context) == NetType.MOBILE;
    }

    static NetType currentType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }

    /**
     * 按前后两次网络类型回调
     */
    void onNetType(NetType now) {
        NetType before = lastType;
        lastType = now;
        if (before == now) {
            return;
        }
        if (netChangeListener != null) {
            if (before == NetType.WIFI && now == NetType.MOBILE) {
                netChangeListener.onWifiTo4G();
            } else if (before == NetType.MOBILE && now == NetType.WIFI) {
                netChangeListener.on4GToWifi();
            } else if (now == NetType.NONE) {
                netChangeListener.onNetDisconnected();
            }
        }
        if (netConnectedListener != null) {
            if (now == NetType.NONE) {
                netConnectedListener.onNetUnConnected();
            } else if (before == NetType.NONE) {
                netConnectedListener.onReNetConnected(true);
            }
        }
    }
}
