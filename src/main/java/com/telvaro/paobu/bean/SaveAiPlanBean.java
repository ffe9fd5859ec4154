package com.telvaro.paobu.bean;

import java.io.Serializable;

public class SaveAiPlanBean implements Serializable {
    private int id;
    public int getId() {
        return id;
    }
}
