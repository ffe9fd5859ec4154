/*
 * Holds one training plan's details along with the user's progress and membership flags. Two
 * helpers turn the calorie total into display text and decide whether membership must be opened.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class TrainPlanDetailBean {

    public int id;
    public int dayNum;
    public String level;
    public String levelStr;
    public String days;
    public String fitnessGoals;
    public String bodyShapeStr;
    public String fatTargetStr;
    public String injuryStr;
    public String acceptDeviceCourseStr;
    public int type;
    public String cover;
    public String planName;
    public String planSubName;
    public String planDescription;
    public int weekNum;
    public float totalConsumeCalories;
    public List<TrainDayBean> details;
    public int week;
    public int join;
    public int userId;
    public int selfPlanId;
    public int hotSort;
    public int completeDayNum;
    public int completeCourseNum;
    public int needVip;   // 是否需要vip权限
    public int svip;     // 是否是svip
    public int vip;      // 是否是vip

    public String getCalorieStr() {
        // The cast truncates toward zero before concatenation, so 123.9 becomes "123".
        return (int) totalConsumeCalories + "";
    }

    public boolean needOpenVip() {
        // True only when needVip is 1 and neither vip nor svip is 1. For example, needVip 1, vip
        // 0, svip 1 gives false.
        return needVip == 1 && (vip != 1 && svip != 1);
    }
}
