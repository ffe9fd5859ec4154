/*
 * Groups up to three TrainPlanDetailBean values, one per response field, and any of them may be
 * null.
 */
package com.telvaro.paobu.bean.train;

public class TrainPlanResponseBean {

    public TrainPlanDetailBean trainPlanResponse;
    public TrainPlanDetailBean userTrainPlanResponse;
    public TrainPlanDetailBean userSelfControlTrainPlanResponse;
}
