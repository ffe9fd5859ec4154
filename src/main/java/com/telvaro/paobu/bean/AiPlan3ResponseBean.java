package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class AiPlan3ResponseBean implements Serializable {
    private List<Object> choices;
    private int id;
    public List<Object> getChoices() {
        return choices;
    }
    public int getId() {
        return id;
    }
}
