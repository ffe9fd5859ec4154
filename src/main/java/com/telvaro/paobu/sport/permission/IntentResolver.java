package com.telvaro.paobu.sport.permission;

import android.app.Activity;
import android.content.Intent;

/** Whether some installed screen can handle an intent, so starting it will not throw. */
public class IntentResolver {

    private IntentResolver() {
    }

    public static boolean canResolve(Activity activity, Intent intent) {
        return activity != null && intent != null && intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
