/*
 * Holds two int codes, a type and a value, with getters and setters; the meaning of each number is
 * noted beside the fields.
 */
package com.telvaro.paobu.event;

/**
 * 这是去往倒计时页面的事件总线
 */
public class SkipCountDownEvent {

    private int skipType; //1跑步机  2单车  3户外  4骑行
    private int skipValue;//1速度  2坡度

    /**
     * Neither code is range checked, so values outside the listed ones pass through unchanged.
     */
    public SkipCountDownEvent(int skipType, int skipValue) {
        this.skipType = skipType;
        this.skipValue = skipValue;
    }

    public int getSkipType() {
        return skipType;
    }

    public int getSkipValue() {
        return skipValue;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipValue(int skipValue) {
        this.skipValue = skipValue;
    }
}
