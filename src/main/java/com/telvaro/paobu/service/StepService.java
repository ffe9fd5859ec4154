package com.telvaro.paobu.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.NotificationHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts the day's steps from the step counter sensor while the app runs, keeping them in the
 * "step_service" preferences under the day (yyyy-MM-dd). Started in the foreground unless the
 * intent's "intent_foreground" extra is false.
 */
public class StepService extends Service implements SensorEventListener {

    private static final int NOTIFICATION_ID = 11;
    private static final String PREFS = "step_service";

    private SensorManager sensorManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getBooleanExtra("intent_foreground", true)) {
            Notification notification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = new NotificationHelper(this).buildNotification("乐跑", "计步中").build();
            } else {
                notification = new Notification.Builder(this).setContentTitle("乐跑").setContentText("计步中")
                        .setSmallIcon(R.drawable.icon_launcher).build();
            }
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_STICKY;
    }

    /**
     * The sensor gives the steps since the device started; the day's steps grow by the difference
     * to the value last seen that day (the first value of a day is the base). A value below it
     * means the device restarted and its count began again at 0, so all of it is new.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int total = (int) event.values[0];
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int last = prefs.getInt(day + "_last", -1);
        int steps = prefs.getInt(day, 0) + (last < 0 ? 0 : total >= last ? total - last : total);
        prefs.edit().putInt(day + "_last", total).putInt(day, steps).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }
}
