/*
 * Holds a training plan's summary numbers and a per-date list of scheduled courses, filled and
 * read only through getters and setters with no checks. Counts such as allDay, sportDay and
 * sportProject are ints defaulting to 0, while the week, intensity, train-day and calorie values
 * are kept as text. Each PlanInfoBean groups one date's AiTrainScheduleBean.AiTrainCourseBean
 * entries.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class AiTrainDetailBean {
  /**
   * Primitive ints read 0 when never set, which cannot be told apart from a real 0.
   */
  private int allDay;
  private String         planIntensity;
  private String         planTrainDay;
  private String         planWeek;
  /**
   * Stored as text, unlike the int counts, so it must be parsed before any arithmetic.
   */
  private String         sportCalorie;
  private int sportDay;
  private int sportProject;
  private List < PlanInfoBean > planInfoList;

  public int getAllDay () {
    return allDay;
  }

  /**
   * Returns the stored list itself, possibly null; changes made by callers show up in this bean.
   */
  public List < PlanInfoBean > getPlanInfoList () {
    return planInfoList;
  }

  public String getPlanIntensity () {
    return planIntensity;
  }

  public String getPlanTrainDay () {
    return planTrainDay;
  }

  public String getPlanWeek () {
    return planWeek;
  }

  public String getSportCalorie () {
    return sportCalorie;
  }

  public int getSportDay () {
    return sportDay;
  }

  public int getSportProject () {
    return sportProject;
  }

  public void setAllDay (int allDay) {
    this.allDay = allDay;
  }

  public void setPlanInfoList (
      List < PlanInfoBean > planInfoList) {
    this.planInfoList = planInfoList;
  }

  public void setPlanIntensity (String planIntensity) {
    this.planIntensity = planIntensity;
  }

  public void setPlanTrainDay (String planTrainDay) {
    this.planTrainDay = planTrainDay;
  }

  public void setPlanWeek (String planWeek) {
    this.planWeek = planWeek;
  }

  public void setSportCalorie (String sportCalorie) {
    this.sportCalorie = sportCalorie;
  }

  public void setSportDay (int sportDay) {
    this.sportDay = sportDay;
  }

  public void setSportProject (int sportProject) {
    this.sportProject = sportProject;
  }

  /**
   * One dated entry; sportDate and sportDuration are unparsed strings, and planProjectList is null
   * if never set.
   */
  public static class PlanInfoBean {
      private String                      sportDate;
      private String                      sportDuration;
      private String                      weekDayDesc;
      private List < AiTrainScheduleBean.AiTrainCourseBean > planProjectList;

      public List < AiTrainScheduleBean.AiTrainCourseBean > getPlanProjectList () {
        return planProjectList;
      }

      public String getSportDate () {
        return sportDate;
      }

      public String getSportDuration () {
        return sportDuration;
      }

      public String getWeekDayDesc () {
        return weekDayDesc;
      }

      public void setPlanProjectList (
          List < AiTrainScheduleBean.AiTrainCourseBean > planProjectList) {
        this.planProjectList = planProjectList;
      }

      public void setSportDate (String sportDate) {
        this.sportDate = sportDate;
      }

      public void setSportDuration (String sportDuration) {
        this.sportDuration = sportDuration;
      }

      public void setWeekDayDesc (String weekDayDesc) {
        this.weekDayDesc = weekDayDesc;
      }

  }
}
