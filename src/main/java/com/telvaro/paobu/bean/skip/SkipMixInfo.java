package com.telvaro.paobu.bean.skip;

import java.io.Serializable;

public class SkipMixInfo implements Serializable {
    private int jumpRopeNum;
    private int longTime;
    private int index;

    public SkipMixInfo(int index, int jumpRopeNum, int longTime) {
        this.index = index;
        this.jumpRopeNum = jumpRopeNum;
        this.longTime = longTime;
    }

    public int getJumpRopeNum() {
        return jumpRopeNum;
    }
    public int getLongTime() {
        return longTime;
    }
}
