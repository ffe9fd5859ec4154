/*
 * Holds the fields of a leave request on a training plan: a day, the model and self-made plan ids,
 * a type code and a date string, all printed by toString.
 */
package com.telvaro.paobu.bean.train;

public class TrainAskForLeaveRequestBean {
    public int day;
    public int userPlanId;
    public int userSelfPlanId;
    public int type;
    public String date;

    @Override
    public String toString() {
        return "TrainAskForLeaveRequestBean{" +
                "day=" + day +
                ", userPlanId=" + userPlanId +
                ", userSelfPlanId=" + userSelfPlanId +
                ", type=" + type +
                ", date='" + date + '\'' +
                '}';
    }
}
