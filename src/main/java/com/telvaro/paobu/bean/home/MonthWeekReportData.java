/*
 * Carries a month label and a week label, each with a start and an end time held as long values,
 * through plain getters and setters.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;

public class MonthWeekReportData implements Serializable {


    private String month;
    /**
     * The time pairs are stored as given. Nothing here checks that start precedes end or that the
     * week falls inside the month, and unset values read 0.
     */
    private long monthEndTime;
    private long monthStartTime;
    private String week;
    private long weekEndTime;
    private long weekStartTime;

    public String getMonth() {
        return month;
    }

    public long getMonthEndTime() {
        return monthEndTime;
    }

    public long getMonthStartTime() {
        return monthStartTime;
    }

    public String getWeek() {
        return week;
    }

    public long getWeekEndTime() {
        return weekEndTime;
    }

    public long getWeekStartTime() {
        return weekStartTime;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthEndTime(long monthEndTime) {
        this.monthEndTime = monthEndTime;
    }

    public void setMonthStartTime(long monthStartTime) {
        this.monthStartTime = monthStartTime;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekEndTime(long weekEndTime) {
        this.weekEndTime = weekEndTime;
    }

    public void setWeekStartTime(long weekStartTime) {
        this.weekStartTime = weekStartTime;
    }
}
