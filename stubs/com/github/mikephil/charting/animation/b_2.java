// Part of the stand-in for MPAndroidChart: easing curves (Easing) under the R8-minified name b_2;
// e is ease-in-out (quadratic).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface b_2 extends TimeInterpolator {
    b_2 e = input -> input < 0.5f ? 2f * input * input : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;
}
