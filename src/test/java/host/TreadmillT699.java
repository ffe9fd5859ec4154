// Stand-in for the marathon treadmill model T699, "SH-T699-5678" (host, test scope): the treadmill of
// Treadmill.java (ShMachine) under that name and firmware, "P0002_P0006_SH-T699_V1.0.1_20231210". The app
// offers its marathon heart-rate programs only on a T699.
package host;

import android.app.Application;

public final class TreadmillT699 {
    public static final String NAME = "SH-T699-5678";
    public static final String ADDRESS = "5C:53:10:00:56:78";

    private TreadmillT699() {
    }

    /** Switches the phone's Bluetooth on and puts the T699 in its range. */
    public static void attach(Application app) {
        Treadmill.machine = ShMachine.attach(app, new ShMachine(true, NAME, ADDRESS, "P0002_P0006_SH-T699_V1.0.1_20231210"));
    }
}
