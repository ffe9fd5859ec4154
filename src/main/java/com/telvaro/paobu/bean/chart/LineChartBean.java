/*
 * Describes one line chart card: title, unit, icon, line colour, the raw data and time strings,
 * max and average text, and MPAndroidChart entries with a y-axis formatter and a fill drawable.
 * The constructor sets only the four identifying fields, and every other field is public and
 * assigned directly by callers.
 */
package com.telvaro.paobu.bean.chart;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class LineChartBean {
    public String chartName;
    public String unit;
    public int iconRes;
    public int lineChartColor;
    public String dataArr;
    public String timeArr;
    public String maxValue;
    public String avgValue;
    /**
     * Starts with the caption 最大, so a card whose caller never sets maxTxt still shows that word.
     */
    public String maxTxt = "最大";
    public String avgTxt = "";
    public IAxisValueFormatter yValueFormatter;
    public Drawable fillDrawable;
    public List<Entry> entrys;
    //自定义右侧轴
    public int totalMinute;
    public int multipleFiveMaxSpeed;
    public int labelCount;

    /**
     * Only these four fields are set here; numbers stay zero and references stay null until
     * assigned, except for the two caption defaults.
     */
    public LineChartBean(String chartName, String unit, int iconRes, int lineChartColor) {
        this.chartName = chartName;
        this.unit = unit;
        this.iconRes = iconRes;
        this.lineChartColor = lineChartColor;
    }

    @Override
    public String toString() {
        // Leaves out maxTxt, avgTxt and yValueFormatter. Entries print through the list's own
        // toString.
        return "LineChartBean{" +
                "chartName='" + chartName + '\'' +
                ", unit='" + unit + '\'' +
                ", iconRes=" + iconRes +
                ", lineChartColor=" + lineChartColor +
                ", dataArr='" + dataArr + '\'' +
                ", timeArr='" + timeArr + '\'' +
                ", maxValue='" + maxValue + '\'' +
                ", avgValue='" + avgValue + '\'' +
                ", fillDrawable=" + fillDrawable +
                ", entrys=" + entrys +
                ", totalMinute=" + totalMinute +
                ", multipleFiveMaxSpeed=" + multipleFiveMaxSpeed +
                ", labelCount=" + labelCount +
                '}';
    }
}
