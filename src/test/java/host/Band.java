// Stand-in for a BLE heart-rate band, "SH-Q2-5678" (host, test scope: it plays the peripheral on
// Robolectric's BLE shadows, as ShMachine does). A phone that connects finds the standard Heart
// Rate service 180d with its measurement 2a37 (notify), body sensor location 2a38 (read: upper arm)
// and control point 2a39 (write). While the phone listens to 2a37 the band sends a measurement
// each second (flags 0, the rate as one byte). The wearer's rate follows their exertion on the
// attached machine (host.Treadmill or host.Bike): 68 bpm at rest while its belt or pedals stand,
// else a steady rate set by the oxygen uptake the machine's speed and incline (or power) ask for, as
// a share of the heart-rate reserve up to 190 bpm (VO2max 45 ml/kg/min), which the rate approaches
// by 1 - e^(-t / 40 s) of the way after t on the main looper's clock, rising and falling back alike.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;

public final class Band {
    public static final String NAME = "SH-Q2-5678";
    public static final String ADDRESS = "5C:53:00:02:56:78";
    public static final UUID SERVICE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    public static final UUID MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    public static final UUID LOCATION = UUID.fromString("00002a38-0000-1000-8000-00805f9b34fb");
    public static final UUID CONTROL = UUID.fromString("00002a39-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final int REST = 68, MAX = 190;
    static final double VO2_REST = 3.5, VO2_MAX = 45, LAG_MS = 40_000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic measurement;
    private static boolean listening;
    private static double heartRate = REST;
    private static long at = -1;

    private Band() {
    }

    /** Switches the phone's Bluetooth (LE) and location on and puts the band in its range, advertising. */
    public static void attach(Application app) {
        synchronized (Band.class) {
            heartRate = REST; // the wearer puts the band on at rest
            at = -1;
        }
        // complete list of 16-bit services: 180d
        ShMachine.inRange(app, ADDRESS, NAME, new byte[]{3, 0x03, 0x0D, 0x18}, -60, Band::onConnect);
    }

    /** The phone opened a GATT connection: the band accepts it and shows its service. */
    private static void onConnect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic m = new BluetoothGattCharacteristic(MEASUREMENT,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        m.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic l = new BluetoothGattCharacteristic(LOCATION,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        l.setValue(new byte[]{0x03}); // upper arm
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(CONTROL,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(m);
        service.addCharacteristic(l);
        service.addCharacteristic(c);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(m);
        BluetoothGattCallback phone = shadow.getGattCallback();
        synchronized (Band.class) {
            gatt = newGatt;
            measurement = m;
            listening = false; // a new link: its subscription starts the readings again
        }
        // the phone's subscription (its write of the measurement's CCCD) starts the readings
        shadow.setGattCallback(new ShMachine.Forward(phone) {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                    synchronized (Band.class) {
                        if (gatt == g) {
                            gatt = null;
                        }
                    }
                }
                super.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                if (CCCD.equals(d.getUuid()) && MEASUREMENT.equals(d.getCharacteristic().getUuid()) && !listening) {
                    listening = true;
                    handler.postDelayed(Band::measure, 1000);
                }
                super.onDescriptorWrite(g, d, status);
            }
        });
        // the link comes up a moment later, as a radio's does
        handler.post(() -> shadow.notifyConnection(ADDRESS));
    }

    /** The wearer's rate now: on from the last reading towards the steady rate of their exertion now. */
    public static synchronized int rate() {
        long now = SystemClock.uptimeMillis();
        double vo2 = Math.max(Treadmill.machine == null ? VO2_REST : Treadmill.machine.vo2(),
                Bike.machine == null ? VO2_REST : Bike.machine.vo2());
        double steady = REST + (MAX - REST) * Math.min(1, (vo2 - VO2_REST) / (VO2_MAX - VO2_REST));
        if (at >= 0) {
            heartRate = steady + (heartRate - steady) * Math.exp(-(now - at) / LAG_MS);
        }
        at = now;
        return (int) Math.round(heartRate);
    }

    /** One measurement to the phone, then the next a second later while it is connected. */
    private static void measure() {
        BluetoothGatt g;
        BluetoothGattCharacteristic m;
        synchronized (Band.class) {
            g = gatt;
            m = measurement;
        }
        if (g == null) {
            listening = false;
            return;
        }
        m.setValue(new byte[]{0x00, (byte) rate()});
        shadowOf(g).getGattCallback().onCharacteristicChanged(g, m);
        handler.postDelayed(Band::measure, 1000);
    }
}
