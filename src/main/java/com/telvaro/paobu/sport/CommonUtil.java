/*
 * Reads the saved alreadyClickSetting flag, which records whether sport settings have been opened.
 */
package com.telvaro.paobu.sport;

import android.content.Context;

import com.telvaro.util.MySharePreferenceUtils;

public class CommonUtil {

    public static boolean isClickSportSet(Context context) {
        return MySharePreferenceUtils.getBoolean(context, "alreadyClickSetting");
    }
}
