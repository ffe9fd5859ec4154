package com.telvaro.paobu.sport;

import android.app.Activity;

import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.utils.PreferenceUtils;

/** Small state shared by the sport screens. */
public class SportHelper {

    private SportHelper() {
    }

    /** Whether the user has opened the sport settings once (the entry then loses its red dot). */
    public static boolean hasClickedSetting(Activity activity) {
        return PreferenceUtils.getFlag(activity, "alreadyClickSetting");
    }

    /**
     * Ends the sport with the connected device when it cannot run the chosen sport: the current
     * device is disconnected.
     */
    public static void stop() {
        BleManager.getInstance().disConnected();
    }
}
