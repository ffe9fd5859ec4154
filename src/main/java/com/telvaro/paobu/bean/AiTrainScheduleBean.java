/*
 * Holds a training schedule record as plain mutable state. The top level carries counters, a date
 * and advice text, plus a list of course entries modelled by the nested AiTrainCourseBean. Every
 * field is private and is read and written only through a getter and setter pair that store and
 * return values unchanged, with no validation or derived values. Both classes implement
 * Serializable, so a schedule can go through Java serialization together with its course entries,
 * provided the list object it holds is itself serializable.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class AiTrainScheduleBean implements Serializable {
    /**
     * The int counters here default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int allDay;
    private String date;
    private int day;

    private String dietAdvise;
    /**
     * Typed as the List interface; setList keeps the caller's reference without copying, so later
     * changes to that list show through getList, and null stays null.
     */
    private List<AiTrainCourseBean> list;
    private String overallProgress;

    private int remainingLeaveDay;
    private int rest;

    private int trainedDay;
    private int trainedPlanId;

    public int getAllDay() {
        return allDay;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public String getDietAdvise() {
        return dietAdvise;
    }

    public List<AiTrainCourseBean> getList() {
        return list;
    }

    public String getOverallProgress() {
        return overallProgress;
    }

    public int getRemainingLeaveDay() {
        return remainingLeaveDay;
    }

    public int getRest() {
        return rest;
    }

    public int getTrainedDay() {
        return trainedDay;
    }

    public int getTrainedPlanId() {
        return trainedPlanId;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDietAdvise(String dietAdvise) {
        this.dietAdvise = dietAdvise;
    }

    public void setList(List<AiTrainCourseBean> list) {
        this.list = list;
    }

    public void setOverallProgress(String overallProgress) {
        this.overallProgress = overallProgress;
    }

    public void setRemainingLeaveDay(int remainingLeaveDay) {
        this.remainingLeaveDay = remainingLeaveDay;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public void setTrainedDay(int trainedDay) {
        this.trainedDay = trainedDay;
    }

    public void setTrainedPlanId(int trainedPlanId) {
        this.trainedPlanId = trainedPlanId;
    }

    /**
     * Static nested class, so a course entry needs no enclosing schedule instance to be created or
     * serialized on its own.
     */
    public static class AiTrainCourseBean implements Serializable {
        private String courseId;
        /**
         * Boxed Integer, unlike id, so an absent value stays null; a caller that unboxes it into
         * an int gets a NullPointerException when it is null.
         */
        private Integer finishProgress;


        /**
         * Also boxed, with the same null rule as finishProgress.
         */
        private Integer finishStatus;
        /**
         * Primitive int, so an unset id reads as 0.
         */
        private int id;
        private String remark;
        /**
         * Dates here are kept as raw strings; this class does no parsing or format check on them.
         */
        private String sportDate;
        private String sportDevice;
        private String sportDurationDesc;
        private String sportIntensity;
        private String sportProject;
        private String sportRouter;
        private String sportType;

        public String getCourseId() {
            return courseId;
        }

        public Integer getFinishProgress() {
            return finishProgress;
        }

        public Integer getFinishStatus() {
            return finishStatus;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getSportDate() {
            return sportDate;
        }

        public String getSportDevice() {
            return sportDevice;
        }

        public String getSportDurationDesc() {
            return sportDurationDesc;
        }

        public String getSportIntensity() {
            return sportIntensity;
        }

        public String getSportProject() {
            return sportProject;
        }

        public String getSportRouter() {
            return sportRouter;
        }

        public String getSportType() {
            return sportType;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setFinishProgress(Integer finishProgress) {
            this.finishProgress = finishProgress;
        }

        public void setFinishStatus(Integer finishStatus) {
            this.finishStatus = finishStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSportDate(String sportDate) {
            this.sportDate = sportDate;
        }

        public void setSportDevice(String sportDevice) {
            this.sportDevice = sportDevice;
        }

        public void setSportDurationDesc(String sportDurationDesc) {
            this.sportDurationDesc = sportDurationDesc;
        }

        public void setSportIntensity(String sportIntensity) {
            this.sportIntensity = sportIntensity;
        }

        public void setSportProject(String sportProject) {
            this.sportProject = sportProject;
        }

        public void setSportRouter(String sportRouter) {
            this.sportRouter = sportRouter;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }
    }
}
