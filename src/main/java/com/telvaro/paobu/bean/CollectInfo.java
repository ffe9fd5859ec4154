/*
 * Carries a single boolean, read and written through a getter and setter; it defaults to false.
 */
package com.telvaro.paobu.bean;

public class CollectInfo {
    private boolean collectInfo;

    public boolean getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(boolean collectInfo) {
        this.collectInfo = collectInfo;
    }
}
