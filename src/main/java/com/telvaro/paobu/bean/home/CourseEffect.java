/*
 * Builds display entries for a course's four training ratings, each with a title, a score and a
 * two-color pair, plus a parallel list of text explanations. The two getEffects overloads read the
 * same four scores from a recorded or a live course and return nothing when all four are zero.
 * getEffectsExplain supplies the matching titles with their descriptions.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseEffect implements Serializable {
    String title;
    int progress;

    String[] color;
    String content;

    @Override
    public String toString() {
        // color is an array, so it prints as its type and hash rather than its elements.
        return "CourseEffect{" +
                "title='" + title + '\'' +
                ", color=" + color +
                ", progress=" + progress +
                ", content='" + content + '\'' +
                '}';
    }

    /**
     * Rating form; content stays null.
     */
    public CourseEffect(String title,int progress,String[] color){
        this.title = title;
        this.progress = progress;
        this.color = color;
    }

    /**
     * Explanation form; progress stays 0 and color stays null.
     */
    public CourseEffect(String title,String content){
        this.title = title;
        this.content = content;
    }

    public static List<CourseEffect> getEffects(CourseListInfoBean.CourseInfo courseInfo){
        List<CourseEffect> list = new ArrayList<>();
        // Only when all four scores are 0 is an empty list returned; if just one is nonzero, say
        // power 3, all four entries are built, the zero ones included.
        if (courseInfo.getPower() == 0 && courseInfo.getCardiopulmonary()== 0
                && courseInfo.getFatBurn() == 0 && courseInfo.getEndurance() == 0){
            return new ArrayList<>();
        }
        // The order is fixed as power, cardiopulmonary, fat burn, endurance, matching
        // getEffectsExplain, and each pair holds two ARGB hex color strings.
        list.add(new CourseEffect("力量",courseInfo.getPower(),new String[]{"#FF7AC6FC","#FF399EE5"}));
        list.add(new CourseEffect("心肺",courseInfo.getCardiopulmonary(),new String[]{"#FF69E4B9","#FF40B68D"}));
        list.add(new CourseEffect("燃脂",courseInfo.getFatBurn(),new String[]{"#FFE8AAAF","#FFE45C62"}));
        list.add(new CourseEffect("耐力",courseInfo.getEndurance(),new String[]{"#FFFFDAA2","#FFF7B065"}));
        return list;
    }
    /**
     * Same logic for a live course; titles, order and colors repeat, so a change to one overload
     * must be copied to the other.
     */
    public static List<CourseEffect> getEffects(CourseLiveListInfoBean.CourseLiveInfo courseInfo){
        List<CourseEffect> list = new ArrayList<>();
        if (courseInfo.getPower() == 0 && courseInfo.getCardiopulmonary()== 0
                && courseInfo.getFatBurn() == 0 && courseInfo.getEndurance() == 0){
            return new ArrayList<>();
        }
        list.add(new CourseEffect("力量",courseInfo.getPower(),new String[]{"#FF7AC6FC","#FF399EE5"}));
        list.add(new CourseEffect("心肺",courseInfo.getCardiopulmonary(),new String[]{"#FF69E4B9","#FF40B68D"}));
        list.add(new CourseEffect("燃脂",courseInfo.getFatBurn(),new String[]{"#FFE8AAAF","#FFE45C62"}));
        list.add(new CourseEffect("耐力",courseInfo.getEndurance(),new String[]{"#FFFFDAA2","#FFF7B065"}));
        return list;
    }
    public static List<CourseEffect> getEffectsExplain(){
        List<CourseEffect> list = new ArrayList<>();
        list.add(new CourseEffect("力量","指数越高，肌肉力量训练的强度越大"));
        list.add(new CourseEffect("心肺","指数越高，心肺功能训练的难度越大"));
        list.add(new CourseEffect("燃脂","指数越高，减脂课程的难度越大"));
        list.add(new CourseEffect("耐力","指数越高，耐力训练的难度越大"));
        return list;
    }

    public String[] getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String[] color) {
        this.color = color;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
