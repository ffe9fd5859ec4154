/*
 * Started service that runs location updates through a LocationListener tied to its own lifecycle.
 * Each update is posted to LocationLiveData and, once the report policy is attached, reported as a
 * success or a failure. onStartCommand reads the class-name and message extras, starts a Wi-Fi
 * lock, and then restarts or starts the listener. onDestroy stops the lock and releases the
 * listener.
 */
package com.valtelor.locate;

import android.content.Intent;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.valtelor.adaptive.WifiLockManager;
import com.valtelor.locate.service.NotifyService;


public class LocationService extends NotifyService {

    private ReportPolicy helper = new ReportPolicyImpl();
    private boolean started = false;


    public final static String EXTRA_SERVICE = "LocationService";
    public final static String EXTRA_MESSAGE = "LocationMessage";
    public String className;
    private String message;

    public LocationService() {

        // Field initializers run before this body, so callback is already set when the listener
        // takes it; the listener registers itself on the service lifecycle here.
        locationListener = new LocationListener(this, getLifecycle(), callback);
    }


    LocationListener.LocationUpdateCallback callback = (aMapLocation) -> {
        onLocation(aMapLocation);
    };

    LocationListener locationListener;

    private void onLocation(AMapLocation aMapLocation) {
        LocationLiveData.getInstance().postValue(aMapLocation);

        // Updates always reach LiveData, but reporting waits until onStartCommand attaches the
        // policy.
        if (!started) {
            return;
        }
        // Error code 0 counts as success: a success reports the mobile-connection state, and a
        // failure reports the error code and the Wi-Fi state.
        if (aMapLocation.getErrorCode() == 0) {
            helper.reportSuccess(getApplicationContext(),
                    ApiCallback.getInstance().getStatus(getApplicationContext())
                    , NetworkChecker.getInstance().hasMobileConnection(getApplicationContext()));
        } else {
            helper.reportFailure(getApplicationContext(), aMapLocation.getErrorCode(),
                    ApiCallback.getInstance().getStatus(getApplicationContext()), NetworkChecker.getInstance().hasWifiConnection(getApplicationContext()));
        }

    }


    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(tag, "ErrorCode==onCreate");
    }

    @Override
    public void onDestroy() {
        Log.d(tag, "ErrorCode==onDestroy");
        WifiLockManager.getInstance().stop();
        cleanup();
        if (locationListener != null) {
            locationListener.release();
        }
        callback = null;
        super.onDestroy();
    }

    private void prepare() {

    }

    private void cleanup() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.e(tag, "onStartCommand");
        // A sticky restart can deliver a null intent; in that case className and message from the
        // previous start are kept.
        if (intent != null) {
            className = intent.getStringExtra(EXTRA_SERVICE);
            message = intent.getStringExtra(EXTRA_MESSAGE);
        }
        prepare();
        startBindingHelper();
        WifiLockManager.getInstance().start(this);
        if (helper.isEnabled(getApplicationContext())) {
            started = true;
            helper.attach(this);
        }

        if (message != null) {
            // push and reset force a full restart regardless of lifecycle state; any other
            // message, or none, goes through start with the stored className.
            if (message.equals("push") || message.equals("reset")) {
                locationListener.restart(message);
            } else {
                locationListener.start(className);
            }
        } else {
            locationListener.start(className);
        }
        return START_STICKY;
    }

}
