/*
 * Collects the training home page header: day beans for the model and self-made plans, hot courses
 * and the cook book, plus plan counters, display flags and ids, all public and unset until
 * assigned.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

/**
 * 运动训练计划首页的头部
 */
public class TrainMainPageHeadBean {
    public List<TrainPlanDetailBean> hotCourseList;
    public TrainDayBean modelTrainDayBean;
    public TrainDayBean selfMadeTrainDayBean;
    public CookBookBean cookBookBean;

    public int completeDayNum;
    public boolean hasSelectedCourse;
    public boolean hasTrainPlan;
    public boolean showAdd;
    public boolean showList;
    public String selectDays;
    public String selfMadeDays;
    public int physiologyLeave;
    public int residueLeaveDay;
    public int trainId;
    public int selfTrainId;

}
