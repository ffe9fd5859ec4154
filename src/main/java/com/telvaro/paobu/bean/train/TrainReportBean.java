/*
 * Holds a training report's totals and splits totalLookTime into whole minutes and leftover
 * seconds for display.
 */
package com.telvaro.paobu.bean.train;

public class TrainReportBean {

    public int totalCourseNum;
    public int leaveDay;
    public String planName;
    public int reportId;
    public float totalCalorie;
    public int totalLookTime;
    public int leaveNum;

    public String getTotalMinute() {
        // Uses integer division, so 125 gives "2" here and getTotalSecond gives "5".
        return totalLookTime / 60 + "";
    }

    public String getTotalSecond() {
        return totalLookTime % 60 + "";
    }
}
