package com.telvaro.paobu.bean;

import java.io.Serializable;

/**
 * 跑机下次保养时间
 */
public class NextMaintenanceTimeBean implements Serializable {
    /**
     * 下次保养时间
     */
    public String nextTime;
}
