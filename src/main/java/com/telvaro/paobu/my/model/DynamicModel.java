/*
 * Holds one response of dynamic posts with a separate total, which is stored as given and not
 * derived from the list size.
 */
package com.telvaro.paobu.my.model;

import java.util.List;

public class DynamicModel {
    private List<DynamicEntity> dynamicVoList;
    private int total;

    public List<DynamicEntity> getDynamicVoList() {
        return dynamicVoList;
    }

    public void setDynamicVoList(List<DynamicEntity> dynamicVoList) {
        this.dynamicVoList = dynamicVoList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The list's own toString includes each entity's toString.
     */
    @Override
    public String toString() {
        return "DynamicModel{" +
                "dynamicVoList=" + dynamicVoList +
                ", total=" + total +
                '}';
    }
}
