// Stand-in for imagepicker's CropImageView (com.lzy.imagepicker), which no registry serves: an
// ImageView, with the crop-frame shapes the picker settings name.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
