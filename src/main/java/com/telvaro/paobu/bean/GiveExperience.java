package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class GiveExperience implements Serializable {
    private List<Integer> list;
    public List<Integer> getList() {
        return list;
    }
}
