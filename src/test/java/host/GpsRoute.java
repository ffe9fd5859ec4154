// Stand-in for the device's GPS receiver (host, test scope: it drives Robolectric's
// ShadowLocationManager, which only the test class path has). The wearer runs the route of
// host/gps-route.csv (recorded fixes of a loop) at 3 m/s: while an app asks the GPS provider for
// updates (AMap's location client does, during an outdoor run), the receiver hands the device's
// LocationManager a fix once a second of the main looper's clock, at the point the runner has
// reached along the route, with its time, an accuracy of 5 m, the satellites used (8, in the extras,
// as GPS providers give them), and the speed and bearing from the previous fix. Nobody listening:
// no fix, and the runner waits where the route stopped.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLocationManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class GpsRoute {
    private static final long SECOND = 1000L;
    /** The runner's speed along the route, in metres a second. */
    private static final double SPEED = 3.0;

    private final ShadowLocationManager gps;
    private final List<Location> route;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The fix the runner last passed, and the metres run since it. */
    private int leg;
    private double along;
    private Location last;

    private GpsRoute(ShadowLocationManager gps, List<Location> route) {
        this.gps = gps;
        this.route = route;
    }

    /** Switches the device's GPS on and starts the receiver's one-second clock. */
    public static void attach(Application app) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager gps = shadowOf(manager);
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsRoute receiver = new GpsRoute(gps, read("/host/gps-route.csv"));
        receiver.handler.postDelayed(receiver::tick, SECOND);
    }

    private void tick() {
        if (!gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) {
            if (last != null) {
                along += SPEED * (SystemClock.elapsedRealtime() - last.getElapsedRealtimeNanos() / 1_000_000) / SECOND;
            }
            for (double length; along >= (length = route.get(leg).distanceTo(next(leg))); ) {
                along -= length;
                leg = (leg + 1) % route.size();
            }
            Location from = route.get(leg);
            Location to = next(leg);
            double part = along / from.distanceTo(to);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * part);
            fix.setLongitude(from.getLongitude() + (to.getLongitude() - from.getLongitude()) * part);
            fix.setAccuracy(5f);
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            fix.setExtras(extras);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            if (last != null) {
                float seconds = (fix.getElapsedRealtimeNanos() - last.getElapsedRealtimeNanos()) / 1e9f;
                fix.setSpeed(seconds > 0 ? last.distanceTo(fix) / seconds : 0f);
                fix.setBearing(last.bearingTo(fix));
            }
            last = fix;
            gps.simulateLocation(fix);
        } else {
            last = null;
        }
        handler.postDelayed(this::tick, SECOND);
    }

    private Location next(int i) {
        return route.get((i + 1) % route.size());
    }

    private static List<Location> read(String resource) {
        List<Location> points = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                GpsRoute.class.getResourceAsStream(resource), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split(",");
                Location point = new Location(LocationManager.GPS_PROVIDER);
                point.setLatitude(Double.parseDouble(f[0]));
                point.setLongitude(Double.parseDouble(f[1]));
                points.add(point);
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("GPS route " + resource + " not readable", e);
        }
        return points;
    }
}
