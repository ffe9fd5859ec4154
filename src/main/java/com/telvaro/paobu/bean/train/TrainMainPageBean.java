/*
 * Training home page data: hot courses, the model and self-made day plans, and a cook book.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class TrainMainPageBean {
    public List<TrainPlanDetailBean> hotCourseList;
    public UserTrainPlanDetailBean dayPlan;
    public UserTrainPlanDetailBean selfMadePlan;
    public CookBookBean cookBookBean;
}
