/*
 * Reads and writes key-value settings through SharedPreferences in private mode. Int, long and
 * string values share the one file named by PREFERENCE_FILE, which clearPreferences empties.
 * Booleans instead live in a separate file named after their own key, so clearing does not reset
 * them. Each put method writes with commit, which blocks until the write finishes and returns
 * whether it succeeded.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    /**
     * This field is public and not final, so reassigning it redirects every later int, long,
     * string and clear call to a different file.
     */
    public static String PREFERENCE_FILE = "shu_hua_4.0_preference";


    /**
     * Removes every key in PREFERENCE_FILE only and returns commit's success flag.
     */
    public static boolean clearPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        return editor.commit();
    }

    /**
     * The flag string is both the file name and the key, so each boolean sits alone in its own
     * preferences file; getBoolean reads it back the same way.
     */
    public static boolean putBoolean(Context context, String flag, boolean flag_value) {
        SharedPreferences preferences = context.getSharedPreferences(flag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(flag, flag_value);
        return editor.commit();
    }

    /**
     * A flag that was never stored reads as false.
     */
    public static boolean getFlag(Context context, String flag) {
        return PreferenceUtils.getBoolean(context, flag, false);
    }

    public static boolean getBoolean(Context context, String flag, boolean default_value) {
        SharedPreferences preferences = context.getSharedPreferences(flag, Context.MODE_PRIVATE);
        if (preferences == null) {
            return default_value;
        }
        return preferences.getBoolean(flag, default_value);
    }

    /**
     * A missing key reads as -1, which lets callers tell an unset key apart from stored values
     * other than -1.
     */
    public static int getInt2(Context context, String key) {
        return PreferenceUtils.getIntWithDefault(context, key, -1);
    }

    public static int getIntWithDefault(Context context, String key, int default_value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getInt(key, default_value);
    }



    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Unlike getInt2, the caller supplies the default returned for a missing key.
     */
    public static long getLong2(Context context, String key, long default_value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getLong(key, default_value);
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }



    /**
     * Key strings held for callers; like PREFERENCE_FILE they are mutable public fields rather
     * than constants.
     */
    public static String WELFARE_REMIND = "welfare_remind";
    public static String WELFARE_RUN_REMIND = "welfare_run_remind";

    public static String AI_DISCLAIMER = "ai_disclaimer";

    /**
     * A missing key reads as null.
     */
    public static String getString4(Context context, String key) {
        return PreferenceUtils.getStringWithDefault(context, key, null);
    }

    public static String getStringWithDefault(Context context, String key, String default_value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getString(key, default_value);
    }

    /**
     * A null value removes the key, because Editor.putString treats null the same as remove.
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }
}
