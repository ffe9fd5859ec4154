/*
 * Wraps a list of MenuBean in a public field, set either directly or through the constructor.
 */
package com.telvaro.paobu.bean.home;

import java.util.List;

public class MenuGroupBean {
    public List<MenuBean> data;

    public MenuGroupBean(List<MenuBean> data) {
        this.data = data;
    }

    public MenuGroupBean() {
    }
}
