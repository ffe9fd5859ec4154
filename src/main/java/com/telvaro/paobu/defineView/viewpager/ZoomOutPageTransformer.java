/*
 * Scales each ViewPager page by its distance from centre: full size when centred, shrinking
 * linearly to 0.9 at one page away and staying 0.9 beyond that.
 */
package com.telvaro.paobu.defineView.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if (position >= -1 && position <= 1) { // [-1,1]
            // 从 SCALE（两侧）线性放大到 1（居中）
            float scale = (1 - Math.abs(position)) * (1 - SCALE) + SCALE;
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            view.setScaleX(SCALE);
            view.setScaleY(SCALE);
        }
    }
}
