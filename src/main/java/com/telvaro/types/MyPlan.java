/*
 * Bean for a user's exercise plan. It keeps a status string and a plan id for each of distance,
 * time, speed and fat, plus custom plan status, kll, kilo, time, day, week, month and user id, all
 * as Strings. Two double arrays, planValue and sportValue, are created with each instance and hold
 * four planned values and four exercise values. Parceling is handed to the AbstractTlbType
 * superclass.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class MyPlan extends AbstractTlbType implements TlbType, Parcelable {
    /**
     * Leaves every String null; only the two arrays start filled, with four zeros each.
     */
    public MyPlan() {
    }

    public String customPlanStatus;

    // 各维度上计划的值
    public double[] planValue = new double[4];

    // 各维度上运动的值
    public double[] sportValue = new double[4];

    public String getKll() {
        return kll;
    }

    public void setKll(String kll) {
        this.kll = kll;
    }

    /**
     * Held as a String, so the status codes in the comment must be compared as text, for example
     * "1".equals(distanceStatus).
     */
    public String distanceStatus;// 0无计划 1公里递增计划
    public String kll;
    public String kilo;
    public String month;
    public String week;
    public String day;
    public String userid;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDistanceStatus() {
        return distanceStatus;
    }

    public void setDistanceStatus(String distanceStatus) {
        this.distanceStatus = distanceStatus;
    }

    /**
     * Status strings and plan ids are set independently; nothing here keeps a status consistent
     * with its plan id.
     */
    public String distancePlanId;
    public String timeStatus;
    public String timePlanId;

    public String getDistancePlanId() {
        return distancePlanId;
    }

    public void setDistancePlanId(String distancePlanId) {
        this.distancePlanId = distancePlanId;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(String timeStatus) {
        this.timeStatus = timeStatus;
    }

    public String getTimePlanId() {
        return timePlanId;
    }

    public void setTimePlanId(String timePlanId) {
        this.timePlanId = timePlanId;
    }

    public String getSpeedStatus() {
        return speedStatus;
    }

    public void setSpeedStatus(String speedStatus) {
        this.speedStatus = speedStatus;
    }

    public String getSpeedPlanId() {
        return speedPlanId;
    }

    public void setSpeedPlanId(String speedPlanId) {
        this.speedPlanId = speedPlanId;
    }

    public String getFatStatus() {
        return fatStatus;
    }

    public void setFatStatus(String fatStatus) {
        this.fatStatus = fatStatus;
    }

    public String getFatPlanId() {
        return fatPlanId;
    }

    public void setFatPlanId(String fatPlanId) {
        this.fatPlanId = fatPlanId;
    }

    public String getCustomPlanStatus() {
        return customPlanStatus;
    }

    public void setCustomPlanStatus(String customPlanStatus) {
        this.customPlanStatus = customPlanStatus;
    }

    public String speedStatus;

    public String speedPlanId;

    public String fatStatus;

    public String fatPlanId;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands the parcel and flags to the superclass; no MyPlan field, the two arrays included,
        // is written here directly.
        super.ToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR; newArray returns an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<MyPlan> CREATOR = new Parcelable.Creator<MyPlan>() {
        @Override
        public MyPlan createFromParcel(Parcel source) {
            return new MyPlan(source);
        }

        @Override
        public MyPlan[] newArray(int size) {
            return new MyPlan[size];
        }
    };

    private MyPlan(Parcel in) {

        // The field initializers have already created both four-slot arrays when this runs, so
        // decodeParcel works on fresh arrays and its results are not overwritten afterward.
        super.decodeParcel(in);
    }

    public String time;



    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKilo() {
        return kilo;
    }

    public void setKilo(String kilo) {
        this.kilo = kilo;
    }

}
