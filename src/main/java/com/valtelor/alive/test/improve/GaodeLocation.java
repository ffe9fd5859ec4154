/*
 * Keeps one process-wide AMap location client running for continuous tracking, with broadcasts and
 * a helper service that keep it running in the background. The private constructor builds the
 * client with a 2000 ms high-accuracy option and attaches a static listener. That listener logs
 * each callback's error code, stamps AliveAlarm with the callback time and posts each non-null fix
 * to LocationLiveData. startLocating stores the notification parameters, builds the tracking
 * notification, starts the client and then calls startTracking, which registers the alarm and
 * screen receivers and launches GaodeLibraryService. release undoes this: it stops locating, drops
 * background mode, cancels notifications, unregisters the receivers and stops the service.
 */
package com.valtelor.alive.test.improve;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valtelor.alive.AliveAlarm;
import com.valtelor.alive.ScreenStateReceiver;
import com.valtelor.alive.test.GaodeLibraryService;
import com.valtelor.alive.test.LocationNotifications;
import com.valtelor.locate.LocationLiveData;
import com.telvaro.paobu.R;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.utils.AppConfig;

public class GaodeLocation implements LocationController {
    private static final String TAG = "GaodeLocation";
    /**
     * Created lazily by the first getInstance call and then reused for the life of the process.
     */
    public static GaodeLocation instance;
    private AMapLocationClient locationClient;

