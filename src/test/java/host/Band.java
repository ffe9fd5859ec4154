// Stand-in for a BLE heart-rate band, "SH-Q2-5678" (host, test scope: it plays the peripheral on
// Robolectric's BLE shadows, as ShMachine does). A phone that connects finds the standard Heart
// Rate service 180d with its measurement 2a37 (notify), body sensor location 2a38 (read: upper arm)
// and control point 2a39 (write). While the phone listens to 2a37 the band sends a measurement
// each second (flags 0, the rate as one byte): the wearer's rate starts at 68 bpm at rest and
// rises towards 140 bpm as they exercise, by 1 - e^(-t / 90 s) of the way after t on the main
// looper's clock since the phone subscribed.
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
    static final int REST = 68, EXERCISE = 140;
    static final double RISE_MS = 90_000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic measurement;
    private static long since = -1;

    private Band() {
    }

    /** Switches the phone's Bluetooth (LE) and location on and puts the band in its range, advertising. */
    public static void attach(Application app) {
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
            since = -1; // a new link: its subscription starts the readings again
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
                if (CCCD.equals(d.getUuid()) && MEASUREMENT.equals(d.getCharacteristic().getUuid()) && since < 0) {
                    since = SystemClock.uptimeMillis();
                    handler.postDelayed(Band::measure, 1000);
                }
                super.onDescriptorWrite(g, d, status);
            }
        });
        // the link comes up a moment later, as a radio's does
        handler.post(() -> shadow.notifyConnection(ADDRESS));
    }

    /** The wearer's rate now: from rest towards the exercising rate since the phone subscribed. */
    public static int rate() {
        double t = since < 0 ? 0 : SystemClock.uptimeMillis() - since;
        return (int) Math.round(REST + (EXERCISE - REST) * (1 - Math.exp(-t / RISE_MS)));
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
            since = -1;
            return;
        }
        m.setValue(new byte[]{0x00, (byte) rate()});
        shadowOf(g).getGattCallback().onCharacteristicChanged(g, m);
        handler.postDelayed(Band::measure, 1000);
    }
}
