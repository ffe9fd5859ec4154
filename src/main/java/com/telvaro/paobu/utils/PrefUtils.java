package com.telvaro.paobu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small settings of the training-plan screens, kept in their own SharedPreferences file. */
public class PrefUtils {
    private static final String FILE_NAME = "paobu_plan_prefs";

    /** The plan being created, saved as JSON until it is submitted. */
    public static final String KEY_SAVED_PLAN = "key_saved_plan";
    /** Position of the sport type picked for a marathon plan. */
    public static final String KEY_SPORT_TYPE_INDEX = "key_sport_type_index";
    /** Whether the AI course confirmation was already submitted. */
    public static final String KEY_CONFIRM_SUBMIT = "key_confirm_submit";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }
}
