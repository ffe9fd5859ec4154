// Part of the stand-in for MPAndroidChart: runs the phase animations of a chart, redrawing it on
// each step.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator extends a_2 {
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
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
