package com.belritro.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.telvaro.paobu.download.db.StepDataDao;
import com.telvaro.util.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/**
 * The service saves today's steps every few seconds: each save after the first reaches the step
 * store, so a new start of the service reads the latest count.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSaveServiceTest {

    @Test
    public void laterSavesOfTheDayReachTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        ServiceController<DataSaveService> service = Robolectric.buildService(DataSaveService.class).create();

        // The first reading is the baseline; 5 steps are walked and saved, then 7 more.
        for (float total : new float[]{1000, 1005}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1012}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        service.destroy();

        assertEquals("12", new StepDataDao(app).getCurDataByDate(TimeUtil.getCurrentDate()).getSteps());
    }
}
