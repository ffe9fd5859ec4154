/*
 * Public fields for one bar chart card: a title, an icon, a theme colour, two value and unit pairs
 * with captions, the MPAndroidChart bar entries, the axis formatters, the bar unit and the bar
 * colour. There are no methods, so callers fill and read the fields directly.
 */
package com.telvaro.paobu.bean.chart;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class BarChartBean {
    public String chartName;
    public int iconRes;
    public int themeColor;
    public String leftValue;//左边数字
    public String leftUnit;//左边数字单位
    public String rightValue;//右边数字
    public String rightUnit;//右边数字单位
    public String leftTxt;
    public String rightTxt;
    public List<BarEntry> entrys;
    public IAxisValueFormatter yValueFormatter;
    public IAxisValueFormatter xValueFormatter;
    public String barUnit;
    public int barChartColor;
}
