/*
 * Pairs a plan id string with a boxed status value.
 */
package com.telvaro.paobu.bean;

public class UserTrainPlanState {
    /**
     * 计划状态值
     */
    private Integer status;

    private String planId;

    public String getPlanId() {
        return planId;
    }

    /**
     * Status is an Integer, so it may be null; unboxing null throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
