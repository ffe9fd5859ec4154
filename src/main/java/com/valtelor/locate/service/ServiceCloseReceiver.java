/*
 * Receiver tied to one service that calls that service's onDestroy directly when the close action
 * is broadcast. The static helpers build the matching intent and filter, so senders and
 * registrations share one action string.
 */
package com.valtelor.locate.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 收到关闭广播时调用服务的onDestroy()，在服务onDestroy()中注销
 */
public class ServiceCloseReceiver extends BroadcastReceiver {

    private static final String ACTION_CLOSE = "com.valtelor.locate.CloseService";

    Service service;

    public ServiceCloseReceiver(Service service) {
        this.service = service;
    }

    public static Intent createCloseIntent() {
        return new Intent(ACTION_CLOSE);
    }

    public static IntentFilter createCloseIntentFilter() {
        return new IntentFilter(ACTION_CLOSE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver constructed with a null service ignores every broadcast.
        if(null==service){
            return;
        }
        service.onDestroy();
    }

}
