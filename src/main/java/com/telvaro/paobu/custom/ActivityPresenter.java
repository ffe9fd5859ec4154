package com.telvaro.paobu.custom;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Helper bound to a sport screen for the screen's lifetime; it keeps only a weak reference to the
 * activity, and release() (from the screen's onDestroy) drops it.
 */
public class ActivityPresenter {

    private WeakReference<Activity> activityRef;

    public ActivityPresenter(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /** The bound activity, or null once released or collected. */
    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public void release() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }
}
