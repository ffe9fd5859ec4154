package com.telvaro.paobu.bean;

import java.io.Serializable;

public class PieChartValueBean implements Serializable {
    public int value;
    public String name;
    public int color;
}
