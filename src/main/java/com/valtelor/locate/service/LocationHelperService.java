/*
 * Service that binds to the location service through an action resolved into an explicit intent,
 * and starts that service again by the same action if the connection drops. Its own binder lets a
 * client call setMode, which briefly enters the foreground with a notification and leaves it
 * again. On creation it also registers a close receiver, and on destruction it unbinds and
 * unregisters what it set up.
 */
package com.valtelor.locate.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valtelor.locate.ExplicitIntentHelper;
import com.valtelor.locate.ILocationHelperService;
import com.valtelor.locate.ILocationService;
import com.valtelor.locate.LocationListener;

public class LocationHelperService extends Service {

    /**
     * setMode ignores its argument; stopForeground(true) right after startForeground leaves the
     * foreground and removes the notification again.
     */
    private class  ServiceBinder extends ILocationHelperService.Stub{

        @Override
        public void setMode(int notify_code) {
            Log.d(TAG,"finish bind");
            startForeground(1002,
                    LocationListener.buildForegroundNotification(getApplicationContext()));
            stopForeground(true);
        }

    }

    private static final String TAG = "LocationHelperService";

    private ServiceCloseReceiver closeReceiver;
    private ServiceBinder binder;
    final String serviceClassName="com.valtelor.locate.LocationService";
    private ServiceConnection connection;

    public LocationHelperService() {
    }

    private void bindLocationService(){
        connection=new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ILocationService locationService=ILocationService.Stub.asInterface(service);
                try {
                    // Asks the bound service to refresh as soon as the connection is up; a
                    // RemoteException is only printed.
                    locationService.refresh();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG,"Service Disconnect");

                //重新启动LocationService
                Intent intent = new Intent();
                intent.setAction("com.valtelor.locate.LocationService");
                // toExplicitIntent returns null when the app targets API 21 or later and not
                // exactly one service matches the action, and that result is passed on unchanged.
                startService(ExplicitIntentHelper.toExplicitIntent(getApplicationContext(),intent));
            }
        };

        Intent intent = new Intent();
        intent.setAction("com.valtelor.locate.LocationService");
        // bound records whether bindService accepted the request; onDestroy unbinds only when it
        // is true.
        bound=bindService(ExplicitIntentHelper.toExplicitIntent(getApplicationContext(),intent)
                ,connection, Context.BIND_AUTO_CREATE);
    }
    private boolean bound;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created on the first bind and reused for every later one.
        if(binder==null){
            binder=new ServiceBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A failure while binding or registering is only logged, and creation still completes;
        // closeReceiver stays null if its construction was not reached.
        try {
            bindLocationService();
            closeReceiver=new ServiceCloseReceiver(this);
            registerReceiver(closeReceiver, ServiceCloseReceiver.createCloseIntentFilter());
        } catch (Exception e) {
            Log.d(TAG, "===" + e.toString());
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG,"onDestroy");
        // connection is cleared after unbinding, so a second onDestroy, such as one triggered by
        // the close receiver, skips the unbind.
        if (connection != null&&bound) {
            unbindService(connection);
            bound=false;
            connection = null;
            stopSelf();
        }
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
        super.onDestroy();
    }
}
