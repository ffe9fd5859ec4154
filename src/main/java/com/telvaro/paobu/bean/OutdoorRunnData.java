package com.telvaro.paobu.bean;

import java.io.Serializable;

public class OutdoorRunnData implements Serializable {
    private int type;
    private int steps;

    /**
     * A state change of an outdoor run (3 pause, 4 resume) with the step counter's reading then;
     * the location and the duration are not kept (nothing reads them).
     */
    public OutdoorRunnData(int type, Object location, int duration, int steps) {
        this.type = type;
        this.steps = steps;
    }

    public int getType() {
        return type;
    }
    public int getSteps() {
        return steps;
    }
}
