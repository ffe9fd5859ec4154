package com.telvaro.paobu.bean.chart;

/**
 * No constructor or defaults, so every String starts null and every int starts 0.
 */
public class PieChartBean {
    public String chartName;//图名
    public int iconRes;//标题icon
    public String dateArr;//日期值组成的字符串，,连接
    public String timeArr;//时间值组成的字符串，,连接
    public String chartTitle;//中间标题
    public int titleColor;//中间标题颜色
    public String maxValue;
    public String avgValue;
    public String unit;//单位名称
    public String unitName;//单位
}
