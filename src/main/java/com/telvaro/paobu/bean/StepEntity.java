package com.telvaro.paobu.bean;

import java.io.Serializable;

public class StepEntity implements Serializable {
    private String curDate;
    private String steps;
    private String shutDownSteps;

    public StepEntity(String curDate, String steps, String shutDownSteps) {
        this.curDate = curDate;
        this.steps = steps;
        this.shutDownSteps = shutDownSteps;
    }

    public String getCurDate() {
        return curDate;
    }
    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }
    public String getSteps() {
        return steps;
    }
    public void setSteps(String steps) {
        this.steps = steps;
    }
    public String getShutDownSteps() {
        return shutDownSteps;
    }
    public void setShutDownSteps(String shutDownSteps) {
        this.shutDownSteps = shutDownSteps;
    }
}
