/*
 * Serializable holder for a sport tab: one banner plus three lists of course cards, held in list,
 * oftenCourse and selectedCourse. Each card carries titles, cover images, trainer details, access
 * flags and counts.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class SportTabData implements Serializable {
    public Banner banner;
    public List<CourseData> list;
    public List<CourseData> oftenCourse;
    public List<CourseData> selectedCourse;

    /**
     * Inner (non-static) classes keep a hidden reference to the enclosing SportTabData. Java
     * serialization of a Banner or CourseData therefore also writes that outer object, which only
     * works because SportTabData is Serializable too.
     */
    public class Banner implements Serializable{
        public String configValue;

    }

    public class CourseData implements Serializable{
        public String courseBigCover;
        public String courseTitle;
        public String coverST;
        public String fitnessGoalsShow;
        public int calorie;
        public int courseId;
        public int duration;
        public int id;
        public int limitedTimeFree;
        public int needSvip;
        public int needVip;
        public String type;
        public String trainerId;
        public String trainerAvatar;
        public String trainerName;
        public String trainerSummary;
        public String level;
        public int completeNum;
        public boolean isCollection;
        public String courseBigCoverNew;
        public String courseSmallCoverNew;

    }
}
