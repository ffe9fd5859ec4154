package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class GiveExperience implements Serializable {
    private List<Object> list;
    public List<Object> getList() {
        return list;
    }
}
