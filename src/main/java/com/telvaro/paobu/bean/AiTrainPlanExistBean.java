/*
 * Holds whether a plan exists as the int exist, plus the plan's name, calorie text and sport-day
 * count; an unset exist or sportDay reads 0.
 */
package com.telvaro.paobu.bean;

public class AiTrainPlanExistBean {
  private int exist;
  private String planName;
  /**
   * Kept as text here, while AiTrainReportBean stores calories as an int.
   */
  private String         sportCalorie;
  private int sportDay;

  public int getExist () {
    return exist;
  }

  public String getPlanName () {
    return planName;
  }

  public String getSportCalorie () {
    return sportCalorie;
  }

  public int getSportDay () {
    return sportDay;
  }

  public void setExist (int exist) {
    this.exist = exist;
  }

  public void setPlanName (String planName) {
    this.planName = planName;
  }

  public void setSportCalorie (String sportCalorie) {
    this.sportCalorie = sportCalorie;
  }

  public void setSportDay (int sportDay) {
    this.sportDay = sportDay;
  }
}
