/*
 * Checks whether the device can count steps, in two ways: the package manager's step-counter
 * feature flag, or the sensor manager's default sensors.
 */
package com.telvaro.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class StepCountCheckUtil {


    private Context context;

    private boolean hasSensor;

    public StepCountCheckUtil(Context context) {
        this.context = context;
        // The feature flag is checked once at construction and its result is stored.
        hasSensor = isSupportStepCountSensor();
    }

    public boolean isSupportStepCountSensor() {
        PackageManager packageManager = context.getPackageManager();

        return packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }


    /**
     * 检查设备是否支持计步
     *
     * @return true(支持), false(不支持)
     */
    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // 获取传感器类型来检测计步传感器
        Sensor countSensor = sensorManager.getDefaultSensor(19);
        Sensor detectorSensor = sensorManager.getDefaultSensor(18);
        // Either sensor is enough, so this returns true if at least one default sensor exists.
        return countSensor != null || detectorSensor != null;
    }
}
