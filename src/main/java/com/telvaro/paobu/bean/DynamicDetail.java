/*
 * Wraps a single DynamicBean under dynamicVo; getDynamicVo returns null until it is set.
 */
package com.telvaro.paobu.bean;

public class DynamicDetail {

    private DynamicBean dynamicVo;

    public DynamicBean getDynamicVo() {
        return dynamicVo;
    }

    public void setDynamicVo(DynamicBean dynamicVo) {
        this.dynamicVo = dynamicVo;
    }
}
