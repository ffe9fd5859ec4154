/*
 * A selectable time option: an int time plus an isSelect flag, both set by the constructor.
 */
package com.telvaro.paobu.bean;

public class MarathonTimeBean {
    public int time;
    public boolean isSelect;

    public MarathonTimeBean(int time, boolean isSelect) {
        this.time = time;
        this.isSelect = isSelect;
    }
}