    private Intent serviceIntent = null;
    private String title;
    private String text;
    private int iconRes;
    /**
     * Static, so it is shared by every caller; startLocating replaces it, getNotification fills it
     * only when empty, and enableBackgroundMode hands it to the client.
     */
    public static Notification notification;
    /**
     * The time is stamped before the null check, so a callback with a null location or an error
     * code still updates AliveAlarm; only non-null fixes reach LocationLiveData.
     */
    private static final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(final AMapLocation location) {
            AppConfig.record(AppConfig.TYPE_LOCATION, "loc", location == null ? "errorCode:空" : "errorCode:" + location.getErrorCode());
            AliveAlarm.setLastTime(SystemClock.elapsedRealtime());
            if (location != null) {
                LocationLiveData.getInstance().postValue(location);
            }
        }
    };

    /**
     * If building the client throws, the exception is printed and swallowed, and locationClient
     * stays null; the null checks in the start, stop and background methods then make them do
     * nothing.
     */
    private GaodeLocation() {
        try {
            this.locationClient = new AMapLocationClient(ContextUtils2.getContext());
            String deviceId = AMapLocationClient.getDeviceId(ContextUtils2.getContext());

            AppConfig.record(AppConfig.TYPE_EVENT, "error", "deviceId:" + deviceId + ",定位初始:");
            AMapLocationClientOption option = this.createLocationOption(2000);
            locationClient.setLocationOption(option);
            this.locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reset() {

    }

    /**
     * Stops and then starts the client again; the alarm receiver calls this when AliveAlarm
     * reports a timeout.
     */
    @Override
    public void restart() {
        this.stopLocation();
        this.startLocation();
    }

    /**
     * Order: stop fixes first, then leave background mode and clear notifications, then unregister
     * the receivers and stop the helper service.
     */
    @Override
    public void release() {
        this.stopLocation();
        this.disableBackgroundMode();
        LocationNotifications.cancelAll();
        this.unregisterAll();
    }

    /**
     * The static flags are cleared even when no service was started, which lets a later
     * startTracking call start it again. serviceIntent is only set when startLibraryService
     * actually launched the service, so otherwise stopService is not called.
     */
    private void stopLibraryService() {
        GaodeLibraryService.isCheck = false;
        GaodeLibraryService.isRunning = false;
        if (serviceIntent != null) {
            ContextUtils2.getContext().stopService(serviceIntent);
        }
    }

    @Override
    public void stopLocation() {
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
        }
    }

    private void unregisterAll() {
        unregisterLocationReceiver();
        unregisterAlarmReceiver();
        stopLibraryService();
        unregisterScreenReceiver();
    }

    public static GaodeLocation getInstance() {
        if (instance == null) {
            instance = new GaodeLocation();
        }
        return instance;
    }

    public Notification buildNotification(String title, String text, Class<?> cls, int notiResId) {
        return LocationNotifications.buildTrackingNotification(ContextUtils2.getContext(), title, text, cls, notiResId);
    }

    public void disableBackgroundMode() {
        if (this.locationClient != null) {
            this.locationClient.disableBackgroundLocation(true);
        }

    }

    /**
     * Passes the static notification as it stands, so startLocating or getNotification should run
     * first to build it.
     */
    public void enableBackgroundMode() {
        if (this.locationClient != null) {
            Log.d(TAG, "开启后台定位");
            this.locationClient.enableBackgroundLocation(1, notification);
        }

    }

    /**
     * Builds the notification once, filling any unset title, text or icon with defaults and
     * writing those defaults back to the fields. After that it returns the cached instance, and
     * later setNotificationParams calls do not change it. serviceClass stays null unless one of
     * the setters ran.
     */
    public Notification getNotification() {
        if (notification == null) {
            String ti = this.title == null ? "示例应用" : this.title;
            String te = this.text == null ? "正在后台运行中..." : this.text;
            int iconR = this.iconRes == 0 ? R.mipmap.icon_shua : this.iconRes;
            this.title = ti;
            this.text = te;
            this.iconRes = iconR;
            Notification n = LocationNotifications.buildDefaultNotification(ContextUtils2.getContext(), ti, te, this.serviceClass, iconR);
            notification = n;
        }

        return notification;
    }


    /**
     * interval is passed to setInterval in milliseconds; the HTTP timeout is 30000 ms, and
     * addresses and the location cache are turned on.
     */
    public AMapLocationClientOption createLocationOption(int interval) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);
        option.setHttpTimeOut(30000L);
        option.setInterval((long) interval);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is a static setter, so it applies to the whole AMap library, not
        // just the option returned here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    @Override
    @Keep
    public void startLocation() {
        Log.d(TAG, "开始定位了");
        if (this.locationClient != null) {
            this.locationClient.startLocation();
        }

    }

    /**
     * Only stores the values; an already built notification is not rebuilt.
     */
    public void setNotificationParams(String title, String text, Class<?> cls, int iconResId) {
        this.title = title;
        this.text = text;
        this.serviceClass = cls;
        this.iconRes = iconResId;
    }

    /**
     * Replaces the static notification before starting, so a later enableBackgroundMode uses this
     * tracking notification. The client starts before the receivers are registered and the service
     * is launched.
     */
    public void startLocating(String title, String text, Class<?> cls, int iconResId) {
        this.title = title;
        this.text = text;
        this.serviceClass = cls;
        this.iconRes = iconResId;
        notification = buildNotification("00:00:00", "0.000KM", cls, iconResId);
        AppConfig.record(AppConfig.TYPE_EVENT, "loc", "start_loc");
        startLocation();
        startTracking();
    }

    @Override
    public boolean isLocating() {
        return false;
    }

    public static final String ALARM_ACTION = "AlarmAlive";
    private Class<?> serviceClass;
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("LOCATION")) {
                if (GaodeLocation.this.locationClient != null) {
                    Log.e(TAG, "开启广播定位" + "--------");

                }
            }
        }
    };
    private void unregisterLocationReceiver() {
        if (locationReceiverRegistered) {
            locationReceiverRegistered = false;
            if (locationReceiver != null) {
                ContextUtils2.getContext().unregisterReceiver(locationReceiver);
            }
        }
    }

    /**
     * Runs on the "AlarmAlive" broadcast and restarts the client only when AliveAlarm.checkTimeout
     * returns true, so alarms that arrive while callbacks are still flowing change nothing.
     */
    private BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals(ALARM_ACTION)) {
                AppConfig.record(AppConfig.TYPE_BROADCAST, "bro", "收到");
                if (GaodeLocation.this.locationClient != null) {
                    Log.e(TAG, "开启alive定位" + "--------");
                    if (AliveAlarm.checkTimeout()) {
                        Log.e(TAG, "开启alive重新定位" + "--------");
                        AppConfig.record(AppConfig.TYPE_EVENT, "loc_sleep", "sleep_reset");
                        //重新定位
                        restart();
                    }
                }
            }
        }
    };

    private PowerManager.WakeLock wakeLock;
    private ScreenStateReceiver screenReceiver;
    /**
     * The registration flags let the register and unregister methods be called repeatedly.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and these flags keep that call from happening.
     */
    private boolean locationReceiverRegistered;
    private boolean alarmReceiverRegistered;
    private void registerAlarmReceiver() {
        if (alarmReceiverRegistered) {
            return;
        }

        alarmReceiverRegistered = true;

        IntentFilter alarmFilter = new IntentFilter();
        alarmFilter.addAction(ALARM_ACTION);
        ContextUtils2.getContext().registerReceiver(alarmReceiver, alarmFilter);
    }

    private void unregisterAlarmReceiver() {
        if (alarmReceiverRegistered) {
            alarmReceiverRegistered = false;

            if (alarmReceiver != null) {
                ContextUtils2.getContext().unregisterReceiver(alarmReceiver);
            }
        }
    }

    private boolean screenReceiverRegistered = false;
    /**
     * The partial wake lock and its ScreenStateReceiver are created once and reused across
     * register and unregister cycles. The receiver listens for screen-off, screen-on and
     * user-present broadcasts.
     */
    private void registerScreenReceiver() {
        if (screenReceiverRegistered) {
            return;
        }
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) ContextUtils2.getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track:upload");
        }
        if (screenReceiver == null) {
            screenReceiver = new ScreenStateReceiver(wakeLock);
        }
        // 锁屏和解锁广播
        IntentFilter screenIntentFilter = new IntentFilter();
        screenIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenIntentFilter.addAction(Intent.ACTION_USER_PRESENT);
        ContextUtils2.getContext().registerReceiver(screenReceiver, screenIntentFilter);
        screenReceiverRegistered = true;
    }

    private void unregisterScreenReceiver() {
        if (screenReceiverRegistered) {
            screenReceiverRegistered = false;

            if (screenReceiver != null) {
                ContextUtils2.getContext().unregisterReceiver(screenReceiver);
            }
        }
    }

    /**
     * The service is started only when the static isRunning flag is false, so repeated
     * startTracking calls do not launch it twice.
     */
    private void startTracking() {
        registerAlarmReceiver();
        if (!GaodeLibraryService.isRunning) {
            startLibraryService();
        }
        registerScreenReceiver();
    }

    /**
     * The flags are set to true even when IS_ENABLE is true and no service is launched. From
     * Android O on, startForegroundService is used, and the service must then call startForeground
     * soon after or the system stops it.
     */
    private void startLibraryService() {
        GaodeLibraryService.isCheck = true;
        GaodeLibraryService.isRunning = true;

        if (!GaodeLibraryService.IS_ENABLE) {
            serviceIntent = new Intent(ContextUtils2.getContext(), GaodeLibraryService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextUtils2.getContext().startForegroundService(serviceIntent);
            } else {
                ContextUtils2.getContext().startService(serviceIntent);
            }
        }
    }

}
