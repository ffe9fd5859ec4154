package com.telvaro.paobu.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.telvaro.paobu.stepModule.StepCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The step service counts the day's steps from the step counter, whose value is the steps since the
 * device started: after a restart of the device the count of the day goes on instead of starting
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @Test
    public void theDaysStepsGoOnAfterTheDeviceRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);

        ServiceController<StepService> before = Robolectric.buildService(StepService.class).create();
        for (float total : new float[]{5000, 5123}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        assertEquals(123, StepCounter.getTodaySteps(app));
        before.destroy();

        // The device restarts: its counter begins again at 0.
        Robolectric.buildService(StepService.class).create();
        for (float total : new float[]{10, 300}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        assertEquals(123 + 10 + 290, StepCounter.getTodaySteps(app));
    }
}
