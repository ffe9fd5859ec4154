package com.telvaro.paobu.defineView.ruler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖直的刻度尺（刻度从右边缘向左画），默认 rulerStyle 为 RIGHT_HEAD。
 */
public class VerticalRulerView extends BooheeRuler {

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, RIGHT_HEAD);
    }
}
