/*
 * One day in a plan calendar with plan progress counters and that day's plan entries. finishStatus
 * is an Integer and can be null, unlike the int counters.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;
import java.util.List;

public class MarathonDayBean implements Serializable {
    public String date;
    public int day;
    public int trainDay;
    public int trainedDay;
    public Integer finishStatus;
    public boolean isSelect;
    public int planId;//用户计划id
    public String planName;
    public int progress;
    public int allDay;
    public int sportDay;//1 是 0 否
    public List<PlanInfoDetailBean> planInfoList;

}
