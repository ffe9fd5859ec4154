package com.telvaro.paobu.stepModule;

import android.content.Context;
import android.content.SharedPreferences;

import com.share.common.utils.ContextUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the day's step count that StepService keeps in its "step_service" preferences, under the
 * day (yyyy-MM-dd). A run takes the count at its start and subtracts it from later readings.
 */
public class StepCounter {

    private static final String PREFS = "step_service";

    private StepCounter() {
    }

    public static Context getContext() {
        return ContextUtils2.getContext();
    }

    public static int getTodaySteps(Context context) {
        if (context == null) {
            return 0;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return prefs.getInt(day, 0);
    }

    public static int getStepCount(Context context) {
        return getTodaySteps(context);
    }

    public static int getStepCount() {
        return getTodaySteps(getContext());
    }

    public static int getCurrentStep() {
        return getStepCount();
    }
}
