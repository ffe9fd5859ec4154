package com.telvaro.paobu.bean.home;

import java.util.List;
import java.io.Serializable;

public class MenuData implements Serializable {
    private List<MenuBean> list;
    public List<MenuBean> getList() {
        return list;
    }
}
