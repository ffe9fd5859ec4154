/*
 * Describes one course card in a list with display strings and an isSelect flag that starts false.
 * Only calorie is numeric; distance and duration are text.
 */
package com.telvaro.paobu.bean.train;

public class CourseListBean {
    public String id;
    public String title;
    public String cover;
    public String level;//训练难度
    public String distance;
    public String duration;
    public int calorie;
    public String courseTitle;//课外名称
    public String fitnessGoals;//减脂减肥训练,心肺强化训练,减脂减肥训练,心肺强化训练,减脂减肥训练,心肺强化训练


    public boolean isSelect;
}
