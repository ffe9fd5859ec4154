package com.belritro.bluetooth;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Stands in for the legacy screens' treadmill link service (not in the first commit). The screens
 * start it, send it treadmill commands as "SEND_DATA" broadcasts (extra "data") and listen for
 * "READ" (extra "data") and "UNCONNECT". The Bluetooth link is a host that this build does not
 * have: no treadmill is reachable, so each command is logged and dropped and nothing is read.
 */
public class BluetoothService extends Service {
    private static final String TAG = "BluetoothService";

    private final BroadcastReceiver sendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra("data");
            Log.i(TAG, "no treadmill link, dropped " + (data == null ? 0 : data.length) + " bytes");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ContextCompat.registerReceiver(this, sendReceiver, new IntentFilter("SEND_DATA"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(sendReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
