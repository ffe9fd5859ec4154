package com.telvaro.paobu.bean;

import java.util.List;

/**
 * Describes one week of a plan: a week number, a display text, a rate and two lists of
 * WeekPlanDetailBean days. MarathonPlanDetailBean and SavePlanRequestBean carry lists of this
 * bean.
 */
public class WeekPlanListInfoBean {

    public List<WeekPlanDetailBean> planDayList;

    public int rate;

    public String weekShow;

    public int week;

    public List<WeekPlanDetailBean> weekDetail;

    /**
     * Sets only week and weekDetail; planDayList and weekShow stay null and rate stays 0.
     */
    public WeekPlanListInfoBean(int week, List<WeekPlanDetailBean> weekDetail) {
        this.week = week;
        this.weekDetail = weekDetail;
    }

    @Override
    public String toString() {
        // rate is left out; each nested list prints through WeekPlanDetailBean.toString.
        return "WeekPlanListInfoBean{" +
                "week=" + week +
                ", weekShow='" + weekShow + '\'' +
                ", weekDetail=" + weekDetail +
                ", planDayList=" + planDayList +
                '}';
    }

    public WeekPlanListInfoBean() {
    }
}
