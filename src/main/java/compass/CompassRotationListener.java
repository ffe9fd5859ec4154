/*
 * Reads the orientation sensor and turns a map marker to follow the device heading. The
 * constructor looks up the sensor, and start and stop register and unregister this listener with
 * the sensor manager. setMarker can be called before or after start, because each update checks
 * the marker for null. Each event is throttled by time, shifted by the screen rotation, wrapped to
 * a signed angle and dropped when it is too close to the last applied angle.
 */
package compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

/**
 * 使用 Sensor.TYPE_ORIENTATION（已废弃）获取方向，并据此旋转 Marker
 * onSensorChanged 回调频率过高，必须节流
 * 必须过滤抖动，不是实时同步
 */
public class CompassRotationListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;
    private Marker marker;
    /**
     * Starts at zero, so the first event is never held back by the throttle.
     */
    private long lastUpdateTime = 0;
    /**
     * Last azimuth applied to the marker, kept after wrapping; it starts at 0 and is what the
     * 3-degree filter compares against.
     */
    private float lastAngle;
    private final int THROTTLE_MS = 100; // 最小更新间隔

    private Context context;

    public CompassRotationListener(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    // 处理屏幕方向（横竖屏）
    public static int getDisplayRotation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        // Quarter turns of the display become degrees added to the sensor azimuth; ROTATION_270
        // gives -90, which is the same direction as 270 modulo 360.
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
            default:
                return 0;
        }
    }

    public void start() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void stop() {
        sensorManager.unregisterListener(this, sensor);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime < THROTTLE_MS) return;

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Example: a reading of 350 with the display at ROTATION_90 gives (350 + 90) % 360 =
            // 80.
            float azimuth = (event.values[0]+getDisplayRotation(context)) % 360;
            // Folds angles above 180 into the negative half, so a sum of 200 becomes -160.
            if (azimuth > 180) azimuth -= 360;
            else if (azimuth < -180) azimuth += 360;

            // A NaN azimuth fails this comparison, so it is not filtered here and reaches the
            // reset to 0 on the next line.
            if (Math.abs(lastAngle - azimuth) < 3) return; // 阈值过滤

            if (Float.isNaN(azimuth)) azimuth = 0;
            lastAngle = azimuth;
            if (marker != null) {
                // The angle is subtracted from 360 to turn the marker opposite to the heading; an
                // azimuth of 80 sets 280, and -160 sets 520.
                marker.setRotateAngle(360.0f - azimuth);
            }
            // Set only once a new angle is accepted, so events dropped by the 3-degree filter do
            // not restart the 100 ms window.
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
