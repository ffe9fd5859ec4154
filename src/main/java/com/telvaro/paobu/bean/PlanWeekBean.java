/*
 * Carries a list of PlanWeekInfo records, each a flat set of course fields reached only through
 * plain getters and setters, with no logic or checks. Fields typed Integer can hold null when
 * never set, while int fields fall back to 0. Callers that unbox getCourseId, getDay, getType or
 * getWeek must handle null.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class PlanWeekBean {

    /**
     * Null until setList is called; getList returns this same list object, so changes made through
     * it reach this bean.
     */
    private List<PlanWeekInfo> list;

    public List<PlanWeekInfo> getList() {
        return list;
    }

    public void setList(List<PlanWeekInfo> list) {
        this.list = list;
    }

    /**
     * Flat record with one private field per value and a getter and setter for each; nothing is
     * derived or validated.
     */
    public static class PlanWeekInfo {
        private String attention;
        /**
         * Primitive, so calorie, duration and isMust read 0 when never set, and a 0 cannot be told
         * apart from an absent value.
         */
        private int calorie;
        private String courseBigCoverNew;
        private String courseEquitment;
        /**
         * Boxed, unlike calorie, so an unset course id reads as null.
         */
        private Integer courseId;
        private String courseName;
        private String courseSubName;
        private String courseTitle;
        private String cover;
        /**
         * day and week are both boxed and can each be null independently; nothing here ties them
         * to each other.
         */
        private Integer day;
        private int duration;
        private String formalTrain;
        private int isMust;
        private String sportType;
        private String stretch;
        private Integer type;
        private String warmUp;
        private Integer week;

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

        public Integer getCourseId() {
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

        /**
         * Assigning this to an int unboxes it and throws NullPointerException when the value is
         * null.
         */
        public Integer getDay() {
            return day;
        }

        public int getDuration() {
            return duration;
        }

        public String getFormalTrain() {
            return formalTrain;
        }

        public int getIsMust() {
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

        public Integer getWeek() {
            return week;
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

        public void setCourseId(Integer courseId) {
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

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFormalTrain(String formalTrain) {
            this.formalTrain = formalTrain;
        }

        public void setIsMust(int isMust) {
            this.isMust = isMust;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }

        public void setStretch(String stretch) {
            this.stretch = stretch;
        }

        /**
         * Accepts null, which getType then returns unchanged.
         */
        public void setType(Integer type) {
            this.type = type;
        }

        public void setWarmUp(String warmUp) {
            this.warmUp = warmUp;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }
    }
}
