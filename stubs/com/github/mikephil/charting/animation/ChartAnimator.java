// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry
// serves: runs the phase animations of a chart, redrawing it on each step, and holds the phases
// that renderers scale values by (getPhaseX(), getPhaseY(), each 0..1).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public void animateX(int durationMillis, TimeInterpolator easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        if (easing != null) {
            a.setInterpolator(easing);
        }
        a.addUpdateListener(v -> setPhaseX((float) v.getAnimatedValue()));
        a.addUpdateListener(listener);
        a.start();
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        if (easing != null) {
            a.setInterpolator(easing);
        }
        a.addUpdateListener(v -> setPhaseY((float) v.getAnimatedValue()));
        a.addUpdateListener(listener);
        a.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX, null);
        animateY(durationMillisY, null);
    }
}
