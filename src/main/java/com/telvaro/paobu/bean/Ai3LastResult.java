/*
 * Wraps one Ai3LastInfoBean under detailVo, which is null until setDetailVo is called.
 */
package com.telvaro.paobu.bean;

public class Ai3LastResult {
    private Ai3LastInfoBean detailVo;

    public Ai3LastInfoBean getDetailVo() {
        return detailVo;
    }

    public void setDetailVo(Ai3LastInfoBean detailVo) {
        this.detailVo = detailVo;
    }
}
