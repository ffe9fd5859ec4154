package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class BarrageListBean implements Serializable {
    private List<String> list;
    public List<String> getList() {
        return list;
    }
}
