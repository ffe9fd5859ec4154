/*
 * Describes one day inside a week plan by its weekDay, sportDay, day and rate ints and by two
 * lists of PlanInfoDetailBean. It is nested inside WeekPlanListInfoBean, in both weekDetail and
 * planDayList.
 */
package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.train.PlanInfoDetailBean;

import java.util.List;

public class WeekPlanDetailBean {

    public int day;

    public List<PlanInfoDetailBean> planInfoList;

    public int sportDay;

    public int rate;

    public List<PlanInfoDetailBean> sportInfo;

    public int weekDay;

    public WeekPlanDetailBean() {
    }

    @Override
    public String toString() {
        // rate is left out of this string, so two beans that differ only in rate print alike.
        return "WeekPlanDetailBean{" +
                "weekDay=" + weekDay +
                ", sportDay=" + sportDay +
                ", day=" + day +
                ", sportInfo=" + sportInfo +
                ", planInfoList=" + planInfoList +
                '}';
    }

    /**
     * Sets only weekDay and sportDay; day and rate stay 0 and both lists stay null.
     */
    public WeekPlanDetailBean(int weekDay, int sportDay) {
        this.weekDay = weekDay;
        this.sportDay = sportDay;
    }
}
