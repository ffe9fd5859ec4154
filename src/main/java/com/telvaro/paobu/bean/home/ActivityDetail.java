/*
 * Serializable wrapper around one PlanListBean.ActivitiesInfo, which stays null until setActivity
 * stores it.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;

public class ActivityDetail implements Serializable {

    private PlanListBean.ActivitiesInfo activity;

    public PlanListBean.ActivitiesInfo getActivity() {
        return activity;
    }

    public void setActivity(PlanListBean.ActivitiesInfo activity) {
        this.activity = activity;
    }
}
