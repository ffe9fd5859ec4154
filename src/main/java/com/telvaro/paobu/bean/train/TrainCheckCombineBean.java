/*
 * Two int flags, canCombine and joinTrainPlan, both 0 until assigned.
 */
package com.telvaro.paobu.bean.train;

public class TrainCheckCombineBean {
    public int canCombine;
    public int joinTrainPlan;
}
