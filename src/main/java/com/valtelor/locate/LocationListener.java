/*
 * Lifecycle-aware wrapper around an AMapLocationClient, usable from a Service or an Activity. The
 * constructor registers it as an observer: ON_CREATE takes a wake lock, and ON_DESTROY runs
 * release, which stops and destroys the client and releases the lock. start or restart creates the
 * client lazily with a high-accuracy continuous option, then locates with background location
 * enabled under a notification; ON_START resumes locating while running is set. Each update goes
 * to the callback, or to LocationLiveData when there is none, and is dropped while running is
 * false.
 */
package com.valtelor.locate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import com.telvaro.paobu.R;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.share.common.utils.LogUtils;
import com.share.common.utils.WakeLockManager;

import com.telvaro.paobu.utils.AppConfig;

public class LocationListener implements LifecycleObserver, AMapLocationListener {
    /**
     * Passed to enableBackgroundLocation together with the notification.
     */
    public final static int REQUEST_CODE = 1001;
    private final static String CHANNEL_NAME = "BackgroundLocation";

    private static final String TAG = "LocationListener";
    AMapLocationClient locationClient;
    private Context context;
    private Lifecycle lifecycle;
    /**
     * Set by start, restart and startLocating and cleared by stopLocating; it gates both delivery
     * in onLocationChanged and resumption in onStart.
     */
    private boolean running = false;
    /**
     * Activity class name given to start; when that class loads, tapping the notification opens
     * it.
     */
    private String className;

    public interface LocationUpdateCallback {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    private LocationUpdateCallback listener;


    public LocationListener(Context context, Lifecycle lifecycle, LocationUpdateCallback listener) {
        this.context = context;
        this.lifecycle = lifecycle;

        this.listener = listener;
        // An observer added to a lifecycle is first brought up to the owner's current state, so
        // ON_CREATE and its wake lock can happen during this call.
        lifecycle.addObserver(this);
    }

    NotificationManager notificationManager = null;

    /**
     * Limits channel creation to the first notification this instance builds.
     */
    boolean channelCreated = false;

    @SuppressLint("NewApi")
    private Notification buildNotification(Context context) {
        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name is the channel id, the same id that buildForegroundNotification
            // uses, so both notifications share one channel.
            String channelId = this.context.getPackageName();
            if (!channelCreated) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }
        if (className != null) {
            Log.d(TAG, "className ===" + className);
            try {
                Intent intent = new Intent(this.context, Class.forName(className));
                // On S and later a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
                // used there; earlier versions update any existing intent under request code 1.
                builder.setContentIntent(PendingIntent.getActivity(context.getApplicationContext()
                        , 1, intent, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded only drops the tap action; the notification is
                // still built.
                Log.d(TAG, "Exception ===" + e.toString());
            }

        }
        builder.setSmallIcon(R.mipmap.icon_shua)
                .setContentTitle("星火健身")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        notification = builder.build();
        return notification;
    }


    /**
     * Static variant that needs no instance. On O and later it registers the package-named channel
     * on every call, and re-registering an existing id keeps that channel. The title comes from a
     * string resource.
     */
    public static Notification buildForegroundNotification(Context context) {
        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = context.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }
        builder.setContentTitle(context.getString(R.string.service_location))
                .setWhen(System.currentTimeMillis());

        notification = builder.build();
        return notification;
    }


    private void initClient() {
        // Runs once per instance: an existing locationClient is kept as it is, so later start and
        // restart calls never reconfigure it.
        if (locationClient == null) {
            try {
                // If this constructor throws, locationClient stays null and every start path then
                // skips locating.
                locationClient = new AMapLocationClient(context);
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                // Sport purpose, 2000 ms interval, high-accuracy mode preferring GPS, 30000 ms
                // network timeout, continuous results and no cache.
                locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport)
                        .setInterval(2000)
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationOption.setGpsFirst(true);
                locationOption.setHttpTimeOut(30000);
                locationOption.setOnceLocation(false);
                locationOption.setOnceLocationLatest(false);
                locationOption.setLocationCacheEnable(false);
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public void start(String className) {
        this.className = className;
        running = true;

        Log.d(TAG, "CurrentState==" + lifecycle.getCurrentState());
        // A Service only gets its client here, and locating begins from onStart when ON_START
        // arrives with running set. An Activity already at STARTED has passed ON_START, so it
        // starts at once. In any other state only className and running are stored.
        if (context instanceof Service && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            initClient();
        } else if (context instanceof Activity && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            initClient();
            startLocating();
        }

    }


    public void release() {
        WakeLockManager.getInstance().release();
        stopLocating();
        if (locationClient != null) {
            // Background location is switched off before the listener is unregistered and the
            // client destroyed.
            locationClient.disableBackgroundLocation(true);
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        // Clearing listener and context drops this object's references to the host component.
        listener = null;
        context = null;
    }

    /**
     * Unlike start, this ignores lifecycle state: it stops any session, creates the client if it
     * is missing, and starts locating at once, logging type through AppConfig.
     */
    public void restart(String type) {
        Log.d(TAG, "重新启动==定位 reset");
        stopLocating();
        initClient();
        if (locationClient != null) {
            running = true;
            Log.d(TAG, "START LOCATION");
            AppConfig.log(AppConfig.LOCATE_TAG, type, "start location");
            locationClient.startLocation();
            locationClient.enableBackgroundLocation(REQUEST_CODE, buildNotification(context));
        }


    }

    public void startLocating() {
        if (locationClient != null) {
            running = true;
            Log.d(TAG, "START LOCATION");
            locationClient.startLocation();
            locationClient.enableBackgroundLocation(REQUEST_CODE, buildNotification(context));
        }
    }

    public void stopLocating() {
        if (locationClient != null) {
            // running changes only when a client exists, so calling this before initClient leaves
            // the flag as it was.
            running = false;
            locationClient.stopLocation();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Log.d(TAG, "OnCreate");
        WakeLockManager.getInstance().acquire();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        release();

        // Removed after release, so no further lifecycle events reach this instance.
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Drops updates that arrive after stopLocating or before any start.
        if (!running) {
            return;
        }

        if (listener != null) {
            LogUtils.emptyLog(TAG, "Location Type =" + aMapLocation.getLocationType());
            LogUtils.emptyLog(TAG,"Location errorCode="+aMapLocation.getErrorCode());
            listener.onLocationChanged(aMapLocation);
        } else {
            Log.d(TAG,"Debug ErrorCode ===="+aMapLocation.getErrorCode());
            // Without a callback the update goes to the process-wide LiveData; postValue works
            // from any thread, and observers see only the latest value if several arrive before
            // the main thread dispatches.
            LocationLiveData.getInstance().postValue(aMapLocation);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(TAG, "onStart");
        // Resumes locating when the owner returns to STARTED after a start; onStop does not stop
        // it.
        if (running) {
            startLocating();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.d(TAG, "onStop");
    }

}
