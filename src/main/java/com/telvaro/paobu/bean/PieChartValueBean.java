package com.telvaro.paobu.bean;

import java.io.Serializable;

public class PieChartValueBean implements Serializable {
    public int value;
    public String name;
    public int color;

    public PieChartValueBean() {
    }

    public PieChartValueBean(String name, int value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }
}
