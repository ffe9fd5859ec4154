package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * 计步统计页的折线图，画法同 LineGraphicView3；四参数的 setData 自行找出最大的一点（值和位置）标出。
 */
public class LineGraphicView extends LineGraphicView3 {

    public LineGraphicView(Context context) {
        super(context);
    }

    public LineGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 纵值、横轴标签、纵轴最大值和刻度间隔；最大点取 yRawData 中第一个最大值
     */
    public void setData(ArrayList<Double> yRawData, ArrayList<String> xRawData, int maxValue, int pjValue) {
        double maxSteps = 0;
        int maxIndex = 0;
        for (int i = 0; i < yRawData.size(); i++) {
            Double v = yRawData.get(i);
            if (v != null && v > maxSteps) {
                maxSteps = v;
                maxIndex = i;
            }
        }
        setData(yRawData, xRawData, maxValue, pjValue, maxSteps, maxIndex);
    }
}
