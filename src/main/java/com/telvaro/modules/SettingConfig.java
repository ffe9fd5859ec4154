package com.telvaro.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.share.common.utils.ContextUtils2;

/**
 * The old version's settings and sport totals, held in static fields: load() reads them from the
 * preferences file, save() writes them back. Plan values are kept per plan type (distance, time,
 * speed), as planValue (the goal) and sportValue (what is done).
 */
public class SettingConfig {

    private static final String FILE_NAME = "setting_config";
    private static final int PLAN_TYPES = 3;

    public static boolean notify = true;
    public static boolean showdesc = true;
    public static boolean sound = true;
    public static boolean vibrate = true;

    public static String customPlanStatus = "0";
    public static String time = "";
    public static String kilo = "";
    public static String kll = "";
    public static String day = "";
    public static String month = "";
    public static String week = "";

    public static String distanceStatus = "0";
    public static String distancePlanId = "-1";
    public static String timeStatus = "0";
    public static String timePlanId = "-1";
    public static String speedStatus = "0";
    public static String speedPlanId = "-1";
    public static String fatStatus = "0";
    public static String fatPlanId = "-1";

    public static float[] planValue = new float[PLAN_TYPES];
    public static float[] sportValue = new float[PLAN_TYPES];

    public static int totalkll;
    public static int totalkm;
    public static int totaldatetime;
    public static int totaltimes;

    public static void load() {
        SharedPreferences p = ContextUtils2.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        notify = p.getBoolean("notify", true);
        showdesc = p.getBoolean("showdesc", true);
        sound = p.getBoolean("sound", true);
        vibrate = p.getBoolean("vibrate", true);
        customPlanStatus = p.getString("customPlanStatus", "0");
        time = p.getString("time", "");
        kilo = p.getString("kilo", "");
        kll = p.getString("kll", "");
        day = p.getString("day", "");
        month = p.getString("month", "");
        week = p.getString("week", "");
        distanceStatus = p.getString("distanceStatus", "0");
        distancePlanId = p.getString("distancePlanId", "-1");
        timeStatus = p.getString("timeStatus", "0");
        timePlanId = p.getString("timePlanId", "-1");
        speedStatus = p.getString("speedStatus", "0");
        speedPlanId = p.getString("speedPlanId", "-1");
        fatStatus = p.getString("fatStatus", "0");
        fatPlanId = p.getString("fatPlanId", "-1");
        for (int i = 0; i < PLAN_TYPES; i++) {
            planValue[i] = p.getFloat("planValue" + i, 0f);
            sportValue[i] = p.getFloat("sportValue" + i, 0f);
        }
        totalkll = p.getInt("totalkll", 0);
        totalkm = p.getInt("totalkm", 0);
        totaldatetime = p.getInt("totaldatetime", 0);
        totaltimes = p.getInt("totaltimes", 0);
    }

    public static void save() {
        SharedPreferences.Editor e = ContextUtils2.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean("notify", notify);
        e.putBoolean("showdesc", showdesc);
        e.putBoolean("sound", sound);
        e.putBoolean("vibrate", vibrate);
        e.putString("customPlanStatus", customPlanStatus);
        e.putString("time", time);
        e.putString("kilo", kilo);
        e.putString("kll", kll);
        e.putString("day", day);
        e.putString("month", month);
        e.putString("week", week);
        e.putString("distanceStatus", distanceStatus);
        e.putString("distancePlanId", distancePlanId);
        e.putString("timeStatus", timeStatus);
        e.putString("timePlanId", timePlanId);
        e.putString("speedStatus", speedStatus);
        e.putString("speedPlanId", speedPlanId);
        e.putString("fatStatus", fatStatus);
        e.putString("fatPlanId", fatPlanId);
        for (int i = 0; i < PLAN_TYPES; i++) {
            e.putFloat("planValue" + i, planValue[i]);
            e.putFloat("sportValue" + i, sportValue[i]);
        }
        e.putInt("totalkll", totalkll);
        e.putInt("totalkm", totalkm);
        e.putInt("totaldatetime", totaldatetime);
        e.putInt("totaltimes", totaltimes);
        e.apply();
    }
}
