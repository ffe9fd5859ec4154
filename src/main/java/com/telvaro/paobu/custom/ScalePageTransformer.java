/*
 * Shrinks ViewPager pages by their distance from the current page, from full size down to a
 * minimum scale one page away, and nudges neighbors toward the center.
 */
package com.telvaro.paobu.custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Description: PageTransformer
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;

    /**
     * Minimum scale, applied to pages one page or more away.
     */
    private float scale;

    public ScalePageTransformer(float scale) {
        this.scale = scale;
    }

    public ScalePageTransformer() {
        this(0.87f);
    }

    @Override
    public void transformPage(View page, float position) {
        // Positions from -1 to 1 take this branch; others keep the minimum scale. With scale
        // 0.87, position 0 gives 1.0, ±0.5 gives 0.935 and ±1 gives 0.87.
        if (position >= -MAX_SCALE && position <= MAX_SCALE) {
            final float scaleFactor = scale + (1 - Math.abs(position)) * (MAX_SCALE - scale);
            page.setScaleX(scaleFactor);
            if (position > 0) {
                // Moves the page 2 × scaleFactor pixels toward the center, which is 1.87 px at
                // position 0.5 with the default scale. At exactly 0 the translation is left
                // unchanged.
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);

        } else {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
