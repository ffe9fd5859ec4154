/*
 * Menu entry with a name and an icon resource id; the constructor leaves isSelect false.
 */
package com.telvaro.paobu.bean;

public class MineFunctionBean {

    public String name;

    public int iconRes;

    public boolean isSelect;

    public MineFunctionBean(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
