package com.telvaro.paobu.bean;

import java.io.Serializable;

public class StepDetailBean implements Serializable {
    public long endDate;
    public long pedstep;
}
