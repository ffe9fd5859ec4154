/*
 * Serializable holder for a list of Float speeds; the getter returns the stored list itself, which
 * is null until set.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class OptimumSpeedInfo implements Serializable{
    /**
     * 最佳速度数组
     */
    private List<Float> optimumSpeedArray;


    public List<Float> getOptimumSpeedArray() {
        return optimumSpeedArray;
    }

    public void setOptimumSpeedArray(List<Float> optimumSpeedArray) {
        this.optimumSpeedArray = optimumSpeedArray;
    }
}
