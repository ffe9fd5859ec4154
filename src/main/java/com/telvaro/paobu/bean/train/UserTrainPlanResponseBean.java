/*
 * Groups two UserTrainPlanDetailBean values, and either may be null.
 */
package com.telvaro.paobu.bean.train;

public class UserTrainPlanResponseBean {

    public UserTrainPlanDetailBean userTrainPlanResponse;
    public UserTrainPlanDetailBean userSelfControlTrainPlanResponse;
}
