/*
 * Holds a list of DynamicBean entries; the getter returns the stored list itself, which is null
 * until set.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 动态列表
 */
public class DynamicList implements Serializable {

    private List<DynamicBean> dynamicVoList;

    public List<DynamicBean> getDynamicVoList() {
        return dynamicVoList;
    }

    public void setDynamicVoList(List<DynamicBean> dynamicVoList) {
        this.dynamicVoList = dynamicVoList;
    }

}
