package com.privelio.pictureselector.widget.longimage;

import android.graphics.PointF;

/** Scale, centre and orientation a SubsamplingScaleImageView opens its picture at. */
public class ImageViewState {

    final float scale;
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
