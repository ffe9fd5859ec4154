/*
 * Public fields for a dot chart card in MPAndroidChart terms. entrys is a list of entry lists, so
 * several series can be carried at once, next to a separate list of colour integers, a y-axis
 * formatter and some axis sizing numbers. There are no methods.
 */
package com.telvaro.paobu.bean.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class DotChartBean {
    public String chartName;
    public int iconRes;
    public int themeColor;
    public String leftValue;//左边数字
    public String leftUnit;//左边数字单位
    public String rightValue;//右边数字
    public String rightUnit;//右边数字单位
    public String leftTxt;
    public String rightTxt;
    public List<List<Entry>> entrys;
    public List<Integer> colors;
    public IAxisValueFormatter yValueFormatter;
    public float multipleFiveMax;
    public int totalMinute;
    public int labelCount;
}
