/*
 * Bundles a plan name with its weekly WeekPlanListInfoBean list. The two-argument constructor
 * keeps the given list reference, and the no-argument one leaves both fields null.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class SavePlanRequestBean {

    public String planName;

    public List<WeekPlanListInfoBean> planList;

    public SavePlanRequestBean(String planName, List<WeekPlanListInfoBean> planList) {
        this.planName = planName;
        this.planList = planList;
    }

    @Override
    public String toString() {
        // planList prints through List.toString, which calls each WeekPlanListInfoBean's own
        // toString in turn.
        return "SavePlanRequestBean{" +
                "planName='" + planName + '\'' +
                ", planList=" + planList +
                '}';
    }

    public SavePlanRequestBean() {
    }
}
