// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry
// serves: the chart animator under its R8-minified name a_2, holding the animation phases that
// renderers scale values by (h() phase X, i() phase Y, each 0..1).
package com.github.mikephil.charting.animation;

public class a_2 {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float h() {
        return mPhaseX;
    }

    public float i() {
        return mPhaseY;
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
}
