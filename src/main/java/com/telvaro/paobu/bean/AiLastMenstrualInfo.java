/*
 * Plain holder for the latest saved cycle record, with numeric counts as boxed Integers and dates
 * as unparsed strings. Nothing here links the fields, so nextDate is not derived from startDate,
 * menstrualCycle or menstrualLength; whatever was set is what gets returned.
 */
package com.telvaro.paobu.bean;

public class AiLastMenstrualInfo {

  /**
   * Boxed Integer fields read null until set; unboxing them to int without a check throws
   * NullPointerException.
   */
  private Integer days;
  private Integer id;
  private Integer menstrualCycle;
  private Integer menstrualLength;
  /**
   * Date fields hold text as given; callers parse and compare them.
   */
  private String  nextDate;
  private String  recentDate;
  private String  sportIntensity;
  private String  startDate;

  public Integer getDays () {
    return days;
  }

  public Integer getId () {
    return id;
  }

  public Integer getMenstrualCycle () {
    return menstrualCycle;
  }

  public Integer getMenstrualLength () {
    return menstrualLength;
  }

  public String getNextDate () {
    return nextDate;
  }

  public String getRecentDate () {
    return recentDate;
  }

  public String getSportIntensity () {
    return sportIntensity;
  }

  public String getStartDate () {
    return startDate;
  }

  public void setDays (Integer days) {
    this.days = days;
  }

  public void setId (Integer id) {
    this.id = id;
  }

  public void setMenstrualCycle (Integer menstrualCycle) {
    this.menstrualCycle = menstrualCycle;
  }

  public void setMenstrualLength (Integer menstrualLength) {
    this.menstrualLength = menstrualLength;
  }

  public void setNextDate (String nextDate) {
    this.nextDate = nextDate;
  }

  public void setRecentDate (String recentDate) {
    this.recentDate = recentDate;
  }

  public void setSportIntensity (String sportIntensity) {
    this.sportIntensity = sportIntensity;
  }

  public void setStartDate (String startDate) {
    this.startDate = startDate;
  }
}
