package com.telvaro.paobu.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * Checks whether an activity can still be used for UI work, and registers "start for result"
 * launchers. An activity counts as gone when it is null, finishing or destroyed; every isXxx
 * check below answers that same question.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return isDestroyed(activity);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isDestroyed(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return isDestroyed(activity);
    }

    public static boolean isUnavailable(Activity activity) {
        return isDestroyed(activity);
    }

    public static boolean isAboutToFinish(Activity activity) {
        return isDestroyed(activity);
    }

    public static boolean isFinishingOrDestroyed(Activity activity) {
        return isDestroyed(activity);
    }

    /** A launcher that starts an Intent and hands its ActivityResult to callback. */
    public static ActivityResultLauncher<Intent> register(ComponentActivity activity, ActivityResultCallback<ActivityResult> callback) {
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    public static ActivityResultLauncher<Intent> registerForResult(Fragment fragment, ActivityResultCallback<ActivityResult> callback) {
        return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }
}
