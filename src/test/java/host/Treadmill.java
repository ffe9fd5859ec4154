// Stand-in for a BLE treadmill, "SH-T310-1234" (host, test scope: ShMachine plays it on
// Robolectric's BLE shadows). It speaks the SH protocol as ShMachine describes: 1.0-16.0 km/h,
// incline 0-15, firmware "P0002_P0006_SH-T310_V1.0.1_20231210", updated over YMODEM.
package host;

import android.app.Application;

public final class Treadmill {
    public static final String NAME = "SH-T310-1234";
    public static final String ADDRESS = "5C:53:10:00:12:34";

    /** The machine last put in range. */
    public static ShMachine machine;

    private Treadmill() {
    }

    /** Switches the phone's Bluetooth on and puts the treadmill in its range. */
    public static void attach(Application app) {
        machine = ShMachine.attach(app, new ShMachine(true, NAME, ADDRESS, "P0002_P0006_SH-T310_V1.0.1_20231210"));
    }
}
