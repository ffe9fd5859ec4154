package com.telvaro.paobu.social.adapter;

import android.view.View;

/**
 * The picker grid's selection feedback: a picked picture shrinks a little, an unpicked one goes
 * back to full size; animate false sets the size at once.
 */
public class SelectAnimationUtils {

    static final float SELECTED_SCALE = 0.88f;
    private static final long DURATION_MS = 200;

    public static void animateSelect(View view, boolean animate) {
        scaleTo(view, SELECTED_SCALE, animate);
    }

    public static void animateDeselect(View view, boolean animate) {
        scaleTo(view, 1f, animate);
    }

    private static void scaleTo(View view, float scale, boolean animate) {
        view.animate().cancel();
        if (animate) {
            view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start();
        } else {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
