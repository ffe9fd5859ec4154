package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class BarrageListBean implements Serializable {
    private List<Object> list;
    public List<Object> getList() {
        return list;
    }
}
