package com.telvaro.paobu.bean;

import java.io.Serializable;

public class OutdoorRunnData implements Serializable {
    private int type;
    private int steps;
    public int getType() {
        return type;
    }
    public int getSteps() {
        return steps;
    }
}
