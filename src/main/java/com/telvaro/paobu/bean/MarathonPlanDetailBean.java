package com.telvaro.paobu.bean;

import java.util.List;

/**
 * Describes a multi-week plan: a name, start and end date strings, int progress and sport
 * counters, and the per-week WeekPlanListInfoBean list. Each unset int reads as 0.
 */
public class MarathonPlanDetailBean {

    public String endDate;

    public String planName;

    public int planWeek;

    public List<WeekPlanListInfoBean> planWeekList;

    public int progress;

    public String progressWeek;

    public int progressWeekDay;

    public int restDay;

    public String sportCalorie;

    public int sportCount;

    public int sportDay;

    public int sportDays;

    public int sportDuration;

    public String startDate;

}
