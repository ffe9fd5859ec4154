package com.telvaro.paobu.custom;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Follows the user's touches on a screen (fed from dispatchTouchEvent): when the last touch went
 * down, and whether a finger is on the screen now, so a screen can tell how long it has been left
 * alone.
 */
public class TouchTracker {

    private long lastTouchTime = 0;
    private boolean touching = false;
    private String lastActivity;

    public void track(Activity activity, MotionEvent event) {
        if (event == null) {
            return;
        }
        lastActivity = activity == null ? null : activity.getClass().getSimpleName();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touching = true;
                lastTouchTime = SystemClock.uptimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                lastTouchTime = SystemClock.uptimeMillis();
                break;
            default:
                break;
        }
    }

    public boolean isTouching() {
        return touching;
    }

    /** Milliseconds since the last touch went down or up; Long.MAX_VALUE before any touch. */
    public long idleMillis() {
        return lastTouchTime == 0 ? Long.MAX_VALUE : SystemClock.uptimeMillis() - lastTouchTime;
    }

    public String getLastActivity() {
        return lastActivity;
    }
}
