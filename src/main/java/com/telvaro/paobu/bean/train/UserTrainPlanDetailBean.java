/*
 * Holds a user's enrolment in a training plan: notification settings, timestamps, daily details
 * and leave counters.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class UserTrainPlanDetailBean {

    /**
     * The boxed Integer fields stay null when unset, while the int and boolean fields default to 0
     * and false.
     */
    public Integer id;
    public Integer userId;
    public Integer status;
    public Integer isDelete;
    public Integer maxDay;
    public Integer planId;
    public String notifyTime;
    public Integer setNotify;
    public String createTime;
    public String updateTime;
    public String days;
    public List<TrainDayBean> details;
    public int completeDayNum;
    public int physiologyLeave;
    public int residueLeaveDay;

    public boolean hasSelectedCourse;

    public boolean hasTrainPlan;

}
