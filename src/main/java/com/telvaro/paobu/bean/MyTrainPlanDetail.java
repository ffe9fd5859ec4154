/*
 * Holds a list of course entries, each a MyTrainPlan with course names, cover strings, calorie and
 * duration numbers, text sections and status codes. The wrapper only stores and returns the list
 * reference. It neither copies the list nor guards against null, so callers see null until setList
 * runs. Only the nested MyTrainPlan implements Serializable; the wrapper does not, so single
 * entries can go through Java serialization but the wrapper as a whole cannot.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class MyTrainPlanDetail {
    /**
     * Null until setList is called; the list object is shared with whoever passed it in.
     */
    private List<MyTrainPlan> list;

    public List<MyTrainPlan> getList() {
        // Returns the stored reference, so adding or removing items through it changes this
        // object's contents.
        return list;
    }

    public void setList(List<MyTrainPlan> list) {
        this.list = list;
    }

    /**
     * Plain mutable record: every setter overwrites its field without checks, and every getter
     * returns the field as stored.
     */
    public static class MyTrainPlan implements Serializable {
        private String attention;
        /**
         * Primitive int fields such as this one read 0 when never set, so 0 cannot be told apart
         * from an unset value.
         */
        private int calorie;
        private String courseBigCoverNew;
        private String courseEquitment;
        private int courseId;
        private String courseName;
        private String courseSubName;
        private String courseTitle;
        private String cover;
        private int duration;
        private String formalTrain;
        /**
         * Boxed Integer, unlike calorie, courseId and duration, so it may be null; unboxing it
         * into an int without a null check throws NullPointerException.
         */
        private Integer isComplete;
        private Integer isMust;
        private String sportType;
        private String stretch;
        private Integer type;
        private String warmUp;
        /**
         * A String here while courseId is an int; compare it with equals rather than ==.
         */
        private String weekId;

        public String getAttention() {
            return attention;
        }

        public int getCalorie() {
            return calorie;
        }

        public String getCourseBigCoverNew() {
            return courseBigCoverNew;
        }

        public String getCourseEquitment() {
            return courseEquitment;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseSubName() {
            return courseSubName;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCover() {
            return cover;
        }

        public int getDuration() {
            return duration;
        }

        public String getFormalTrain() {
            return formalTrain;
        }

        public Integer getIsComplete() {
            return isComplete;
        }

        public Integer getIsMust() {
            return isMust;
        }

        public String getSportType() {
            return sportType;
        }

        public String getStretch() {
            return stretch;
        }

        public Integer getType() {
            return type;
        }

        public String getWarmUp() {
            return warmUp;
        }

        public String getWeekId() {
            return weekId;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setCourseBigCoverNew(String courseBigCoverNew) {
            this.courseBigCoverNew = courseBigCoverNew;
        }

        public void setCourseEquitment(String courseEquitment) {
            this.courseEquitment = courseEquitment;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseSubName(String courseSubName) {
            this.courseSubName = courseSubName;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFormalTrain(String formalTrain) {
            this.formalTrain = formalTrain;
        }

        public void setIsComplete(Integer isComplete) {
            this.isComplete = isComplete;
        }

        public void setIsMust(Integer isMust) {
            this.isMust = isMust;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }

        public void setStretch(String stretch) {
            this.stretch = stretch;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setWarmUp(String warmUp) {
            this.warmUp = warmUp;
        }

        public void setWeekId(String weekId) {
            this.weekId = weekId;
        }
    }
}
