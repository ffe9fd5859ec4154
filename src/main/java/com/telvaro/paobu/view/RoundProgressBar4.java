package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 统计页的圆形刻度进度条，画法同 RoundProgressBar3（setType 选距离、时间或卡路里的文字）。
 */
public class RoundProgressBar4 extends RoundProgressBar3 {

    public RoundProgressBar4(Context context) {
        super(context);
    }

    public RoundProgressBar4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundProgressBar4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
