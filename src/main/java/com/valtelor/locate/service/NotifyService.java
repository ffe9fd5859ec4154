/*
 * Service that, once startBindingHelper is called, binds LocationHelperService and calls setMode
 * on it with a fixed code when connected. Its own binder answers refresh calls by logging. Each
 * start command registers a close receiver whose broadcast calls onDestroy, and the destroyed flag
 * makes the cleanup run only once even when the system calls onDestroy again later.
 */
package com.valtelor.locate.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import com.valtelor.locate.ILocationHelperService;
import com.valtelor.locate.ILocationService;

/**
 * 绑定LocationHelperService，并在收到关闭广播时销毁
 */
public class NotifyService extends LifecycleService {

    public class ServiceBinder extends ILocationService.Stub {
        @Override
        public void refresh() {
            Log.d(tag,"finish bind");
        }
    }

    public final String tag=getClass().getSimpleName();

    private static final int NOTIFY_CODE=20210802;

    /**
     * Set on the first onDestroy; later calls skip the cleanup and only call the superclass.
     */
    private boolean destroyed=false;
    /**
     * True only when bindService accepted the request made in bindHelperService.
     */
    private boolean bound;

    private ServiceCloseReceiver closeReceiver;
    private Binder binder;
    final String helperClassName="com.valtelor.locate.service.LocationHelperService";

    ServiceConnection connection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ILocationHelperService helper=ILocationHelperService.Stub.asInterface(service);
            try {
                helper.setMode(NOTIFY_CODE);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void bindHelperService(){
        // connection is null after onDestroy has unbound it, so later calls bind nothing.
        if(connection==null){
            return;
        }

        bound=bindService(new Intent(this,LocationHelperService.class)
                ,connection, Context.BIND_AUTO_CREATE);
    }

    public void startBindingHelper(){
        bindHelperService();
    }


    public void stopForegroundNotification(){
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The superclass onBind is still called for its lifecycle handling, but its return value
        // is dropped in favour of the local binder.
        super.onBind(intent);
        if(binder==null){
            binder=new ServiceBinder();
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        if(destroyed){
            super.onDestroy();
            return;
        }
        destroyed=true;
        Log.d(tag,"before onDestroy");
        if (connection != null&&bound) {
            unbindService(connection);
            bound=false;
            connection = null;
        }
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }

        if(binder!=null){
            binder=null;
        }
        super.onDestroy();
        Log.d(tag,"onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        closeReceiver=new ServiceCloseReceiver(this);
        registerReceiver(closeReceiver, ServiceCloseReceiver.createCloseIntentFilter());
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

}
