/*
 * Holds one treadmill setting: speed, slope, duration, a selection flag and a NodeBean built from
 * the slope.
 */
package com.telvaro.paobu.bean;

/**
 * @Description 跑步机的配置数据
 */

public class TreadmillConfigBean {


    /**
     * 是否选中
     */
    public boolean isSelect;
    /**
     * 速度配置数据
     */
    public int speed;
    /**
     * 坡度配置数据
     */
    public int slope;
    /**
     * 时长配置数据
     */
    public int second;

    public NodeBean nodeBean;


    /**
     * Stores the third argument in second; nodeBean starts from slope.
     */
    public TreadmillConfigBean(int speed, int slope, int minute) {
        this.speed = speed;
        this.slope = slope;
        this.second = minute;
        this.nodeBean = new NodeBean(slope);
    }

    /**
     * Keeps isSelect; nodeBean must be non-null, as the constructor makes it.
     */
    public void clearData() {
        this.speed = 0;
        this.slope = 0;
        this.second = 0;
        this.nodeBean.number = 0f;
    }

    /**
     * Prints second labelled minute.
     */
    @Override
    public String toString() {
        return "TreadmillConfigBean{" +
                "isSelect=" + isSelect +
                ", speed=" + speed +
                ", slope=" + slope +
                ", minute=" + second +
                ", nodeBean=" + nodeBean +
                '}';
    }
}
