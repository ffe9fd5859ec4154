/*
 * Holds a total count and a list of course entries, with per-course fields grouped in the nested
 * CourseData.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class RecentCourseData {
    public int total;
    public List<CourseData> list;

    /**
     * Its public fields are read and written directly with no behavior. fitnessGoalsShow is typed
     * Object, so callers must check its runtime type before use.
     */
    public static class CourseData {

        public int id;
        public String courseTitle;
        public String courseBigCover;
        public String courseBigCoverNew;
        public String courseSmallCover;
        public String courseSmallCoverNew;
        public int trainerId;
        public String trainerName;
        public String trainerAvatar;
        public String trainerSummary;
        public String level;
        public int duration;
        public int videoSort;
        public String courseEquitment;
        public int playCount;
        public int needVip;
        public int collectNum;
        public int completeNum;
        public int limitedTimeFree;
        public String lastPracticeTime;
        public int calorie;
        public Object fitnessGoalsShow;
        public int before3Month;
        public boolean isCollection;
    }
}
