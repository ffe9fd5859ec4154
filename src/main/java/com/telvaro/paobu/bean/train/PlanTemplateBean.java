package com.telvaro.paobu.bean.train;

/**
 * One marathon plan template of the template list (trainPlan template list); its id opens the
 * template in MarathonSportPlanActivity.
 */
public class PlanTemplateBean {
    public int id;
    public String planName;
    public int planWeek;
    public int sportDay;

    public int getId() {
        return id;
    }
}
