/*
 * Plain holder for a plan's report totals: courses finished and absent, leave days and leave
 * count, calories, sport days and duration, all as ints, plus the plan name. No total is derived
 * from another, so finishCourse and absentCourse are not checked against each other.
 */
package com.telvaro.paobu.bean;

public class AiTrainReportBean {
  private int absentCourse;
  private int finishCourse;
  private int leaveDay;
  private int leaveFrequency;
  private String planName;
  /**
   * Stored as an int here, unlike the string calorie fields of the other plan beans, so no parsing
   * is needed.
   */
  private int sportCalorie;
  private int sportDay;
  /**
   * Returns whatever int was set, or 0 if it was never set.
   */
  private int sportDuration;

  public int getAbsentCourse () {
    return absentCourse;
  }

  public int getFinishCourse () {
    return finishCourse;
  }

  public int getLeaveDay () {
    return leaveDay;
  }

  public int getLeaveFrequency () {
    return leaveFrequency;
  }

  public String getPlanName () {
    return planName;
  }

  public int getSportCalorie () {
    return sportCalorie;
  }

  public int getSportDay () {
    return sportDay;
  }

  public int getSportDuration () {
    return sportDuration;
  }

  public void setAbsentCourse (int absentCourse) {
    this.absentCourse = absentCourse;
  }

  public void setFinishCourse (int finishCourse) {
    this.finishCourse = finishCourse;
  }

  public void setLeaveDay (int leaveDay) {
    this.leaveDay = leaveDay;
  }

  public void setLeaveFrequency (int leaveFrequency) {
    this.leaveFrequency = leaveFrequency;
  }

  public void setPlanName (String planName) {
    this.planName = planName;
  }

  public void setSportCalorie (int sportCalorie) {
    this.sportCalorie = sportCalorie;
  }

  public void setSportDay (int sportDay) {
    this.sportDay = sportDay;
  }

  public void setSportDuration (int sportDuration) {
    this.sportDuration = sportDuration;
  }
}
