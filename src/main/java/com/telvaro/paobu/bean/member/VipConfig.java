/*
 * Holds a version string and an int vipState with accessors. vipState reads 0 until set, and
 * version reads null.
 */
package com.telvaro.paobu.bean.member;

public class VipConfig {

    public String getVersion() {
        return this.version;
    }

    public int getVipState() {
        return this.vipState;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    private String version;
    private int vipState;
}
