package com.telvaro.paobu.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.gson.Gson;
import com.solrabex.map.util.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The sport data service keeps the day's steps from the step counter, whose value is the steps since
 * the device started: after a restart of the device without the shutdown broadcast, the new steps
 * are counted on top of the day's earlier ones.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSaveServiceTest {

    @Test
    public void newStepsCountAfterTheDeviceRestartsWithoutShuttingDown() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        // Before the restart the counter stood at 5000, 1000 of them walked today.
        Tools.StepInfos kept = new Tools.StepInfos();
        kept.totalstep = 5000;
        kept.totalstepcalc = 5000;
        kept.lastdaytotalstep = 4000;
        kept.lastshuttime = System.currentTimeMillis();
        Tools.dm_write("stepInfo", new Gson().toJson(kept), app);

        // The device restarts: its counter begins again at 0. Each start of the service reads its
        // record at the first reading.
        for (float total : new float[]{10, 300}) {
            ServiceController<DataSaveService> service = Robolectric.buildService(DataSaveService.class).create();
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
            service.destroy();
        }

        Tools.StepInfos now = new Gson().fromJson(Tools.dm_read("stepInfo", app), Tools.StepInfos.class);
        assertEquals("today's steps kept", 1000 + 290, now.totalstepcalc - now.lastdaytotalstep);
    }
}
