package com.telvaro.modules;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The old version's background service. While it runs, instance is the running service, so code
 * without a context of its own (the database upgrade notice) can show a toast through it.
 */
public class LocalService extends Service {

    public static LocalService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
