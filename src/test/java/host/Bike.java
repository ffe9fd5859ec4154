// Stand-in for a BLE spinning bike of the AI-bike model, "SH-B596-12345" (host, test scope:
// ShMachine plays it on Robolectric's BLE shadows). It speaks the SH protocol as ShMachine
// describes: resistance levels 1-24, the rider pedals at 70 rpm, firmware
// "P0002_SH-B596_V1.2.0_20230327".
package host;

import android.app.Application;

public final class Bike {
    public static final String NAME = "SH-B596-12345";
    public static final String ADDRESS = "5C:53:B5:96:12:34";

    /** The machine last put in range. */
    public static ShMachine machine;

    private Bike() {
    }

    /** Switches the phone's Bluetooth on and puts the bike in its range. */
    public static void attach(Application app) {
        machine = ShMachine.attach(app, new ShMachine(false, NAME, ADDRESS, "P0002_SH-B596_V1.2.0_20230327"));
    }
}
