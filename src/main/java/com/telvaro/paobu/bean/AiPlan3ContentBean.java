/*
 * Holds a generated training plan as nested lists of plans, arranges and contents, and derives its
 * summary counts from them. checkCorrect must run after plans is filled: it prunes null or empty
 * entries through cleanNestedList and removeInvalidArranges, then stores the plan, arrange and
 * content totals that getPlanDesc and getPlanMark format into display text. The rest-day count is
 * never derived here and changes only through its setter.
 */
package com.telvaro.paobu.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AiPlan3ContentBean {

  /**
   * selectWeek, selectTrainDay and selectProject are overwritten by checkCorrect, so any values
   * set before that call are lost.
   */
  private int              selectWeek;
  private int              selectTrainDay;
  private int              selectRestDay;
  private int              selectProject;
  private String           selectIntensity;
  private String           thinkDesc;
  private String           startDate;
  private String           endDate;
  private String           planPic;
  private List < PlansBean > plans;
  private String             planName;

  /**
   * Returns a new list of the plans that still have at least one arrange with non-empty content; a
   * null or empty input gives an empty list, never null. Kept plans are the same objects, and
   * their arrange lists are pruned in place, so the input is modified. Example: [P1 with arranges
   * A1 (2 contents) and A2 (no content), null, P2 with an empty arrange] returns [P1], with P1's
   * arrange reduced to [A1].
   */
  public static List < PlansBean > cleanNestedList (
      List < PlansBean > originalPlans) {
    if (originalPlans == null || originalPlans.isEmpty ()) {
      return new ArrayList <> ();
    }
    List < PlansBean > validPlansList = new ArrayList <> ();

    for (PlansBean planBean : originalPlans) {
      if (planBean == null) continue;
      List < PlansBean.ArrangeBean > arrangeList = planBean.getArrange ();
      // Plans with no arrange list are dropped without being touched.
      if (arrangeList == null || arrangeList.isEmpty ()) continue;
      removeInvalidArranges (arrangeList);
      // Checked again because pruning may have removed every arrange.
      if (arrangeList.isEmpty ()) continue;
      validPlansList.add (planBean);
    }

    return validPlansList;
  }

  /**
   * Removes in place each arrange that is null or has a null or empty content list. The list must
   * support removal, or Iterator.remove throws UnsupportedOperationException; null entries inside
   * a content list are left in place.
   */
  private static void removeInvalidArranges (
      List < PlansBean.ArrangeBean > arrangeList) {
    if (arrangeList == null) return;

    Iterator < PlansBean.ArrangeBean > arrangeIterator =
        arrangeList.iterator ();
    while (arrangeIterator.hasNext ()) {
      PlansBean.ArrangeBean arrangeBean = arrangeIterator.next ();
      if (arrangeBean == null) {
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause mid-loop.
        arrangeIterator.remove ();
        continue;
      }
      List < PlansBean.ArrangeBean.ContentBean > contentList =
          arrangeBean.getContent ();
      if (contentList == null || contentList.isEmpty ()) {
        arrangeIterator.remove ();
      }
    }
  }

  /**
   * Replaces plans with its cleaned copy, so afterwards plans is never null and every arrange and
   * content list in it is non-null and non-empty; that is why the size calls below cannot throw.
   * Example: two plans with 3 and 4 arranges, each arrange holding 2 contents, give selectWeek 2,
   * selectTrainDay 7 and selectProject 14.
   */
  public void checkCorrect () {
    int arrangeSum = 0;
    int contentSum = 0;
    plans = cleanNestedList (plans);
    for (PlansBean plansBean : plans) {
      arrangeSum += plansBean.getArrange ().size ();
      for (PlansBean.ArrangeBean arrangeBean : plansBean.getArrange ()) {
        // Content entries are counted by list size, so a null entry still counts as one.
        contentSum += arrangeBean.getContent ().size ();
      }
    }
    setSelectWeek (plans.size ());
    setSelectTrainDay (arrangeSum);
    setSelectProject (contentSum);
  }

  public String getEndDate () {
    return endDate;
  }

  /**
   * Fills the Chinese description with selectWeek, selectTrainDay and selectRestDay in that order;
   * the first two reflect the last checkCorrect call, and the rest days reflect only
   * setSelectRestDay.
   */
  public String getPlanDesc () {
    return String.format (
        "此计划由AI健身助手生成，总共%d周，共%d个训练日，%d个休息日，可在计划生成后调节训练日及休息日，计划执行过程中支持请假，建议每周运动3-4天，运动效果更佳。",
        getSelectWeek (),
        getSelectTrainDay (),
        getSelectRestDay ());
  }
  /**
   * Formats intensity, the arrange total and the content total joined by middle dots;
   * String.format prints a null intensity as "null".
   */
  public String getPlanMark () {
    return String.format (
        "%s · 共%d个训练日 · %d节课",
        getSelectIntensity (),
        getSelectTrainDay (),
        getSelectProject ());
  }

  public String getPlanName () {
    return planName;
  }

  public String getPlanPic () {
    return planPic;
  }

  /**
   * Returns the live list, so changes made by callers affect later checkCorrect counts.
   */
  public List < PlansBean > getPlans () {
    return plans;
  }

  public String getSelectIntensity () {
    return selectIntensity;
  }

  public int getSelectProject () {
    return selectProject;
  }

  public int getSelectRestDay () {
    return selectRestDay;
  }

  public int getSelectTrainDay () {
    return selectTrainDay;
  }

  public int getSelectWeek () {
    return selectWeek;
  }

  public String getStartDate () {
    return startDate;
  }

  public String getThinkDesc () {
    return thinkDesc;
  }

  public void setEndDate (String endDate) {
    this.endDate = endDate;
  }

  public void setPlanName (String planName) {
    this.planName = planName;
  }

  public void setPlanPic (String planPic) {
    this.planPic = planPic;
  }

  public void setPlans (List < PlansBean > plans) {
    this.plans = plans;
  }

  public void setSelectIntensity (String selectIntensity) {
    this.selectIntensity = selectIntensity;
  }

  public void setSelectProject (int selectProject) {
    this.selectProject = selectProject;
  }

  public void setSelectRestDay (int selectRestDay) {
    this.selectRestDay = selectRestDay;
  }

  public void setSelectTrainDay (int selectTrainDay) {
    this.selectTrainDay = selectTrainDay;
  }

  public void setSelectWeek (int selectWeek) {
    this.selectWeek = selectWeek;
  }

  public void setStartDate (String startDate) {
    this.startDate = startDate;
  }

  public void setThinkDesc (String thinkDesc) {
    this.thinkDesc = thinkDesc;
  }

  /**
   * One entry of plans; week and weekDesc are display text, and arrange holds the dated entries
   * that cleanNestedList prunes.
   */
  public static class PlansBean {
      private String          week;
      private String          weekDesc;
      private List < ArrangeBean > arrange;

      public List < ArrangeBean > getArrange () {
        return arrange;
      }

      public String getWeek () {
        return week;
      }

      public String getWeekDesc () {
        return weekDesc;
      }

      public void setArrange (List < ArrangeBean > arrange) {
        this.arrange = arrange;
      }

      public void setWeek (String week) {
        this.week = week;
      }

      public void setWeekDesc (String weekDesc) {
        this.weekDesc = weekDesc;
      }

      /**
       * Dated entry within a plan; it survives cleaning only if content is non-null and non-empty.
       */
      public static class ArrangeBean {
      private String                   date;
      private String                   duration;
      private String                   weekDay;
      private String                   weekDayDesc;
      private String                   dietAdvise;
      private List < ContentBean > content;

      public List < ContentBean > getContent () {
        return content;
      }

      public String getDate () {
        return date;
      }

      public String getDietAdvise () {
        return dietAdvise;
      }

      public String getDuration () {
        return duration;
      }

      public String getWeekDay () {
        return weekDay;
      }

      public String getWeekDayDesc () {
        return weekDayDesc;
      }

      public void setContent (List < ContentBean > content) {
        this.content = content;
      }

      public void setDate (String date) {
        this.date = date;
      }

      public void setDietAdvise (String dietAdvise) {
        this.dietAdvise = dietAdvise;
      }

      public void setDuration (String duration) {
        this.duration = duration;
      }

      public void setWeekDay (String weekDay) {
        this.weekDay = weekDay;
      }

      public void setWeekDayDesc (String weekDayDesc) {
        this.weekDayDesc = weekDayDesc;
      }

      /**
       * Single item of an arrange's content, and each one adds one to selectProject in
       * checkCorrect. duration is a boxed Integer that may be null, kept separately from the
       * durationDesc text.
       */
      public static class ContentBean {
        private String device;
        private Integer   duration;
        private String durationDesc;
        private String  intensity;
        private String  project;
        private String  remark;
        private String sportType;
        private String courseId;

        public String getCourseId () {
          return courseId;
        }

        public void setCourseId (
            String courseId) {
          this.courseId = courseId;
        }

        public String getDevice () {
          return device;
        }

        public Integer getDuration () {
          return duration;
        }

        public String getDurationDesc () {
          return durationDesc;
        }

        public String getIntensity () {
          return intensity;
        }

        public String getProject () {
          return project;
        }

        public String getRemark () {
          return remark;
        }

        public String getSportType () {
          return sportType;
        }

        public void setDevice (String device) {
          this.device = device;
        }

        public void setDuration (Integer duration) {
          this.duration = duration;
        }

        public void setDurationDesc (String durationDesc) {
          this.durationDesc = durationDesc;
        }

        public void setIntensity (String intensity) {
          this.intensity = intensity;
        }

        public void setProject (String project) {
          this.project = project;
        }

        public void setRemark (String remark) {
          this.remark = remark;
        }

        public void setSportType (String sportType) {
          this.sportType = sportType;
        }
      }
    }
  }
}
