package com.telvaro.paobu.bean.skip;

import java.io.Serializable;

public class SkipMixInfo implements Serializable {
    private int jumpRopeNum;
    private int longTime;
    public int getJumpRopeNum() {
        return jumpRopeNum;
    }
    public int getLongTime() {
        return longTime;
    }
}
