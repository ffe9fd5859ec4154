// Stand-in for the device's step-counter sensor (host, test scope: it drives Robolectric's
// ShadowSensorManager, which only the test class path has). The device gets a TYPE_STEP_COUNTER
// sensor; the wearer walks two steps a second of the main looper's clock from the moment it is
// attached (the device's start), and each second the sensor reports the steps since then to the
// apps listening to it, as a step counter does.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

public final class StepSensor {
    private static final long SECOND = 1000L;
    private static final int STEPS_PER_SECOND = 2;

    private final ShadowSensorManager sensors;
    private final Sensor counter;
    private final long start = SystemClock.elapsedRealtime();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private StepSensor(ShadowSensorManager sensors, Sensor counter) {
        this.sensors = sensors;
        this.counter = counter;
    }

    /** Gives the device its step counter and starts the wearer's walk. */
    public static void attach(Application app) {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        StepSensor sensor = new StepSensor(sensors, counter);
        sensor.handler.postDelayed(sensor::tick, SECOND);
    }

    private void tick() {
        long steps = (SystemClock.elapsedRealtime() - start) / SECOND * STEPS_PER_SECOND;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(counter)
                .setValues(new float[]{steps})
                .setTimestamp(SystemClock.elapsedRealtimeNanos())
                .build(), counter);
        handler.postDelayed(this::tick, SECOND);
    }
}
