/*
 * Serializable holder for a list of StepDetailBean records, read and replaced through one getter
 * and setter.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StepListBean implements Serializable {


    /**
     * 普通运动模式实体数据
     */
    private ArrayList<StepDetailBean> listStep;



    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public ArrayList<StepDetailBean> getListStep() {
        return listStep;
    }

    public void setListStep(ArrayList<StepDetailBean> listStep) {
        this.listStep = listStep;
    }


}
