/*
 * Wraps a list of TrainPlanDetailBean entries as one payload.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class TrainPlanListBean {

    public List<TrainPlanDetailBean> list;
}
