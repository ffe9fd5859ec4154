package com.telvaro.paobu.sport;

import android.app.Activity;

import com.telvaro.paobu.utils.PreferenceUtils;

/** Small state shared by the sport screens. */
public class SportHelper {

    private SportHelper() {
    }

    /** Whether the user has opened the sport settings once (the entry then loses its red dot). */
    public static boolean hasClickedSetting(Activity activity) {
        return PreferenceUtils.getFlag(activity, "alreadyClickSetting");
    }
}
